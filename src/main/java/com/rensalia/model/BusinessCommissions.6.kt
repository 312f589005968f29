package com.rensalia.model

import kotlinx.serialization.Serializable

/**
 * Commission and fee settings of a business.
 */
@Serializable
class BusinessCommissions {
    val cash_handling_fee_type = ""
    val cash_handling_fee = 0.0
    val cash_handling_per_amount = 0
    val management_fee_type = ""
    /**
     * Int-typed fees such as this one decode only whole numbers. A fractional input like 2.5 fails
     * decoding rather than being truncated.
     */
    val management_fee = 0

    val merchant_card_processing_fee_type = ""
    val merchant_card_processing_fee = 0.0
    val merchant_card_auth_fee_type = ""
    val merchant_card_auth_fee = 0.0


    val connect_card_processing_fee_type = ""
    val connect_card_processing_fee = 0.0
    val connect_card_auth_fee_type = ""
    val connect_card_auth_fee = 0.0

    val charge_back_fee_type = ""
    val charge_back_fee = 0
    val online_commission_fee_type = ""
    val online_commission_fee = 0
    val dinein_commission_fee_type = ""
    val dinein_commission_fee = 0
    val online_cod_fee_type = ""
    val online_cod_fee = 0

    val online_paypal_fee_type = ""
    val online_paypal_fee = 0
    val online_card_fee_type = ""
    val online_card_fee = 0

    val online_service_fee_status = ""
    val online_service_fee_type = ""
    val online_service_fee = 0.0

    val online_revolut_auth_fee_type = ""
    val online_revolut_auth_fee = 0.0

    val online_revolut_processing_fee_type = ""
    val online_revolut_processing_fee = 0.0


    val dinein_service_fee_status = ""
    val dinein_service_fee_type = ""
    /**
     * Held as Float, with about 7 significant digits, while the other floating fees above are
     * Double. A value with more precision than that is rounded on decoding.
     */
    val dinein_service_fee = 0.0F
    val order_charge_type = ""

    val per_order_charge_type = ""
    val per_order_charge = 0
    val cod_charge_type = ""
    val cod_charge = 0
    val paypal_charge_type = ""
    val paypal_charge = 0
    val card_charge_type = ""
    val card_charge = 0

    val charges_refundable = ""
    val auto_charge_weekly = ""
    val auto_fee = ""

    val weekly_fee_type = ""
    val weekly_fee = 0
    val monthly_fee_type = ""
    val monthly_fee = 0
    val instant_transfer_fee_type = ""
    val instant_transfer_fee = 0

    val connect_weekly_fee = 0
    val connect_monthly_fee = 0

    /**
     * Nullable fields stay null when their key is absent, so "not sent" stays distinct from an
     * empty string, including in equals.
     */
    var transfer_charge_type: String? = null
    var wallet_transfer_charge_type: String? = null

    var issuing_card_processing_fee_type: String? = null
    var issuing_card_auth_fee_type: String? = null
    var issuing_card_inernational_processing_fee_type: String? = null
    var issuing_card_inernational_auth_fee_type: String? = null
    var issuing_card_currency_auth_fee_type: String? = null

    var dd_brand_fee_type: String? = null
    var issuing_card_currency_processing_fee_type: String? = null
    var issuing_card_type: String? = null
    var dd_processing_fee_type: String? = null


    /**
     * These are var, so they can be reassigned after decoding. equals then compares the current
     * values, not the decoded ones.
     */
    var dd_brand_fee = 0F
    var dd_charge_back = 0F
    var dd_processing_fee = 0F
    var dd_min_Charge = 0F
    var dd_max_Charge = 0F

    var issuing_card_currency_processing_fee = 0F
    var issuing_card_fee = 0F
    var issuing_card_currency_auth_fee = 0F
    var issuing_card_inernational_auth_fee = 0F
    var issuing_card_inernational_processing_fee = 0F
    var issuing_card_processing_fee = 0F
    var issuing_card_auth_fee = 0F
    var transfer_charge = 0F
    var wallet_transfer_charge = 0F
    var minimum_transfer_charge = 0F
    var transfer_charge_back = 0F
    var baas_out_fee = 0F
    var baas_out_fee_type = ""

    /**
     * Compares every property, one check each, returning at the first difference. A property added
     * to the class needs its own check here, or two objects differing only in it will be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BusinessCommissions) return false

        if (cash_handling_fee_type != other.cash_handling_fee_type) return false
        // compareTo is used instead of == for Double and Float. With it, NaN equals NaN, so two
        // objects both holding NaN compare equal. Also 0.0 and -0.0 count as different, unlike
        // primitive == where they are equal.
        if (cash_handling_fee.compareTo(other.cash_handling_fee) != 0) return false
        if (cash_handling_per_amount != other.cash_handling_per_amount) return false
        if (management_fee_type != other.management_fee_type) return false
        if (management_fee != other.management_fee) return false

        if (merchant_card_processing_fee_type != other.merchant_card_processing_fee_type) return false
        if (merchant_card_processing_fee.compareTo(other.merchant_card_processing_fee) != 0) return false
        if (merchant_card_auth_fee_type != other.merchant_card_auth_fee_type) return false
        if (merchant_card_auth_fee.compareTo(other.merchant_card_auth_fee) != 0) return false

        if (connect_card_processing_fee_type != other.connect_card_processing_fee_type) return false
        if (connect_card_processing_fee.compareTo(other.connect_card_processing_fee) != 0) return false
        if (connect_card_auth_fee_type != other.connect_card_auth_fee_type) return false
        if (connect_card_auth_fee.compareTo(other.connect_card_auth_fee) != 0) return false

        if (charge_back_fee_type != other.charge_back_fee_type) return false
        if (charge_back_fee != other.charge_back_fee) return false
        if (online_commission_fee_type != other.online_commission_fee_type) return false
        if (online_commission_fee != other.online_commission_fee) return false
        if (dinein_commission_fee_type != other.dinein_commission_fee_type) return false
        if (dinein_commission_fee != other.dinein_commission_fee) return false
        if (online_cod_fee_type != other.online_cod_fee_type) return false
        if (online_cod_fee != other.online_cod_fee) return false

        if (online_paypal_fee_type != other.online_paypal_fee_type) return false
        if (online_paypal_fee != other.online_paypal_fee) return false
        if (online_card_fee_type != other.online_card_fee_type) return false
        if (online_card_fee != other.online_card_fee) return false

        if (online_service_fee_status != other.online_service_fee_status) return false
        if (online_service_fee_type != other.online_service_fee_type) return false
        if (online_service_fee.compareTo(other.online_service_fee) != 0) return false

        if (online_revolut_auth_fee_type != other.online_revolut_auth_fee_type) return false
        if (online_revolut_auth_fee.compareTo(other.online_revolut_auth_fee) != 0) return false

        if (online_revolut_processing_fee_type != other.online_revolut_processing_fee_type) return false
        if (online_revolut_processing_fee.compareTo(other.online_revolut_processing_fee) != 0) return false

        if (dinein_service_fee_status != other.dinein_service_fee_status) return false
        if (dinein_service_fee_type != other.dinein_service_fee_type) return false
        if (dinein_service_fee.compareTo(other.dinein_service_fee) != 0) return false
        if (order_charge_type != other.order_charge_type) return false

        if (per_order_charge_type != other.per_order_charge_type) return false
        if (per_order_charge != other.per_order_charge) return false
        if (cod_charge_type != other.cod_charge_type) return false
        if (cod_charge != other.cod_charge) return false
        if (paypal_charge_type != other.paypal_charge_type) return false
        if (paypal_charge != other.paypal_charge) return false
        if (card_charge_type != other.card_charge_type) return false
        if (card_charge != other.card_charge) return false

        if (charges_refundable != other.charges_refundable) return false
        if (auto_charge_weekly != other.auto_charge_weekly) return false
        if (auto_fee != other.auto_fee) return false

        if (weekly_fee_type != other.weekly_fee_type) return false
        if (weekly_fee != other.weekly_fee) return false
        if (monthly_fee_type != other.monthly_fee_type) return false
        if (monthly_fee != other.monthly_fee) return false
        if (instant_transfer_fee_type != other.instant_transfer_fee_type) return false
        if (instant_transfer_fee != other.instant_transfer_fee) return false

        if (connect_weekly_fee != other.connect_weekly_fee) return false
        if (connect_monthly_fee != other.connect_monthly_fee) return false

        // != on String? is null-safe: null equals null, and null never equals "".
        if (transfer_charge_type != other.transfer_charge_type) return false
        if (wallet_transfer_charge_type != other.wallet_transfer_charge_type) return false

        if (issuing_card_processing_fee_type != other.issuing_card_processing_fee_type) return false
        if (issuing_card_auth_fee_type != other.issuing_card_auth_fee_type) return false
        if (issuing_card_inernational_processing_fee_type != other.issuing_card_inernational_processing_fee_type) return false
        if (issuing_card_inernational_auth_fee_type != other.issuing_card_inernational_auth_fee_type) return false
        if (issuing_card_currency_auth_fee_type != other.issuing_card_currency_auth_fee_type) return false

        if (dd_brand_fee_type != other.dd_brand_fee_type) return false
        if (issuing_card_currency_processing_fee_type != other.issuing_card_currency_processing_fee_type) return false
        if (issuing_card_type != other.issuing_card_type) return false
        if (dd_processing_fee_type != other.dd_processing_fee_type) return false

        if (dd_brand_fee.compareTo(other.dd_brand_fee) != 0) return false
        if (dd_charge_back.compareTo(other.dd_charge_back) != 0) return false
        if (dd_processing_fee.compareTo(other.dd_processing_fee) != 0) return false
        if (dd_min_Charge.compareTo(other.dd_min_Charge) != 0) return false
        if (dd_max_Charge.compareTo(other.dd_max_Charge) != 0) return false
        if (issuing_card_currency_processing_fee.compareTo(other.issuing_card_currency_processing_fee) != 0) return false
        if (issuing_card_fee.compareTo(other.issuing_card_fee) != 0) return false
        if (issuing_card_currency_auth_fee.compareTo(other.issuing_card_currency_auth_fee) != 0) return false
        if (issuing_card_inernational_auth_fee.compareTo(other.issuing_card_inernational_auth_fee) != 0) return false
        if (issuing_card_inernational_processing_fee.compareTo(other.issuing_card_inernational_processing_fee) != 0) return false
        if (issuing_card_processing_fee.compareTo(other.issuing_card_processing_fee) != 0) return false
        if (issuing_card_auth_fee.compareTo(other.issuing_card_auth_fee) != 0) return false
        if (transfer_charge.compareTo(other.transfer_charge) != 0) return false
        if (wallet_transfer_charge.compareTo(other.wallet_transfer_charge) != 0) return false
        if (minimum_transfer_charge.compareTo(other.minimum_transfer_charge) != 0) return false
        if (transfer_charge_back.compareTo(other.transfer_charge_back) != 0) return false
        if (baas_out_fee.compareTo(other.baas_out_fee) != 0) return false
        if (baas_out_fee_type != other.baas_out_fee_type) return false

        return true
    }

}
