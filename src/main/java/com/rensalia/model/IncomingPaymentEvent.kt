/*
 * Lists incoming-payment events as a sealed set of singletons, so a when over them can be
 * exhaustive without an else branch.
 */
package com.rensalia.model

sealed class IncomingPaymentEvent {
    object Authentication : IncomingPaymentEvent()
    /**
     * As a data object, its toString prints just its name.
     */
    data object OnTextSent : IncomingPaymentEvent()
    object MerchantCopy : IncomingPaymentEvent()
    object Refund : IncomingPaymentEvent()
    data object OnRefundSuccess : IncomingPaymentEvent()
    object Dismiss : IncomingPaymentEvent()
    object TransactionHelp : IncomingPaymentEvent()
    object CustomerReceipt : IncomingPaymentEvent()
    data object OnEmailSent : IncomingPaymentEvent()
}
