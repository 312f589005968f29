/*
 * Defines a closed set of UI events for a direct-debit screen. Each event carries only the value
 * that changed: entered text, a snackbar message, a tab index, a filter query or a dialog's
 * visibility.
 */
package com.rensalia.model.state

import com.rensalia.model.StripeTransactionsModel
import com.rensalia.model.ViewSalesCashTransaction

/**
 * Because the class is sealed, a when over these subclasses can be exhaustive without an else
 * branch.
 */
sealed class DirectDebitUiState {
    data class OnAmountChange(val text : String) : DirectDebitUiState()
    data class OnReferenceChange(val text : String) : DirectDebitUiState()
    data class OnSnackBar(val message: String) : DirectDebitUiState()
    /**
     * Both payloads default to null, so hiding the dialog needs only isShow = false.
     */
    data class OnPaymentDialogChange(
        val isShow : Boolean,
        val stripeTransactionModel : StripeTransactionsModel? = null,
        val cashTransaction : ViewSalesCashTransaction? = null,
    ) : DirectDebitUiState()

    data class OnRefundDialogChange(val isShow : Boolean) : DirectDebitUiState()
    data class OnEmailReceiptDialogChange(val isShow : Boolean) : DirectDebitUiState()
    data class OnTextReceiptDialogChange(val isShow : Boolean) : DirectDebitUiState()
    data class OnCustomerReceiptDialogChange(val isShow : Boolean) : DirectDebitUiState()
    data class OnMerchantCopyDialogChange(val isShow : Boolean) : DirectDebitUiState()
    data class OnTabIndexChange(val index : Int): DirectDebitUiState()
    /**
     * The search text travels with an integer screenType.
     */
    data class OnFilterTransactions(val search : String, val screenType : Int): DirectDebitUiState()
}
