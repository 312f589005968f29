/*
 * Holds one transaction record decoded with kotlinx.serialization, and builds display text from
 * it. Every field is nullable and has a default, so keys missing from the JSON still decode. The
 * getters below compute the card logo, brand with number, a detail block and a pound grand total.
 * They read calculatedFees, transactionDateTime and description again on each access instead of
 * caching them.
 */
package com.rensalia.model

import com.rensalia.utils.capitalizeFirst
import com.rensalia.utils.formatDate
import com.rensalia.utils.getCardLogo
import com.rensalia.utils.isValidateEmpty
import com.rensalia.utils.toFormat
import com.rensalia.utils.toNonNullString
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * isRefund and title have no SerialName, so their JSON keys are the property names. The default
 * for isRefund is worked out from type when the object is built. For example, "Refund" gives true
 * because the match ignores case. copy() passes the old isRefund along, so changing type through
 * copy does not update it. title is the only mutable property.
 */
@Serializable
data class StripeTransactionsModel(
    @SerialName("account_type")
    val accountType: String? = "",
    @SerialName("amount")
    val amount: Float? = 0f,
    @SerialName("archived")
    val archived: Boolean? = false,
    @SerialName("available_on")
    val availableOn: String? = "",
    @SerialName("business_id")
    val businessId: Int? = 0,
    @SerialName("calculated_fees")
    val calculatedFees: CalculatedFees? = CalculatedFees(),
    @SerialName("card_brand")
    val cardBrand: String? = "",
    @SerialName("card_country")
    val cardCountry: String? = "",
    @SerialName("card_number")
    val cardNumber: String? = "",
    @SerialName("card_type")
    val cardType: String? = "",
    @SerialName("cash_handling_fee")
    val cashHandlingFee: Double? = 0.0,
    @SerialName("cash_handling_fee_type")
    val cashHandlingFeeType: String? = "",
    @SerialName("cash_handling_per_amount")
    val cashHandlingPerAmount: Float? = 0f,
    @SerialName("charge_back_fee")
    val chargeBackFee: Float? = 0f,
    @SerialName("charge_back_fee_type")
    val chargeBackFeeType: String? = "",
    @SerialName("charges_refundable")
    val chargesRefundable: String? = "",
    @SerialName("connect_card_auth_fee")
    val connectCardAuthFee: Double? = 0.0,
    @SerialName("connect_card_auth_fee_type")
    val connectCardAuthFeeType: String? = "",
    @SerialName("connect_card_processing_fee")
    val connectCardProcessingFee: Double? = 0.0,
    @SerialName("connect_card_processing_fee_type")
    val connectCardProcessingFeeType: String? = "",
    @SerialName("created")
    val created: String? = "",
    @SerialName("created_at")
    val createdAt: String? = "",
    @SerialName("currency")
    val currency: String? = "",
    @SerialName("dd_brand_fee")
    val ddBrandFee: Double? = 0.0,
    @SerialName("dd_brand_fee_type")
    val ddBrandFeeType: String? = "",
    @SerialName("dd_charge_back")
    val ddChargeBack: Double? = 0.0,
    @SerialName("dd_max_Charge")
    val ddMaxCharge: Double? = 0.0,
    @SerialName("dd_min_Charge")
    val ddMinCharge: Double? = 0.0,
    @SerialName("dd_processing_fee")
    val ddProcessingFee: Double? = 0.0,
    @SerialName("dd_processing_fee_type")
    val ddProcessingFeeType: String? = "",
    @SerialName("description")
    val description: String? = "",
    @SerialName("descriptor")
    val descriptor: String? = "",
    @SerialName("dispute_status")
    val disputeStatus: String? = null,
    @SerialName("email")
    val email: String? = null,
    @SerialName("failed")
    val failed: Int? = 0,
    @SerialName("failure_message")
    val failureMessage: String? = null,
    @SerialName("fee")
    val fee: Float? = 0f,
    @SerialName("id")
    val id: Int? = 0,
    @SerialName("is_gateway_mode_test")
    val isGatewayModeTest: Int? = 0,
    @SerialName("management_fee")
    val managementFee: Float? = 0f,
    @SerialName("management_fee_type")
    val managementFeeType: String? = "",
    @SerialName("merchant_card_auth_fee")
    val merchantCardAuthFee: Double? = 0.0,
    @SerialName("merchant_card_auth_fee_type")
    val merchantCardAuthFeeType: String? = "",
    @SerialName("merchant_card_processing_fee")
    val merchantCardProcessingFee: Double? = 0.0,
    @SerialName("merchant_card_processing_fee_type")
    val merchantCardProcessingFeeType: String? = "",
    @SerialName("mode")
    val mode: String? = "",
    @SerialName("net")
    val net: Float? = 0f,
    @SerialName("non_domestic")
    val nonDomestic: Boolean? = false,
    @SerialName("object")
    val objectX: String? = "",
    @SerialName("payment_intent_id")
    val paymentIntentId: String? = "",
    @SerialName("payment_method_type")
    val paymentMethodType: String? = "",
    @SerialName("refunded")
   val refunded: Boolean? = false,
    @SerialName("refunded_amount")
    val refundedAmount: Float? = 0f,
    @SerialName("reporting_category")
    val reportingCategory: String? = "",
    @SerialName("service")
    val service: String? = "",
    @SerialName("source")
    val source: String? = "",
    @SerialName("status")
    val status: String? = "",
    @SerialName("transaction_date_time")
    val transactionDateTime: String? = "",
    @SerialName("transfer_status")
    val transferStatus: String? = "",
    @SerialName("txn_id")
    val txnId: String? = "",
    @SerialName("type")
    val type: String? = "",
    @SerialName("updated_at")
    val updatedAt: String? = "",
     val isRefund: Boolean = type.equals("refund", ignoreCase = true),
    var title: String = ""
){
    // Resolved on each read by passing the brand, after toNonNullString, to getCardLogo.
    val cardImage: Int get() = getCardLogo(toNonNullString(cardBrand))
    // Joins brand and number with one space. For example, brand "visa" and number "4242" become
    // "<capitalized brand> 4242", with the brand passed through capitalizeFirst.
    val cardBrandWithNumber: String
        get() = "${capitalizeFirst(toNonNullString(cardBrand))} ${toNonNullString(cardNumber)}"

    val transactionsDetail: String
        get() {
            // Takes the ID from calculatedFees.txnId, not from the top-level txnId field.
            val id = toNonNullString(calculatedFees?.txnId)
            // Parses transactionDateTime with the pattern yyyy-MM-dd HH:mm:ss and reformats it as
            // day, short month and year.
            val date = toNonNullString(
                formatDate(
                    "yyyy-MM-dd HH:mm:ss",
                    transactionDateTime,
                    "d MMM yyyy"
                )
            )
            // Uses the same input pattern, but outputs a 12-hour clock with AM or PM. For example,
            // 14:07:00 gives 02:07 PM.
            val time = toNonNullString(
                formatDate(
                    "yyyy-MM-dd HH:mm:ss",
                    transactionDateTime,
                    "hh:mm a"
                )
            )
            // Stays null when description is null, and holds the converted description otherwise.
            val reference = description?.let { toNonNullString(it) }

            return buildString {
                // Each header line ends with a newline, so the optional Reference line starts on
                // its own row.
                append("Transaction ID: $id\n")
                // Two spaces come before "Time:" and two more after it, giving a fixed visual gap.
                append("Date: $date  Time:  $time\n")

                // Checks the string form of reference. The Reference line is appended only when
                // isValidateEmpty returns false for it.
                if (!isValidateEmpty(reference.toString())) {
                    // This last line has no trailing newline.
                    append("Reference: ${toNonNullString(description)}")
                }

            }
        }

    // In the refund branch every "-" is removed from the formatted total and "-£" is put in front,
    // so "-12.50" becomes "-£12.50". The other branch keeps the formatted text as it is, so a
    // negative non-refund total shows as "£-12.50".
    val grandTotal: String
        get() =
            if (isRefund)
                "-£${toNonNullString(toFormat(calculatedFees?.orderGrandTotal)).replace("-", "")}"
            else "£${toNonNullString(toFormat(calculatedFees?.orderGrandTotal))}"
}
