package com.rensalia.model

import kotlinx.serialization.Serializable

@Serializable
data class BusinessCommissions(

    private val cash_handling_fee_type:String = "",
    private val cash_handling_fee:Double = 0.0,
    private val cash_handling_per_amount:Int = 0,

    private val management_fee_type:String = "",
    private val management_fee:Int = 0,


    private val merchant_card_processing_fee_type:String = "",
    private val merchant_card_processing_fee:Double = 0.0,
    private val merchant_card_auth_fee_type:String = "",
    private val merchant_card_auth_fee:Double = 0.0,

    private val connect_card_processing_fee_type:String = "",
    private val connect_card_processing_fee:Double = 0.0,
    private val connect_card_auth_fee_type:String = "",
    private val connect_card_auth_fee:Double = 0.0,


    private val charge_back_fee_type:String = "",
    private val charge_back_fee:Int = 0,

    private val online_commission_fee_type:String = "",
    private val online_commission_fee:Int = 0,

    private val dinein_commission_fee_type:String = "",
    private val dinein_commission_fee:Int = 0,

    private val online_cod_fee_type:String = "",
    private val online_cod_fee:Int = 0,

    private val online_paypal_fee_type:String = "",
    private val online_paypal_fee:Int = 0,

    private val online_card_fee_type:String = "",
    private val online_card_fee:Int = 0,

    private val online_service_fee_status:String = "",
    private val online_service_fee_type:String = "",
    private val online_service_fee:Double = 0.0,

    private val online_revolut_auth_fee_type:String = "",
    private val online_revolut_auth_fee:Double = 0.0,

    private val online_revolut_processing_fee_type:String = "",
    private val online_revolut_processing_fee:Double = 0.0,

    private val dinein_service_fee_status:String = "",
    private val dinein_service_fee_type:String = "",
    private val dinein_service_fee:Float = 0f,

    private val order_charge_type:String = "",

    private val per_order_charge_type:String = "",
    private val per_order_charge:Int = 0,

    private val cod_charge_type:String = "",
    private val cod_charge:Int = 0,

    private val paypal_charge_type:String = "",
    private val paypal_charge:Int = 0,

    private val card_charge_type:String = "",
    private val card_charge:Int = 0,

    private val charges_refundable:String = "",
    private val auto_charge_weekly:String = "",
    private val auto_fee:String = "",

    private val weekly_fee_type:String = "",
    private val weekly_fee:Int = 0,

    private val monthly_fee_type:String = "",
    private val monthly_fee:Int = 0,

    private val instant_transfer_fee_type:String = "",
    private val instant_transfer_fee:Int = 0,

    private val connect_weekly_fee:Int = 0,
    private val connect_monthly_fee:Int = 0,

    private var transfer_charge_type:String? = null,
    private var wallet_transfer_charge_type:String? = null,

    private var issuing_card_processing_fee_type:String? = null,
    private var issuing_card_auth_fee_type:String? = null,

    private var issuing_card_inernational_processing_fee_type:String? = null,
    private var issuing_card_inernational_auth_fee_type:String? = null,

    private var issuing_card_currency_auth_fee_type:String? = null,
    private var dd_brand_fee_type:String? = null,

    private var issuing_card_currency_processing_fee_type:String? = null,
    private var issuing_card_type:String? = null,

    private var dd_processing_fee_type:String? = null,

    private var dd_brand_fee:Float = 0f,
    private var dd_charge_back:Float = 0f,
    private var dd_processing_fee:Float = 0f,
    private var dd_min_Charge:Float = 0f,
    private var dd_max_Charge:Float = 0f,

    private var issuing_card_currency_processing_fee:Float = 0f,
    private var issuing_card_fee:Float = 0f,
    private var issuing_card_currency_auth_fee:Float = 0f,
    private var issuing_card_inernational_auth_fee:Float = 0f,
    private var issuing_card_inernational_processing_fee:Float = 0f,
    private var issuing_card_processing_fee:Float = 0f,
    private var issuing_card_auth_fee:Float = 0f,

    private var transfer_charge:Float = 0f,
    private var wallet_transfer_charge:Float = 0f,
    private var minimum_transfer_charge:Float = 0f,
    private var transfer_charge_back:Float = 0f,

    private var baas_out_fee:Float = 0f,
    private var baas_out_fee_type:String = ""

){
    // This override is written out by hand. A property added to the constructor will not show up
    // here unless it is also added to this string, even though equals, hashCode and copy pick it
    // up automatically. Because every property is private, this string and serialization are the
    // only places outside the class where the values can be seen.
    override fun toString(): String {
        // Each pair is printed as "name=value", in the order the properties are declared. An empty
        // String prints nothing after "=", and a null String? prints "null". For example, a
        // default instance starts "BusinessCommissions(cash_handling_fee_type=,
        // cash_handling_fee=0.0, cash_handling_per_amount=0, management_fee_type=, ..." and ends
        // "baas_out_fee=0.0, baas_out_fee_type=)". Float and Double zeros both print as 0.0, and
        // Int zeros print as 0. Any log that records this object records the whole fee setup.
        return "BusinessCommissions(cash_handling_fee_type=$cash_handling_fee_type, cash_handling_fee=$cash_handling_fee, cash_handling_per_amount=$cash_handling_per_amount, management_fee_type=$management_fee_type, management_fee=$management_fee, merchant_card_processing_fee_type=$merchant_card_processing_fee_type, merchant_card_processing_fee=$merchant_card_processing_fee, merchant_card_auth_fee_type=$merchant_card_auth_fee_type, merchant_card_auth_fee=$merchant_card_auth_fee, connect_card_processing_fee_type=$connect_card_processing_fee_type, connect_card_processing_fee=$connect_card_processing_fee, connect_card_auth_fee_type=$connect_card_auth_fee_type, connect_card_auth_fee=$connect_card_auth_fee, charge_back_fee_type=$charge_back_fee_type, charge_back_fee=$charge_back_fee, online_commission_fee_type=$online_commission_fee_type, online_commission_fee=$online_commission_fee, dinein_commission_fee_type=$dinein_commission_fee_type, dinein_commission_fee=$dinein_commission_fee, online_cod_fee_type=$online_cod_fee_type, online_cod_fee=$online_cod_fee, online_paypal_fee_type=$online_paypal_fee_type, online_paypal_fee=$online_paypal_fee, online_card_fee_type=$online_card_fee_type, online_card_fee=$online_card_fee, online_service_fee_status=$online_service_fee_status, online_service_fee_type=$online_service_fee_type, online_service_fee=$online_service_fee, online_revolut_auth_fee_type=$online_revolut_auth_fee_type, online_revolut_auth_fee=$online_revolut_auth_fee, online_revolut_processing_fee_type=$online_revolut_processing_fee_type, online_revolut_processing_fee=$online_revolut_processing_fee, dinein_service_fee_status=$dinein_service_fee_status, dinein_service_fee_type=$dinein_service_fee_type, dinein_service_fee=$dinein_service_fee, order_charge_type=$order_charge_type, per_order_charge_type=$per_order_charge_type, per_order_charge=$per_order_charge, cod_charge_type=$cod_charge_type, cod_charge=$cod_charge, paypal_charge_type=$paypal_charge_type, paypal_charge=$paypal_charge, card_charge_type=$card_charge_type, card_charge=$card_charge, charges_refundable=$charges_refundable, auto_charge_weekly=$auto_charge_weekly, auto_fee=$auto_fee, weekly_fee_type=$weekly_fee_type, weekly_fee=$weekly_fee, monthly_fee_type=$monthly_fee_type, monthly_fee=$monthly_fee, instant_transfer_fee_type=$instant_transfer_fee_type, instant_transfer_fee=$instant_transfer_fee, connect_weekly_fee=$connect_weekly_fee, connect_monthly_fee=$connect_monthly_fee, transfer_charge_type=$transfer_charge_type, wallet_transfer_charge_type=$wallet_transfer_charge_type, issuing_card_processing_fee_type=$issuing_card_processing_fee_type, issuing_card_auth_fee_type=$issuing_card_auth_fee_type, issuing_card_inernational_processing_fee_type=$issuing_card_inernational_processing_fee_type, issuing_card_inernational_auth_fee_type=$issuing_card_inernational_auth_fee_type, issuing_card_currency_auth_fee_type=$issuing_card_currency_auth_fee_type, dd_brand_fee_type=$dd_brand_fee_type, issuing_card_currency_processing_fee_type=$issuing_card_currency_processing_fee_type, issuing_card_type=$issuing_card_type, dd_processing_fee_type=$dd_processing_fee_type, dd_brand_fee=$dd_brand_fee, dd_charge_back=$dd_charge_back, dd_processing_fee=$dd_processing_fee, dd_min_Charge=$dd_min_Charge, dd_max_Charge=$dd_max_Charge, issuing_card_currency_processing_fee=$issuing_card_currency_processing_fee, issuing_card_fee=$issuing_card_fee, issuing_card_currency_auth_fee=$issuing_card_currency_auth_fee, issuing_card_inernational_auth_fee=$issuing_card_inernational_auth_fee, issuing_card_inernational_processing_fee=$issuing_card_inernational_processing_fee, issuing_card_processing_fee=$issuing_card_processing_fee, issuing_card_auth_fee=$issuing_card_auth_fee, transfer_charge=$transfer_charge, wallet_transfer_charge=$wallet_transfer_charge, minimum_transfer_charge=$minimum_transfer_charge, transfer_charge_back=$transfer_charge_back, baas_out_fee=$baas_out_fee, baas_out_fee_type=$baas_out_fee_type)"
    }
}
