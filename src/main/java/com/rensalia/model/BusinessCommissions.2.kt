package com.rensalia.model

import kotlinx.serialization.Serializable

/**
 * The property names are the serialized keys, so renaming one, or fixing a spelling such as
 * "inernational" or "dd_min_Charge", changes the wire format. A key missing from the input takes
 * the default in the constructor; a key that is present replaces it.
 */
@Serializable
class BusinessCommissions(
    cash_handling_fee_type: String = "flat",
    cash_handling_fee: Double = 1.50,
    cash_handling_per_amount: Int = 100,
    management_fee_type: String = "flat",
    management_fee: Int = 35,
    merchant_card_processing_fee_type: String = "percentage",
    merchant_card_processing_fee: Double = 1.95,
    merchant_card_auth_fee_type: String = "flat",
    merchant_card_auth_fee: Double = 0.25,
    connect_card_processing_fee_type: String = "percentage",
    connect_card_processing_fee: Double = 1.95,
    connect_card_auth_fee_type: String = "flat",
    connect_card_auth_fee: Double = 0.25,
    charge_back_fee_type: String = "flat",
    charge_back_fee: Int = 50,
    online_commission_fee_type: String = "percentage",
    online_commission_fee: Int = 0,
    dinein_commission_fee_type: String = "flat",
    dinein_commission_fee: Int = 0,
    online_cod_fee_type: String = "flat",
    online_cod_fee: Int = 0,
    online_paypal_fee_type: String = "flat",
    online_paypal_fee: Int = 0,
    online_card_fee_type: String = "flat",
    online_card_fee: Int = 0,
    online_service_fee_status: String = "show",
    online_service_fee_type: String = "flat",
    online_service_fee: Double = 0.00,
    online_revolut_auth_fee_type: String  = "flat",
    online_revolut_auth_fee: Double = 0.00,
    online_revolut_processing_fee_type: String = "flat",
    online_revolut_processing_fee: Double = 0.00,
    dinein_service_fee_status: String = "show",
    dinein_service_fee_type: String = "flat",
    dinein_service_fee: Float = 0.00F,
    order_charge_type: String = "order_based",
    per_order_charge_type: String = "flat",
    per_order_charge: Int = 0,
    cod_charge_type: String = "flat",
    cod_charge: Int = 0,
    paypal_charge_type: String = "flat",
    paypal_charge: Int = 0,
    card_charge_type: String = "flat",
    card_charge: Int = 0,
    charges_refundable: String = "no",
    auto_charge_weekly: String = "no",
    auto_fee: String = "yes",
    weekly_fee_type: String = "flat",
    weekly_fee: Int = 0,
    monthly_fee_type: String = "flat",
    monthly_fee: Int = 0,
    instant_transfer_fee_type: String = "percentage",
    instant_transfer_fee: Int = 1,
    connect_weekly_fee: Int = 0,
    connect_monthly_fee: Int = 0,
    transfer_charge_type: String? = "flat",
    wallet_transfer_charge_type: String? = "flat",
    issuing_card_processing_fee_type: String? = "flat",
    issuing_card_auth_fee_type: String? = "flat",
    issuing_card_inernational_processing_fee_type: String? = "percentage",
    issuing_card_inernational_auth_fee_type: String? = "flat",
    issuing_card_currency_auth_fee_type: String? = "flat",
    dd_brand_fee_type: String? = "flat",
    issuing_card_currency_processing_fee_type: String? = "percentage",
    issuing_card_type: String? = "monthly",
    dd_processing_fee_type: String? = "percentage",
    dd_brand_fee: Float = 59.99F,
    dd_charge_back: Float = 9.99F,
    dd_processing_fee: Float = 0.95F,
    dd_min_Charge: Float = 0.25F,
    dd_max_Charge: Float = 4.95F,
    issuing_card_currency_processing_fee: Float = 3.8F,
    issuing_card_fee: Float = 0.00F,
    issuing_card_currency_auth_fee: Float = 2.5F,
    issuing_card_inernational_auth_fee: Float = 2.5F,
    issuing_card_inernational_processing_fee: Float = 3.8F,
    issuing_card_processing_fee: Float = 0.00F,
    issuing_card_auth_fee: Float = 0.00F,
    transfer_charge: Float =1.0F,
    wallet_transfer_charge: Float =1.0F,
    minimum_transfer_charge: Float =0.0F,
    transfer_charge_back: Float =0.0F,
    baas_out_fee: Float =0.0F,
    baas_out_fee_type: String ="flat",
) {
    // cash handling fee type
    private val cash_handling_fee_type: String = cash_handling_fee_type

    // cash handling fee
    private val cash_handling_fee: Double = cash_handling_fee

    // cash handling per_amount
    private val cash_handling_per_amount: Int = cash_handling_per_amount

    // admin commissions fee type
    private val management_fee_type: String = management_fee_type

    // admin commissions fee
    private val management_fee: Int = management_fee

    // processing fee type card terminal
    private val merchant_card_processing_fee_type: String = merchant_card_processing_fee_type

    // processing fee card terminal
    private val merchant_card_processing_fee: Double = merchant_card_processing_fee

    // Authorisation Fee  card terminal
    private val merchant_card_auth_fee_type: String = merchant_card_auth_fee_type

    // Authorisation fee card terminal
    private val merchant_card_auth_fee: Double = merchant_card_auth_fee

    // processing fee type card terminal
    private val connect_card_processing_fee_type: String = connect_card_processing_fee_type

    // processing fee card terminal
    private val connect_card_processing_fee: Double = connect_card_processing_fee

    // Authorisation Fee  card terminal
    private val connect_card_auth_fee_type: String = connect_card_auth_fee_type

    // Authorisation fee card terminal
    private val connect_card_auth_fee: Double = connect_card_auth_fee

    // Chargeback Fee card type
    private val charge_back_fee_type: String = charge_back_fee_type

    // chargeback fee
    private val charge_back_fee: Int = charge_back_fee


    // Online Commission fee type
    private val online_commission_fee_type: String  = online_commission_fee_type

    // online commission fee
    private val online_commission_fee: Int  = online_commission_fee

    // Dine in Commission fee type
    private val dinein_commission_fee_type: String  = dinein_commission_fee_type

    // dinein commission fee
    private val dinein_commission_fee: Int  = dinein_commission_fee

    // Online Cash Order Fee Type
    private val online_cod_fee_type: String  = online_cod_fee_type

    // online cash order fee
    private val online_cod_fee: Int  = online_cod_fee

    // Online Paypal Order Fee Type
    private val online_paypal_fee_type: String  = online_paypal_fee_type

    // paypal order fee
    private val online_paypal_fee: Int  = online_paypal_fee

    // Online Card Order Fee Type
    private val online_card_fee_type: String  = online_card_fee_type

    // card order fee
    private val online_card_fee: Int  = online_card_fee

    // Service Fee Status
    private val online_service_fee_status: String  = online_service_fee_status

    // Service Fee Type
    private val online_service_fee_type: String  = online_service_fee_type

    // Service Fee
    private val online_service_fee: Double  = online_service_fee

    // Revolut auth Fee Type
    private val online_revolut_auth_fee_type: String   = online_revolut_auth_fee_type

    // Revolut auth Fee
    private val online_revolut_auth_fee: Double  = online_revolut_auth_fee

    // Revolut processing Fee Type
    private val online_revolut_processing_fee_type: String  = online_revolut_processing_fee_type

    // Revolut processing Fee
    private val online_revolut_processing_fee: Double = online_revolut_processing_fee

    // Service Fee Status
    private val dinein_service_fee_status: String  = dinein_service_fee_status

    // Service Fee Type
    private val dinein_service_fee_type: String  = dinein_service_fee_type

    // Service Fee
    private val dinein_service_fee: Float  = dinein_service_fee


    // This uses its own value set ("order_based"), unlike the "flat"/"percentage" types around it.
    private val order_charge_type: String = order_charge_type


    // Order Charge Type Construction
    private val per_order_charge_type: String = per_order_charge_type

    // This is an Int, so a fractional per-order charge cannot be stored here.
    private val per_order_charge: Int = per_order_charge

    // COD Charge Type Construction
    private val cod_charge_type: String = cod_charge_type


    // COD Charge
    private val cod_charge: Int = cod_charge

    // Paypal Charge Type Construction
    private val paypal_charge_type: String = paypal_charge_type

    // This is whole units only, paired with paypal_charge_type.
    private val paypal_charge: Int = paypal_charge

    // card Charge Type Construction
    private val card_charge_type: String = card_charge_type

    // This is whole units only, paired with card_charge_type.
    private val card_charge: Int = card_charge


    // detact charge : yes or no , charges refundable type
    private val charges_refundable: String = charges_refundable

    // auto charge weekly: yes or no, auto charge weekly
    private val auto_charge_weekly: String = auto_charge_weekly

    // auto fee : yes or no, auto fee charge
    private val auto_fee: String = auto_fee

    // management fee
    // Weekly Fee Type
    private val weekly_fee_type: String = weekly_fee_type

    // weekly fee
    private val weekly_fee: Int = weekly_fee

    // Monthly Fee Type
    private val monthly_fee_type: String = monthly_fee_type

    // Monthly Fee
    private val monthly_fee: Int = monthly_fee


    // Connect Instant fee Type
    private val instant_transfer_fee_type: String = instant_transfer_fee_type

    // Instant Transfer fee
    private val instant_transfer_fee: Int = instant_transfer_fee


    // connect weekly fee
    private val connect_weekly_fee: Int = connect_weekly_fee

    // connect monthly fee
    private val connect_monthly_fee: Int = connect_monthly_fee

    // The type fields from here on are nullable. An explicit null in the input stays null and does
    // not fall back to the default, so readers must handle a missing type.
    private var transfer_charge_type: String? = transfer_charge_type

    // This is nullable and independent of transfer_charge_type, although both default to "flat".
    private var wallet_transfer_charge_type: String? = wallet_transfer_charge_type

    // An issuing card processing type of "flat" applies to issuing_card_processing_fee, which
    // defaults to 0.00.
    private var issuing_card_processing_fee_type: String? = issuing_card_processing_fee_type
    // An issuing card auth type of "flat" applies to issuing_card_auth_fee, which defaults to
    // 0.00.
    private var issuing_card_auth_fee_type: String? = issuing_card_auth_fee_type

    // The "inernational" spelling is part of the key and must match the input exactly.
    private var issuing_card_inernational_processing_fee_type: String? = issuing_card_inernational_processing_fee_type
    // This type governs issuing_card_inernational_auth_fee, which defaults to 2.5.
    private var issuing_card_inernational_auth_fee_type: String? = issuing_card_inernational_auth_fee_type

    // The two currency fees default to 2.5 flat for auth and 3.8 percentage for processing. These
    // match the international pair below by default, but each can be set independently.
    private var issuing_card_currency_auth_fee_type:String? = issuing_card_currency_auth_fee_type

    // This is nullable like the types above, while dd_brand_fee is a non-null Float with a default
    // of 59.99.
    private var dd_brand_fee_type:String? = dd_brand_fee_type

    // This type defaults to "percentage", so the default of 3.8 for
    // issuing_card_currency_processing_fee is a rate.
    private var issuing_card_currency_processing_fee_type:String? = issuing_card_currency_processing_fee_type
    // This takes a period value ("monthly") rather than the "flat"/"percentage" pair that the
    // other *_type fields use.
    private var issuing_card_type:String? = issuing_card_type
    // This type defaults to "percentage", so the default of 0.95 for dd_processing_fee is a rate.
    private var  dd_processing_fee_type:String? = dd_processing_fee_type
    // Float cannot hold 59.99 exactly; it prints as 59.99, but sums of several Float fees can
    // drift by a cent. The Double fields above carry more precision, while the Int fields hold
    // whole amounts only.
    private var dd_brand_fee:Float = dd_brand_fee //59.99
    private var dd_charge_back:Float = dd_charge_back //9.99
    private var dd_processing_fee:Float = dd_processing_fee //0.95
    // The defaults keep dd_min_Charge (0.25) below dd_max_Charge (4.95). Their unit follows
    // dd_processing_fee_type, not a type of their own.
    private var dd_min_Charge:Float = dd_min_Charge //0.25
    private var dd_max_Charge:Float = dd_max_Charge //4.95

    // Each issuing card amount pairs with the *_type field of the same stem. A "percentage" type
    // means the number is a rate, not a currency amount.
    private var issuing_card_currency_processing_fee:Float = issuing_card_currency_processing_fee
    private var issuing_card_fee:Float = issuing_card_fee
    private var issuing_card_currency_auth_fee:Float = issuing_card_currency_auth_fee
    private var issuing_card_inernational_auth_fee:Float = issuing_card_inernational_auth_fee
    private var issuing_card_inernational_processing_fee:Float = issuing_card_inernational_processing_fee
    private var issuing_card_processing_fee:Float = issuing_card_processing_fee
    private var issuing_card_auth_fee:Float = issuing_card_auth_fee


    // Both transfer charges default to 1.0 under a "flat" type. Changing a type without changing
    // its value changes what 1.0 means.
    private var transfer_charge: Float = transfer_charge
    private var wallet_transfer_charge: Float = wallet_transfer_charge
    // The default of 0.0 sets no lower bound on a transfer charge.
    private var minimum_transfer_charge: Float = minimum_transfer_charge


    private var transfer_charge_back: Float = transfer_charge_back
    // Unlike the other type fields from transfer_charge_type on, baas_out_fee_type is a non-null
    // String, so a null in the input cannot be stored here.
    private var baas_out_fee: Float = baas_out_fee
    private var baas_out_fee_type: String = baas_out_fee_type
}
