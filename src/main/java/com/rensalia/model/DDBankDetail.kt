/*
 * Serializable pair of bank account number and sort code strings.
 */
package com.rensalia.model

import kotlinx.serialization.Serializable

@Serializable
data class DDBankDetail(
    val account_number: String,
    val sort_code: String
)
