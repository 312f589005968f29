package com.rensalia.model

import kotlinx.serialization.Serializable

/**
 * Each property name is used as its JSON key, since no other name is given, so renaming a property
 * or changing how it is spelled (issuing_card_inernational_auth_fee included) changes which key it
 * reads and writes. Every parameter without a default must be present when decoding, and a missing
 * key makes decoding fail. Only the nullable *_type fields that default to null may be absent. The
 * Int fields cannot take a fractional value, so a value like 2.5 fails to decode as Int. The
 * Double and Float fields take either form. The Float fields hold fewer significant digits than
 * the Double ones.
 */
@Serializable
data class BusinessCommissions(

    private val cash_handling_fee_type: String,
    private val cash_handling_fee: Double,
    private val cash_handling_per_amount: Int,
    private val management_fee_type: String,

    private val management_fee: Int,
    private val merchant_card_processing_fee_type: String,
    private val merchant_card_processing_fee: Double,
    private val merchant_card_auth_fee_type: String,
    private val merchant_card_auth_fee: Double,

    private val connect_card_processing_fee_type: String,
    private val connect_card_processing_fee:Double,
    private val connect_card_auth_fee_type: String,
    private val connect_card_auth_fee: Double,

    private val charge_back_fee_type: String,
    private val charge_back_fee: Int,

    private val online_commission_fee_type: String,
    private val online_commission_fee: Int,

    private val dinein_commission_fee_type: String,
    private val dinein_commission_fee: Int,

    private val online_cod_fee_type: String,
    private val online_cod_fee: Int,

    private val online_paypal_fee_type: String,
    private val online_paypal_fee: Int,

    private val online_card_fee_type: String,
    private val online_card_fee: Int,

    private val online_service_fee_status: String,
    private val online_service_fee_type: String,
    private val online_service_fee: Double,

    private val online_revolut_auth_fee_type: String,
    private val online_revolut_auth_fee: Double,

    private val online_revolut_processing_fee_type: String,
    private val online_revolut_processing_fee: Double,

    private val dinein_service_fee_status: String,
    private val dinein_service_fee_type: String,
    private val dinein_service_fee: Float,
    private val order_charge_type: String,

    private val per_order_charge_type: String,
    private val per_order_charge: Int,

    private val cod_charge_type: String,
    private val cod_charge: Int,

    private val paypal_charge_type: String,
    private val paypal_charge: Int,

    private val card_charge_type: String,
    private val card_charge: Int,

    private val charges_refundable: String,
    private val auto_charge_weekly: String,
    private val auto_fee: String,
    private val weekly_fee_type: String,
    private val weekly_fee: Int,
    private val monthly_fee_type: String,

    private val monthly_fee: Int,
    private val instant_transfer_fee_type: String,
    private val instant_transfer_fee: Int,
    private val connect_weekly_fee: Int,
    private val connect_monthly_fee: Int,
    private var transfer_charge_type: String?=null,
    private var wallet_transfer_charge_type: String?=null,
    private var issuing_card_processing_fee_type: String?=null,
    private var issuing_card_auth_fee_type: String?=null,
    private var issuing_card_inernational_processing_fee_type: String?=null,
    private var issuing_card_inernational_auth_fee_type: String?=null,

    private var issuing_card_currency_auth_fee_type: String?=null,
    private var dd_brand_fee_type: String?=null,


    private var issuing_card_currency_processing_fee_type: String?=null,
    private var issuing_card_type: String?=null,
    private var dd_processing_fee_type: String? = null,

    private var dd_brand_fee: Float,
    private var dd_charge_back: Float,
    private var dd_processing_fee: Float,
    private var dd_min_Charge: Float,
    private var dd_max_Charge: Float,
    private var issuing_card_currency_processing_fee: Float,
    private var issuing_card_fee: Float,
    private var issuing_card_currency_auth_fee: Float,
    private var issuing_card_inernational_auth_fee: Float,

    private var issuing_card_inernational_processing_fee: Float,
    private var issuing_card_processing_fee: Float,
    private var issuing_card_auth_fee: Float,
    private var transfer_charge: Float,
    private var wallet_transfer_charge: Float,
    private var minimum_transfer_charge: Float,
    private var transfer_charge_back: Float,
    private var baas_out_fee: Float,
    private var baas_out_fee_type:String,


    )
