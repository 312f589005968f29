/*
 * Models the sales screen's UI events as a closed set of immutable data-class cases, each carrying
 * only the payload that event needs. Because the class is sealed, a `when` over a
 * SalesScreenUiState value can cover every case without an else branch, and adding a case makes
 * such exhaustive `when` expressions fail to compile until it is handled.
 */
package com.rensalia.model.state

import com.rensalia.model.RadioButtonModel
import com.rensalia.model.SelectedBusiness

sealed class SalesScreenUiState {
    data class OnSnackBar(val message: String) : SalesScreenUiState()
    /**
     * Only isError is required, so OnError(true) falls back to the title "Error".
     */
    data class OnError(
        val isError: Boolean,
        val title: String = "Error",
        val error: String = ""
    ) : SalesScreenUiState()
    data class OnTransactionHelp(val isShow: Boolean) : SalesScreenUiState()
    data class OnBusinessChange(val business: SelectedBusiness) : SalesScreenUiState()
    data class OnMultipleBusinessChange(val business: List<SelectedBusiness>) : SalesScreenUiState()
    data class OnDownloadClick(val isShow: Boolean) : SalesScreenUiState()
    /**
     * customDate has a default, so a date change can be sent with just the RadioButtonModel.
     */
    data class OnDateChange(
        val date: RadioButtonModel,
        val customDate: String = ""
    ) : SalesScreenUiState()
    data class OnAuthDialog(val isShow: Boolean) : SalesScreenUiState()
    data class OnSearchTextChange(val text: String) : SalesScreenUiState()
    data class OnRefundDialogChange(val isShow: Boolean) : SalesScreenUiState()
    data class OnMerchantCopyDialogChange(val isShow: Boolean) : SalesScreenUiState()
    data class OnCustomerReceiptDialogChange(val isShow: Boolean) : SalesScreenUiState()
    data class OnTextReceiptDialogChange(val isShow: Boolean) : SalesScreenUiState()
    /**
     * Unlike the other dialog cases, this carries an Int type rather than a Boolean show flag.
     */
    data class OnPrintReceiptDialogChange(val type: Int) : SalesScreenUiState()
    data class OnEmailReceiptDialogChange(val isShow: Boolean) : SalesScreenUiState()
}
