package com.rensalia.model

import kotlinx.serialization.Serializable

@Serializable
data class BusinessCommissions(// amount charges -------- starts
                               val cash_handling_fee_type: String = "",
                               val cash_handling_fee: Double = 0.0,
                               val cash_handling_per_amount: Int = 0,

                               val management_fee_type: String = "",
                               val management_fee: Int = 0,

                               val merchant_card_processing_fee_type: String = "",
                               val merchant_card_processing_fee: Double = 0.0,
                               val merchant_card_auth_fee_type: String = "",
                               val merchant_card_auth_fee: Double = 0.0,

                               val connect_card_processing_fee_type: String = "",
                               val connect_card_processing_fee: Double = 0.0,
                               val connect_card_auth_fee_type: String = "",
                               val connect_card_auth_fee: Double = 0.0,

                               val charge_back_fee_type: String = "",
                               val charge_back_fee: Int = 0,

                               //commmisions
                               val online_commission_fee_type: String = "",
                               val online_commission_fee: Int = 0,
                               val dinein_commission_fee_type: String = "",
                               val dinein_commission_fee: Int = 0,

                               //merchant payment details ------- starts
                               val online_cod_fee_type: String = "",
                               val online_cod_fee: Int = 0,

                               val online_paypal_fee_type: String = "",
                               val online_paypal_fee: Int = 0,

                               val online_card_fee_type: String = "",
                               val online_card_fee: Int = 0,

                               val online_service_fee_status: String = "",
                               val online_service_fee_type: String = "",
                               val online_service_fee: Double = 0.0,
                               val online_revolut_auth_fee_type: String = "",
                               val online_revolut_auth_fee: Double = 0.0,
                               val online_revolut_processing_fee_type: String = "",
                               val online_revolut_processing_fee: Double = 0.0,

                               val dinein_service_fee_status: String = "",
                               val dinein_service_fee_type: String = "",
                               val dinein_service_fee: Float = 0f,

                               //infinance_charges
                               val order_charge_type: String = "",


                               val per_order_charge_type: String = "",
                               val per_order_charge: Int = 0,

                               val cod_charge_type: String = "",
                               val cod_charge: Int = 0,

                               val paypal_charge_type: String = "",
                               val paypal_charge: Int = 0,

                               val card_charge_type: String = "",
                               val card_charge: Int = 0,

                               val charges_refundable: String = "",
                               val auto_charge_weekly: String = "",

                               val auto_fee: String = "",
                               val weekly_fee_type: String = "",
                               val weekly_fee: Int = 0,

                               val monthly_fee_type: String = "",
                               val monthly_fee: Int = 0,

                               val instant_transfer_fee_type: String = "",
                               val instant_transfer_fee: Int = 0,

                               val connect_weekly_fee: Int = 0,
                               val connect_monthly_fee: Int = 0,


//issuing card
                               var transfer_charge_type: String? = "",
                               var wallet_transfer_charge_type: String? = "",
                               var issuing_card_processing_fee_type: String? = "",
                               var issuing_card_auth_fee_type: String? = "",
                               var issuing_card_inernational_processing_fee_type: String? = "",
                               var issuing_card_inernational_auth_fee_type: String? = "",
                               var issuing_card_currency_auth_fee_type: String? = "",
                               var dd_brand_fee_type: String? = "",
                               var issuing_card_currency_processing_fee_type:String? = "",
                               var issuing_card_type:String? = "",
                               var dd_processing_fee_type:String? = "",
                               var dd_brand_fee: Float = 0f,
                               var dd_charge_back: Float = 0f,
                               var dd_processing_fee: Float = 0f,
                               var dd_min_Charge: Float = 0f,
                               var dd_max_Charge: Float = 0f,
                               var issuing_card_currency_processing_fee: Float = 0f,
                               var issuing_card_fee: Float = 0f,
                               var issuing_card_currency_auth_fee: Float = 0f,
                               var issuing_card_inernational_auth_fee: Float = 0f,
                               var issuing_card_inernational_processing_fee: Float = 0f,
                               var issuing_card_processing_fee: Float = 0f,
                               var issuing_card_auth_fee: Float = 0f,
                               var transfer_charge:  Float = 0f,
                               var wallet_transfer_charge: Float = 0f,
                               var minimum_transfer_charge: Float = 0f,
                               var transfer_charge_back: Float = 0f,
                               var baas_out_fee: Float = 0f,
                               var baas_out_fee_type: String = "",

    )
