/*
 * Holds one immutable snapshot of a sales screen: loading and error status with a message and
 * title, the business, device and date choices with the current selections, an earnings summary,
 * transactions grouped under string keys in two separate maps, and flags for each dialog, the
 * snackbar and a download dialog. As a data class, a change is made by copying with new values.
 */
package com.rensalia.model.state

import com.rensalia.model.DeviceRegisterModel
import com.rensalia.model.EarningSummaryModel
import com.rensalia.model.RadioButtonModel
import com.rensalia.model.SelectedBusiness
import com.rensalia.model.StripeTransactionsModel

/**
 * Every field has a default (false, empty text, empty list or map, or null), so a no-argument
 * instance is a valid starting state. The class does not check that selectedDate appears in
 * listOfDates or that selectedBusiness fits multiSelectedBusiness.
 */
data class SalesScreenState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val error: String = "",
    val title: String = "",

    val listOfBusiness: List<SelectedBusiness> = listOf(),
    val listOfDevices: List<DeviceRegisterModel> = listOf(),
    val listOfDates: List<RadioButtonModel> = listOf(),
    val selectedDate: RadioButtonModel? = null,
    val selectedBusiness: SelectedBusiness? = null,
    val multiSelectedBusiness: List<SelectedBusiness> = listOf(),

    val earningSummaryModel: EarningSummaryModel? = null,
    val mapOfStripeTransaction: Map<String, List<StripeTransactionsModel>> = mapOf(),
    val originalMerchantStripeTransaction: Map<String, List<StripeTransactionsModel>> = mapOf(),

    val showPaymentDialog: Boolean = false,
    val showRefundDialog: Boolean = false,
    val showMerchantCopyDialog: Boolean = false,
    val showCustomerReceiptDialog: Boolean = false,
    val showEmailReceiptDialog: Boolean = false,
    val showTextReceiptDialog: Boolean = false,
    val showTransactionHelp: Boolean = false,
    val showAuthDialog: Boolean = false,
    val showDateSelectionDialog: Boolean = false,

    val snackBar: Boolean = false,
    val snackMessage: String = "",
    val isDownloadDialog: Boolean = false,
)
