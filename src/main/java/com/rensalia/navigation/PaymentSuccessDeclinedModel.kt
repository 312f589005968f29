/*
 * Serializable outcome holding success and declined flags, which default to false, plus an error
 * title and message that default to empty.
 */
package com.rensalia.navigation

import kotlinx.serialization.Serializable

@Serializable
data class PaymentSuccessDeclinedModel(
    val isPaymentSuccess: Boolean = false, val isPaymentDeclined: Boolean = false,
    val errorTitle: String = "", val errorMessage: String = ""
)
