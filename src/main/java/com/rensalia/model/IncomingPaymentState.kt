/*
 * Holds one immutable snapshot of incoming-payment data: a card or cash transaction, dialog and
 * loading flags, and refund inputs; copy() changes fields.
 */
package com.rensalia.model

data class IncomingPaymentState(
    val stripeTransactionModel: StripeTransactionsModel? = null,
    val cashTransactionModel: ViewSalesCashTransaction? = null,
    val showTransactionHelp: Boolean = false,
    val fromMerchant: Boolean = false,
    val showAuthDialog: Boolean = false,
    val screenTitle: String? = null,
    val isLoading: Boolean = false,
    val reason : String? = null,
    val refundAmount : String? = null,
    val isPartialRefund : Boolean = false,
)
