/*
 * Defines a closed set of intents, so a `when` over PayoutIntent must handle every case; most
 * carry a show flag for one dialog.
 */
package com.rensalia.model.state

sealed class PayoutIntent {
    data class OnSearchTextChange(val text: String) : PayoutIntent()
    data class OnTransactionHelp(val isShow: Boolean) : PayoutIntent()
    data class OnAuthDialog(val isShow: Boolean) : PayoutIntent()
    data class OnSnackBar(val message: String) : PayoutIntent()
    data class FilterDialog(val isShow: Boolean) : PayoutIntent()
    data class OnRefundDialogChange(val isShow: Boolean) : PayoutIntent()
    data class OnEmailReceiptDialogChange(val isShow: Boolean) : PayoutIntent()
    data class OnMerchantCopyDialogChange(val isShow: Boolean) : PayoutIntent()
    data class OnCustomerReceiptDialogChange(val isShow: Boolean) : PayoutIntent()
    data class OnTextReceiptDialogChange(val isShow: Boolean) : PayoutIntent()
    /**
     * This case carries an Int instead of a show flag, so its handler branches on the number.
     */
    data class OnPrintReceiptDialogChange(val type: Int) : PayoutIntent()
    /**
     * This case carries no data, so one shared instance serves every use.
     */
    data object OnDeviceNOtRegister : PayoutIntent()

}
