/*
 * Defines a closed set of messages for a payment-taking screen, each variant carrying only the
 * data its change needs. Being sealed, it lets a Kotlin `when` over these messages be exhaustive
 * without an else branch, and data classes compare by content.
 */
package com.rensalia.model.state

import com.rensalia.model.StripeTransactionsModel
import com.rensalia.model.ViewSalesCashTransaction

sealed class MerchantTakePaymentUiState {
    data class OnFilterTransactions(val search: String, val screenType: Int): MerchantTakePaymentUiState()
    data class OnTransactionHelp(val isShow: Boolean): MerchantTakePaymentUiState()
    /**
     * Type and value stay raw strings, and nothing here parses or validates them.
     */
    data class OnDiscountApplied(val type: String, val value: String): MerchantTakePaymentUiState()
    data class OnTipApplied(val type: String, val value: String): MerchantTakePaymentUiState()
    data class OnServiceChargeApplied(val type: String, val value: String): MerchantTakePaymentUiState()
    /**
     * Removal needs no payload, so each removal message is a singleton object.
     */
    object OnDiscountRemoved: MerchantTakePaymentUiState()
    object OnTipRemoved: MerchantTakePaymentUiState()
    object OnServiceChargeRemoved: MerchantTakePaymentUiState()
    data class OnTabIndexChange(val index: Int): MerchantTakePaymentUiState()
    /**
     * Both models default to null, so a hide can pass isShow alone, and nothing here requires
     * exactly one model to be set.
     */
    data class OnPaymentDialogChange(val isShow: Boolean, val stripeTransactionModel: StripeTransactionsModel? = null, val cashTransaction: ViewSalesCashTransaction? = null): MerchantTakePaymentUiState()
    data class OnMerchantCopyDialogChange(val isShow: Boolean): MerchantTakePaymentUiState()
    data class OnCustomerReceiptDialogChange(val isShow: Boolean): MerchantTakePaymentUiState()
    /**
     * Takes an Int rather than a Boolean, so it can carry more than two states.
     */
    data class OnPrintReceiptDialogChange(val type: Int): MerchantTakePaymentUiState()
    data class OnEmailReceiptDialogChange(val isShow: Boolean): MerchantTakePaymentUiState()
    data class OnTextReceiptDialogChange(val isShow: Boolean): MerchantTakePaymentUiState()
    data class OnRefundDialogChange(val isShow: Boolean): MerchantTakePaymentUiState()
    data class OnReferenceChange(val text: String): MerchantTakePaymentUiState()
    /**
     * Unlike the amount changes below, it carries no text.
     */
    object OnCalculatorAmountChange: MerchantTakePaymentUiState()
    data class OnAmountChange(val text: String): MerchantTakePaymentUiState()
    data class OnAmountDecimalChange(val text: String): MerchantTakePaymentUiState()
    data class OnSecondAmountDecimalChange(val text: String): MerchantTakePaymentUiState()
    data class OnTaxRateSelection(val value: String): MerchantTakePaymentUiState()
    data class OnExpressionChange(val value: String): MerchantTakePaymentUiState()
    data class OnSnackBar(val message: String): MerchantTakePaymentUiState()
    data class OnEvaluatedAmount(val value: String): MerchantTakePaymentUiState()
}
