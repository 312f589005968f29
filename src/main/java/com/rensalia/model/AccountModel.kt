/*
 * Immutable account record; every field defaults to zero or an empty string.
 */
package com.rensalia.model

data class AccountModel(
    val id: Int = 0,
    val sortCode: String = "",
    val accountNumber: String = "",
    val fullName: String = "",
)
