/*
 * Holds one bank account's details as a kotlinx-serializable record whose mutable fields all have
 * defaults and are serialized under keys named like the properties.
 */
package com.rensalia.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because every property has a default, decoding still succeeds when a key is absent, leaving an
 * empty string or false in its place, so callers cannot tell a missing value from an empty one.
 */
@Serializable
data class BankAccountModel(
    var account_number: String = "",
    var routing_number: String = "",
    var sort_code: String = "",
    var country: String = "",
    var currency: String = "",
    var account_name: String = "",
    var account_type: String = "",
    var title: String = "",
    var bank_name: String = "",
    var account_holder_name: String = "",
    var account_holder_type: String = "",
    var connect_account_id: String = "",
    var business_id: String = "",
    var s_account_id: String = "",
    var id: String = "",
    @SerialName("default")
    var default: Boolean = false,
    var is_customer: Boolean = false
)
