/*
 * Holds the screen state for direct debit payments as one immutable value, covering entered amount
 * and reference, the selected Stripe or cash transaction, string-keyed lists of both transaction
 * kinds kept in working and original copies, loading and error status, dialog visibility flags and
 * a snackbar message.
 */
package com.rensalia.model.state

import com.rensalia.model.StripeTransactionsModel
import com.rensalia.model.ViewSalesCashTransaction

/**
 * Every property has a default, so the no-argument constructor yields an empty, non-loading state
 * with every dialog hidden; updates are made through the generated copy.
 */
data class DirectDebitState(

    val index: Int = 0,
    val amount: String = "",
    val reference: String = "",
    val stripeTransactionModel: StripeTransactionsModel? = null,
    val cashTransactionModel: ViewSalesCashTransaction? = null,
    val mapOfCashTransaction : Map<String, List<ViewSalesCashTransaction>> = emptyMap(),
    val originalMapOfCashTransaction : Map<String, List<ViewSalesCashTransaction>> = emptyMap(),
    val mapOfStripeTransaction: Map<String, List<StripeTransactionsModel>> = emptyMap(),
    val originalMapOfStripeTransaction: Map<String, List<StripeTransactionsModel>> = emptyMap(),
    val isLoading: Boolean = false,
    val isError :Boolean = false,
    val error: String = "",
    val title: String = "",

    val showPaymentDialog: Boolean = false,
    val showRefundDialog: Boolean = false,
    val showMerchantCopyDialog: Boolean = false,
    val showCustomerReceiptDialog: Boolean = false,
    val showEmailReceiptDialog: Boolean = false,
    val showTextReceiptDialog: Boolean = false,
    val snackBar: Boolean = false,
    val snackMessage: String = ""

)
