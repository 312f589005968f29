/*
 * Holds the bank address details of a financial account; every field is nullable, so each must be
 * null-checked.
 */
package com.alrovik.partner1.models

data class FinancialAddressesModel(
    val id: String?,
    val account_number: String?,
    val account_holder_name: String?,
    val routing_number: String?,
    val swift_code: String?,
    val bank_name: String?,
    val last4: String?,
    val status: String?
)
