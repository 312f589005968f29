/*
 * Sealed set of payment form events; each card field edit carries that field's new text, alongside
 * a loading toggle.
 */
package com.rensalia.model.state

sealed class MotoPaymentEvent {
    data class OnCardNumberChange(val value: String) : MotoPaymentEvent()
    data class OnCardExpiryChange(val value: String) : MotoPaymentEvent()
    data class OnCardCvcChange(val value: String) : MotoPaymentEvent()
    data class OnCardHolderNameChange(val value: String) : MotoPaymentEvent()
    data class OnLoadingChange(val isLoading: Boolean) : MotoPaymentEvent()
    /**
     * Submit carries no data, so one shared object serves every use.
     */
    data object OnSubmit : MotoPaymentEvent()
}
