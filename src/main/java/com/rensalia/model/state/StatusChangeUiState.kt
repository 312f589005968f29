/*
 * Sealed UI event whose only case carries the payment status text that was just chosen.
 */
package com.rensalia.model.state

sealed class StatusChangeUiState {
    data class OnPaymentStatusChange(val text: String) : StatusChangeUiState()
}
