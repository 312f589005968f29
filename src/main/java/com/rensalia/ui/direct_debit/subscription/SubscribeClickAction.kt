/*
 * Validates the subscription form when Subscribe is pressed, then sends it to the view model. The
 * checks run in a fixed order, and the first one that fails shows a toast and returns, so only one
 * message appears per press. If every check passes, the form values are mapped into a
 * `DDSubscriptionModel` and passed to `callAddSubscriptionAPi`. The checks test the display date
 * fields, but the model is given the separate `ForApi` date values.
 */
package com.rensalia.ui.direct_debit.subscription

import android.content.Context
import androidx.compose.runtime.c0_2
import androidx.compose.ui.text.input.TextFieldValue
import com.rensalia.model.DDSubscriptionModel
import com.rensalia.ui.direct_debit.DirectDebitViewModel
import com.rensalia.utils.showToast
import com.rensalia.utils.toNonNullString
import kotlin.text.y

class SubscribeClickAction(
    private val context: Context,
    private val viewModel: DirectDebitViewModel,
    private val subscriptionNameDelegate: c0_2<String>,
    private val subscriptionAmountDelegate: c0_2<TextFieldValue>,
    private val subscriptionFrequencyDelegate: c0_2<String>,
    private val toDateDelegate: c0_2<String>,
    private val fromDateDelegate: c0_2<String>,
    private val selectedPaymentOptionDelegate: c0_2<String>,
    private val collectionDateDelegate: c0_2<String>,
    private val nextBillingDateDelegate: c0_2<String>,
    private val validPaymentDelegate: c0_2<String>,
    private val noOfPaymentsDelegate: c0_2<String>,
    private val fromDateForApiDelegate: c0_2<String>,
    private val toDateForApiDelegate: c0_2<String>,
    private val collectionDateForApiDelegate: c0_2<String>,
    private val nextBillingDateForApiDelegate: c0_2<String>
) : Function0<Unit> {
    override fun invoke() {
        // Only an empty name fails here; a name of spaces, such as `"  "`, has length 2 and
        // passes.
        if (subscriptionNameDelegate.value.length == 0) {
            context.showToast("Please enter subscription name")
            return
        }
        if (subscriptionAmountDelegate.value.annotatedString.text.length == 0) {
            context.showToast("Please enter subscription amount")
            return
        }
        // Text that does not parse counts as 0.0, so `"abc"`, `"0"` and `"-5"` all get this toast
        // while `"0.01"` passes. The empty check above runs first, so empty text gets its own
        // message.
        if ((subscriptionAmountDelegate.value.annotatedString.text.toDoubleOrNull() ?: 0.0) <= 0) {
            context.showToast("Amount must be greater than 0")
            return
        }
        // When `y("custom")` holds for the frequency, either date being empty gives the same
        // toast.
        if (subscriptionFrequencyDelegate.value.y("custom") && (toDateDelegate.value.length == 0
            || fromDateDelegate.value.length == 0)
        ) {
            context.showToast("Please select from and to date")
            return
        }
        // This is an exact, case-sensitive match on `"onDate"`. The collection date is checked
        // first, so when both dates are empty only the collection-date toast appears.
        if (selectedPaymentOptionDelegate.value == "onDate") {
            if (collectionDateDelegate.value.length == 0 || nextBillingDateDelegate.value.length == 0) {
                if (collectionDateDelegate.value.length == 0) {
                    context.showToast("Please select collection date")
                    return
                }
                if (nextBillingDateDelegate.value.length == 0) {
                    context.showToast("Please select next billing date")
                    return
                }
            }
        }
        // `toIntOrNull` rejects `""` and `"3.5"` but accepts `"0"` and `"-2"`, so only the format
        // of the count is checked here.
        if (validPaymentDelegate.value.y("Specific Number Of Payments") && noOfPaymentsDelegate.value.toIntOrNull() == null) {
            context.showToast("Please enter number of payments")
            return
        }
        val ddSubscriptionModel = DDSubscriptionModel()
        ddSubscriptionModel.name = subscriptionNameDelegate.value
        ddSubscriptionModel.amount = subscriptionAmountDelegate.value.annotatedString.text
        // A frequency other than these four, after lowercasing, leaves `subscription_frequency`
        // unassigned.
        when (subscriptionFrequencyDelegate.value.lowercase()) {
            "custom" -> ddSubscriptionModel.subscription_frequency = "custom"
            "weekly" -> ddSubscriptionModel.subscription_frequency = "week"
            "yearly" -> ddSubscriptionModel.subscription_frequency = "year"
            "monthly" -> ddSubscriptionModel.subscription_frequency = "month"
        }
        // Both `ForApi` dates are copied whatever the frequency, including when it is not custom.
        ddSubscriptionModel.start_date = fromDateForApiDelegate.value
        ddSubscriptionModel.end_date = toDateForApiDelegate.value

        // Any option for which `y("asap")` is false, including `"onDate"`, maps to
        // `"specific_day"`.
        ddSubscriptionModel.collect_payment =
            if (selectedPaymentOptionDelegate.value.y("asap")) "asap" else "specific_day"
        // `number_of_payments` below is filled whatever this choice is. For example, an
        // until-further-notice plan with count `"12"` still sends 12, and a count of `"abc"`,
        // which skips the check above, sends null.
        ddSubscriptionModel.valid_payment =
            if (validPaymentDelegate.value.y("Specific Number Of Payments")) "specific_number_of_payments" else "until_further_notice"
        // Both dates are sent only for an exact `"onDate"` option; for any other option they are
        // null.
        ddSubscriptionModel.collection_date =
            if (selectedPaymentOptionDelegate.value == "onDate") collectionDateForApiDelegate.value else null
        ddSubscriptionModel.next_billing_date =
            if (selectedPaymentOptionDelegate.value == "onDate") nextBillingDateForApiDelegate.value else null
        // An empty count is sent as null; otherwise the text is parsed with toIntOrNull.
        ddSubscriptionModel.number_of_payments =
            if (noOfPaymentsDelegate.value.toNonNullString() == "") null else noOfPaymentsDelegate.value.toIntOrNull()
        // Reached only after every check above has passed, with the model fully filled in.
        viewModel.callAddSubscriptionAPi(ddSubscriptionModel)

    }
}
