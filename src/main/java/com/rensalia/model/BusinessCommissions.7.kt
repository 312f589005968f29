package com.rensalia.model

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization maps each JSON key to the property of the same name, so these snake_case
 * names must match the payload keys exactly. Every property has an initializer, so a key absent
 * from the payload decodes to that default instead of failing.
 */
@Serializable
class BusinessCommissions {

    /**
     * These private vals have no getters, so within this class only hashCode reads them. Decoding
     * still fills them from JSON, because kotlinx.serialization includes private properties that
     * have backing fields.
     */
    private val cash_handling_fee_type: String = ""

    private val cash_handling_fee: Double = 0.0

    private val cash_handling_per_amount: Int = 0

    private val management_fee_type: String = ""

    /**
     * The Int fee fields accept only whole JSON numbers. A value such as 2.5 for one of them makes
     * decoding throw, whereas the Double and Float fields accept it.
     */
    private val management_fee: Int = 0

    private val merchant_card_processing_fee_type: String = ""

    private val merchant_card_processing_fee: Double = 0.0

    private val merchant_card_auth_fee_type: String = ""

    private val merchant_card_auth_fee: Double = 0.0

    private val connect_card_processing_fee_type: String = ""

    private val connect_card_processing_fee: Double = 0.0

    private val connect_card_auth_fee_type: String = ""

    private val connect_card_auth_fee: Double = 0.0

    private val charge_back_fee_type: String = ""

    private val charge_back_fee: Int = 0

    private val online_commission_fee_type: String = ""

    private val online_commission_fee: Int = 0

    private val dinein_commission_fee_type: String = ""

    private val dinein_commission_fee: Int = 0

    private val online_cod_fee_type: String = ""

    private val online_cod_fee: Int = 0

    private val online_paypal_fee_type: String = ""

    private val online_paypal_fee: Int = 0

    private val online_card_fee_type: String = ""

    private val online_card_fee: Int = 0

    private val online_service_fee_status: String = ""

    private val online_service_fee_type: String = ""

    private val online_service_fee: Double = 0.0

    private val online_revolut_auth_fee_type: String = ""

    private val online_revolut_auth_fee: Double = 0.0

    private val online_revolut_processing_fee_type: String = ""

    private val online_revolut_processing_fee: Double = 0.0

    private val dinein_service_fee_status: String = ""

    private val dinein_service_fee_type: String = ""

    /**
     * This fee is a Float, while the matching online_service_fee is a Double. A decoded value can
     * therefore lose precision here that it keeps there.
     */
    private val dinein_service_fee: Float = 0f

    private val order_charge_type: String = ""

    private val per_order_charge_type: String = ""

    private val per_order_charge: Int = 0

    private val cod_charge_type: String = ""

    private val cod_charge: Int = 0

    private val paypal_charge_type: String = ""

    private val paypal_charge: Int = 0

    private val card_charge_type: String = ""

    private val card_charge: Int = 0

    private val charges_refundable: String = ""

    private val auto_charge_weekly: String = ""

    private val auto_fee: String = ""

    private val weekly_fee_type: String = ""

    private val weekly_fee: Int = 0

    private val monthly_fee_type: String = ""

    private val monthly_fee: Int = 0

    private val instant_transfer_fee_type: String = ""

    private val instant_transfer_fee: Int = 0

    private val connect_weekly_fee: Int = 0

    private val connect_monthly_fee: Int = 0

    /**
     * Each field's hash is folded in as result = 31 * result + h, in the order listed. With two
     * fields hashing to 2 and 5, the result is 31 * 2 + 5 = 67. Reordering lines or adding a field
     * changes every hash. Int arithmetic wraps on overflow, so large intermediates stay valid. The
     * var properties declared below are included, so changing one after the object is placed in a
     * hash-based collection changes its hash.
     */
    override fun hashCode(): Int {
        var result = cash_handling_fee_type.hashCode()
        result = 31 * result + cash_handling_fee.hashCode()
        result = 31 * result + cash_handling_per_amount
        result = 31 * result + management_fee_type.hashCode()
        result = 31 * result + management_fee
        result = 31 * result + merchant_card_processing_fee_type.hashCode()
        result = 31 * result + merchant_card_processing_fee.hashCode()
        result = 31 * result + merchant_card_auth_fee_type.hashCode()
        result = 31 * result + merchant_card_auth_fee.hashCode()
        result = 31 * result + connect_card_processing_fee_type.hashCode()
        result = 31 * result + connect_card_processing_fee.hashCode()
        result = 31 * result + connect_card_auth_fee_type.hashCode()
        result = 31 * result + connect_card_auth_fee.hashCode()
        result = 31 * result + charge_back_fee_type.hashCode()
        result = 31 * result + charge_back_fee
        result = 31 * result + online_commission_fee_type.hashCode()
        result = 31 * result + online_commission_fee
        result = 31 * result + dinein_commission_fee_type.hashCode()
        result = 31 * result + dinein_commission_fee
        result = 31 * result + online_cod_fee_type.hashCode()
        result = 31 * result + online_cod_fee
        result = 31 * result + online_paypal_fee_type.hashCode()
        result = 31 * result + online_paypal_fee
        result = 31 * result + online_card_fee_type.hashCode()
        result = 31 * result + online_card_fee
        result = 31 * result + online_service_fee_status.hashCode()
        result = 31 * result + online_service_fee_type.hashCode()
        result = 31 * result + online_service_fee.hashCode()
        result = 31 * result + online_revolut_auth_fee_type.hashCode()
        result = 31 * result + online_revolut_auth_fee.hashCode()
        result = 31 * result + online_revolut_processing_fee_type.hashCode()
        result = 31 * result + online_revolut_processing_fee.hashCode()
        result = 31 * result + dinein_service_fee_status.hashCode()
        result = 31 * result + dinein_service_fee_type.hashCode()
        result = 31 * result + dinein_service_fee.hashCode()
        result = 31 * result + order_charge_type.hashCode()
        result = 31 * result + per_order_charge_type.hashCode()
        result = 31 * result + per_order_charge
        result = 31 * result + cod_charge_type.hashCode()
        result = 31 * result + cod_charge
        result = 31 * result + paypal_charge_type.hashCode()
        result = 31 * result + paypal_charge
        result = 31 * result + card_charge_type.hashCode()
        result = 31 * result + card_charge
        result = 31 * result + charges_refundable.hashCode()
        result = 31 * result + auto_charge_weekly.hashCode()
        result = 31 * result + auto_fee.hashCode()
        result = 31 * result + weekly_fee_type.hashCode()
        result = 31 * result + weekly_fee
        result = 31 * result + monthly_fee_type.hashCode()
        result = 31 * result + monthly_fee
        result = 31 * result + instant_transfer_fee_type.hashCode()
        result = 31 * result + instant_transfer_fee
        result = 31 * result + connect_weekly_fee
        result = 31 * result + connect_monthly_fee
        // The String? fields may be decoded as null from JSON, so a null one contributes 0 instead
        // of calling hashCode on null.
        result = 31 * result + (transfer_charge_type?.hashCode() ?: 0)
        result = 31 * result + (wallet_transfer_charge_type?.hashCode() ?: 0)
        result = 31 * result + (issuing_card_processing_fee_type?.hashCode() ?: 0)
        result = 31 * result + (issuing_card_auth_fee_type?.hashCode() ?: 0)
        result = 31 * result + (issuing_card_inernational_processing_fee_type?.hashCode() ?: 0)
        result = 31 * result + (issuing_card_inernational_auth_fee_type?.hashCode() ?: 0)
        result = 31 * result + (issuing_card_currency_auth_fee_type?.hashCode() ?: 0)
        result = 31 * result + (dd_brand_fee_type?.hashCode() ?: 0)
        result = 31 * result + (issuing_card_currency_processing_fee_type?.hashCode() ?: 0)
        result = 31 * result + (issuing_card_type?.hashCode() ?: 0)
        result = 31 * result + (dd_processing_fee_type?.hashCode() ?: 0)
        // Float and Double hash by their bit pattern, so 0.0 and -0.0 give different hashes here.
        result = 31 * result + dd_brand_fee.hashCode()
        result = 31 * result + dd_charge_back.hashCode()
        result = 31 * result + dd_processing_fee.hashCode()
        result = 31 * result + dd_min_Charge.hashCode()
        result = 31 * result + dd_max_Charge.hashCode()
        result = 31 * result + issuing_card_currency_processing_fee.hashCode()
        result = 31 * result + issuing_card_fee.hashCode()
        result = 31 * result + issuing_card_currency_auth_fee.hashCode()
        result = 31 * result + issuing_card_inernational_auth_fee.hashCode()
        result = 31 * result + issuing_card_inernational_processing_fee.hashCode()
        result = 31 * result + issuing_card_processing_fee.hashCode()
        result = 31 * result + issuing_card_auth_fee.hashCode()
        result = 31 * result + transfer_charge.hashCode()
        result = 31 * result + wallet_transfer_charge.hashCode()
        result = 31 * result + minimum_transfer_charge.hashCode()
        result = 31 * result + transfer_charge_back.hashCode()
        result = 31 * result + baas_out_fee.hashCode()
        result = 31 * result + baas_out_fee_type.hashCode()
        return result
    }

    /**
     * These public vars can be changed after decoding, unlike the private vals above, and each one
     * also feeds into hashCode.
     */
    var baas_out_fee: Float = 0f
    var baas_out_fee_type: String = ""

    /**
     * The type fields are nullable so that an explicit JSON null decodes without error. The paired
     * amount fields are not nullable, so a null amount still fails decoding.
     */
    var issuing_card_inernational_auth_fee_type: String? = ""
    var issuing_card_inernational_auth_fee: Float = 0f
    var issuing_card_inernational_processing_fee_type: String? = ""
    var issuing_card_inernational_processing_fee: Float = 0f

    var issuing_card_currency_processing_fee_type: String? = ""
    var issuing_card_currency_processing_fee: Float = 0f
    var issuing_card_currency_auth_fee_type: String? = ""
    var issuing_card_currency_auth_fee: Float = 0f

    var issuing_card_fee: Float = 0f

    var issuing_card_processing_fee_type: String? = ""
    var issuing_card_processing_fee: Float = 0f
    var issuing_card_auth_fee_type: String? = ""
    var issuing_card_auth_fee: Float = 0f
    var transfer_charge_type: String? = ""
    var transfer_charge: Float = 0f
    var wallet_transfer_charge_type: String? = ""
    var wallet_transfer_charge: Float = 0f
    var transfer_charge_back: Float = 0.0f
    var issuing_card_type: String? = ""
    var minimum_transfer_charge: Float = 0f

    var dd_brand_fee_type: String? = ""
    var dd_brand_fee: Float = 0f
    var dd_charge_back: Float = 0f
    var dd_processing_fee_type: String? = ""
    var dd_processing_fee: Float = 0f
    var dd_min_Charge: Float = 0f
    var dd_max_Charge: Float = 0f
}
