/*
 * Immutable payment form state; all text fields default to empty and both flags to false.
 */
package com.rensalia.model.state

data class MotoPaymentState(
    val amount: String = "",
    val cardNumber: String = "",
    val cardExpiry: String = "",
    val cardCvc: String = "",
    val cardHolderName: String = "",
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val error: String = ""
)
