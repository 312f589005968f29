/*
 * Defines checkout events; ConfirmPayment bundles the client secret, payment method id and
 * transaction id.
 */
package com.rensalia.model.state

sealed class CheckoutEvent {
    data class ConfirmPayment(val clientSecret: String, val paymentMethodId: String, val txnId: String) : CheckoutEvent()
}
