package com.rensalia.model

import kotlinx.serialization.Serializable

/**
 * Commission and fee settings for a business, with their default values.
 */
@Serializable
class BusinessCommissions
(
    private val cash_handling_fee_type: String = "flat",
    private val cash_handling_fee: Double = 1.50,
    private val cash_handling_per_amount:Int = 100,

    private val management_fee_type: String = "flat",
    private val management_fee: Int = 35,

    private val merchant_card_processing_fee_type: String = "percentage",
    private val merchant_card_processing_fee: Double = 1.95,
    private val merchant_card_auth_fee_type: String = "flat",
    private val merchant_card_auth_fee: Double = 0.25,

    private val connect_card_processing_fee_type: String = "percentage",
    private val connect_card_processing_fee: Double = 1.95,
    private val connect_card_auth_fee_type: String = "flat",
    private val connect_card_auth_fee: Double = 0.25,

    private val charge_back_fee_type: String = "flat",
    private val charge_back_fee: Int = 50,

    private val online_commission_fee_type: String = "percentage",
    private val online_commission_fee:Int = 0,

    private val dinein_commission_fee_type: String = "flat",
    private val dinein_commission_fee:Int = 0,

    private val online_cod_fee_type: String = "flat",
    private val online_cod_fee:Int = 0,
    private val online_paypal_fee_type: String = "flat",
    private val online_paypal_fee:Int = 0,
    private val online_card_fee_type: String = "flat",
    private val online_card_fee:Int = 0,
    private val online_service_fee_status: String = "show",
    private val online_service_fee_type: String = "flat",
    private val online_service_fee:Double = 0.0,

    private val online_revolut_auth_fee_type: String = "flat",
    private val online_revolut_auth_fee:Double = 0.0,

    private val online_revolut_processing_fee_type: String = "flat",
    private val online_revolut_processing_fee:Double = 0.0,
    private val dinein_service_fee_status: String = "show",
    private val dinein_service_fee_type: String = "flat",
    private val dinein_service_fee:Float = 0.0f,


    private val order_charge_type: String = "order_based",
    private val per_order_charge_type: String = "flat",
    private val per_order_charge: Int = 0,

    private val cod_charge_type:String = "flat",
    private val cod_charge: Int = 0,

    private val paypal_charge_type:String = "flat",
    private val paypal_charge: Int = 0,

    private val card_charge_type:String = "flat",
    private val card_charge: Int = 0,
    private val charges_refundable:String = "no",

    private val auto_charge_weekly: String = "no",
    private val auto_fee: String = "yes",
    private val weekly_fee_type: String = "flat",
    private val weekly_fee: Int = 0,
    private val monthly_fee_type: String = "flat",
    private val monthly_fee: Int = 0,
    private val instant_transfer_fee_type: String = "percentage",
    private val instant_transfer_fee: Int = 1,

    private val connect_weekly_fee: Int = 0,
    private val connect_monthly_fee: Int = 0,

    private var transfer_charge_type: String? = "flat",
    private var wallet_transfer_charge_type: String? = "flat",

    private var issuing_card_processing_fee_type:String? = "flat",
    private var issuing_card_auth_fee_type:String? = "flat",

    private var issuing_card_inernational_processing_fee_type:String? = "percentage",
    private var issuing_card_inernational_auth_fee_type:String? = "flat",

    private var issuing_card_currency_auth_fee_type:String? = "flat",
    private var dd_brand_fee_type:String?="flat",
    private var issuing_card_currency_processing_fee_type:String? = "percentage",

    private var issuing_card_type:String? = "monthly",

    private var dd_processing_fee_type:String? = "percentage",
    private var dd_brand_fee: Float = 59.99f,
    private var dd_charge_back: Float = 9.99f,
    private var dd_processing_fee: Float = 0.95f,
    private var dd_min_Charge: Float = 0.25f,
    private var dd_max_Charge: Float = 4.95f,

    private var issuing_card_currency_processing_fee: Float = 3.80f,
    private var issuing_card_fee: Float = 0.0f,


    private var issuing_card_currency_auth_fee: Float = 2.50f,

    private var issuing_card_inernational_auth_fee: Float = 2.50f,
    private var issuing_card_inernational_processing_fee: Float = 3.80f,

    private var issuing_card_processing_fee: Float = 0.0f,
    private var issuing_card_auth_fee: Float = 0.0f,

    private var transfer_charge: Float = 1.0f,
    private var wallet_transfer_charge: Float = 1.0f,
    private var minimum_transfer_charge: Float = 0.0f,
    private var transfer_charge_back: Float = 0.0f,

    private var baas_out_fee: Float = 0.0f,
    private var baas_out_fee_type: String = "flat",
)
