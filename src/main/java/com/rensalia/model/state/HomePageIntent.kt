package com.rensalia.model.state

/**
 * Sealed, so a when over it must cover every subclass here. Besides the device notice, the merchant
 * home page sends its search text and its dialog and snackbar switches through these.
 */
sealed class HomePageIntent {
    data object OnDeviceNOtRegister : HomePageIntent()
    data class OnSearchTextChange(val text: String) : HomePageIntent()
    data class OnCustomerReceiptDialogChange(val isShow: Boolean) : HomePageIntent()
    data class OnEmailReceiptDialogChange(val isShow: Boolean) : HomePageIntent()
    data class OnTextReceiptDialogChange(val isShow: Boolean) : HomePageIntent()
    data class OnSnackBar(val message: String) : HomePageIntent()
    data class OnAuthDialog(val isShow: Boolean) : HomePageIntent()
    data class OnMerchantCopyDialogChange(val isShow: Boolean) : HomePageIntent()
    data class OnTransactionHelp(val isShow: Boolean) : HomePageIntent()
    data class OnRefundDialogChange(val isShow: Boolean) : HomePageIntent()
}
