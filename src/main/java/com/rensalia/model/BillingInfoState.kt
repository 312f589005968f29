/*
 * Immutable billing address form values; all four fields start as empty strings.
 */
package com.rensalia.model

data class BillingInfoState(
    val firstLineAddress: String = "",
    val apartment: String = "",
    val city: String = "",
    val posCode: String = ""
)
