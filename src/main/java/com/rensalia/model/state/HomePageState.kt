package com.rensalia.model.state

import com.rensalia.model.CardDetailModel
import com.rensalia.model.StripeTransactionsModel
import com.rensalia.model.TransactionModel

/**
 * Both lists default to empty, so a new state holds no cards or transactions. The fields below
 * them belong to the merchant home page (MerchantHomeViewModel): balance, the card sales grouped
 * by date (mapOfStripeTransaction narrowed by search, the original kept whole) and its dialogs.
 */
data class HomePageState(
    val listOfCard: List<CardDetailModel> = listOf(),
    val listOfTransaction: List<TransactionModel> = listOf(),
    val isLoading: Boolean = false,
    val isLoadingTransaction: Boolean = false,
    val isError: Boolean = false,
    val errorText: String = "",
    val errorTitle: String = "",
    val totalBalance: String = "",
    val mapOfStripeTransaction: Map<String, List<StripeTransactionsModel>> = mapOf(),
    val originalMapOfStripeTransaction: Map<String, List<StripeTransactionsModel>> = mapOf(),
    val isNFCFound: Boolean = false,
    val isRefundDialogShow: Boolean = false,
    val isMerchantCopyDialog: Boolean = false,
    val isCustomerReceiptDialog: Boolean = false,
    val isEmailReceiptDialog: Boolean = false,
    val isTextReceiptDialog: Boolean = false,
    val isTransactionHelp: Boolean = false,
    val isAuthenticationDialog: Boolean = false,
    val snackBar: Boolean = false,
    val snackMessage: String = "",
)
