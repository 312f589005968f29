/*
 * Holds the fields for creating a business record in one request, as a kotlinx-serializable data
 * class whose property names are used as-is for the serialized keys. Every property is a mutable
 * var with a default, so an empty instance can be built and callers set only the fields they have.
 */
package com.rensalia.model

import kotlinx.serialization.Serializable

/**
 * Because every property has a default, decoding fills any absent key with its default. The admin
 * and supervisor permission defaults differ only in the role string and the last two boolean
 * arguments.
 */
@Serializable
data class DirectCreateModel (
    var auto_customer_print: Boolean? = false,
    var auto_merchant_print: Boolean? = true,
    var name: String? = null,
    var company_number: String? = "",
    var tip: Boolean = false,
    var merchant_service: Boolean = false,
    var online_service: Boolean = false,
    var epos_service: Boolean = false,
    var disabled: Boolean = false,
    var issuing_service: Boolean = false,
    var direct_debit_service: Boolean = false,
    var pouch_service: Boolean = false,
    var load_bank: Boolean = false,
    var load_wallet: Boolean = false,
    var connect_service: Boolean = false,
    var s_location_id: String? = null,
    var contact_numbers: String? = null,
    var trade_name: String? = null,
    var company_address_line_1: String? = "",
    var company_address_line_2: String? = "",
    var company_postal_code: String? = "",
    var address: String? = null,
    var city: String? = null,
    var door_no: String? = "",
    var country: com.rensalia.model.Country? = null,
    var state: String? = "",
    var postcode: String? = null,
    var email: String? = null,
    var type: String? = null,
    var image: String? = null,
    var card_readers: ArrayList<BusinessCardReader> = arrayListOf(),
    var send_receipt: Boolean = false,
    var admin_permissions: PermissionsModel? = PermissionsModel("admin", true, false, false, false, true, true, true, true, true, true, true),
    var supervisor_permissions: PermissionsModel? = PermissionsModel("supervisor", true, false, false, false, true, true, true, true, true, false, false),
    var default_bank: BankAccountModel? = BankAccountModel(),
    var country_id: String = "",
    var joining_date: String = "",
    var business_commissions: BusinessCommissions = BusinessCommissions()
)
