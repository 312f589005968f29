/*
 * Holds one immutable snapshot of a merchant payment screen: entered amounts and adjustments,
 * running totals, dialog and snackbar flags, cash and card transaction maps keyed by string,
 * payment history, and cart, category and product lists. Every property has a default, so the
 * no-argument constructor yields a usable starting state. Amounts and adjustments are stored as
 * strings, while the running totals are doubles and the cart total is a float, so any arithmetic
 * across them needs conversion.
 */
package com.rensalia.model.state

import com.rensalia.local.entity.CartItemEntity
import com.rensalia.model.Order
import com.rensalia.model.PaymentHistoryItem
import com.rensalia.model.SellItemCategory
import com.rensalia.model.SellProductModel
import com.rensalia.model.StripeTransactionsModel
import com.rensalia.model.ViewSalesCashTransaction

import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, every property type, including the referenced model and entity
 * classes, must have a serializer for this to compile. Default values are left out of encoded
 * output unless the format is set to encode defaults. Note that selectedTaxRate starts as "No"
 * rather than empty, and fromSplit is a nullable Boolean, so code must handle null, false and true
 * separately.
 */
@Serializable
data class MerchantTakePaymentState(
    val index: Int = 0,
    val amount: String = "",
    val remainingAmount: Double = 0.0,
    val originalAmount: Double = 0.0,
    val totalPaidAmount: Double = 0.0,
    val calculateAmount: String = "",
    val operator: String = "",
    val amountDecimal: String = "",
    val secondAmountDecimal: String = "",
    val reference: String = "",
    val discount: String = "",
    val discountType: String = "",
    val finalDiscount: String = "",

    val serviceCharge: String = "",
    val serviceChargeType: String = "",
    val finalServiceCharge: String = "",
    val tipAmount: String = "",
    val tipAmountType: String = "",
    val finalTipAmount: String = "",
    val selectedTaxRate: String = "No",
    val calculatedCharge: String = "",
    val stripeTransactionModel: StripeTransactionsModel? = null,

    val cashTransactionModel: ViewSalesCashTransaction? = null,
    val mapOfCashTransaction: Map<String, List<ViewSalesCashTransaction>> = mapOf(),
    val originalMapOfCashTransaction: Map<String, List<ViewSalesCashTransaction>> = mapOf(),
    val mapOfStripeTransaction: Map<String, List<StripeTransactionsModel>> = mapOf(),
    val originalMapOfStripeTransaction: Map<String, List<StripeTransactionsModel>> = mapOf(),


    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val error: String = "",
    val title: String = "",
    val showPaymentDialog: Boolean = false,
    val showRefundDialog: Boolean = false,
    val showMerchantCopyDialog: Boolean = false,
    val showCustomerReceiptDialog: Boolean = false,
    val showEmailReceiptDialog: Boolean = false,
    val showTextReceiptDialog: Boolean = false,
    val showTransactionHelp: Boolean = false,
    val snackBar: Boolean = false,
    val snackMessage: String = "",
    val evaluatedAmount: String = "",
    val isPaymentSuccess: Boolean = false,
    val cardNumber: String = "",
    val cardName: String = "",
    val createdAt: Long = 0,
    val cartItemCount: Int = 0,
    val cartItemTotal: Float = 0f,
    val transactionId: String = "",
    val message: String = "",

    val paymentHistory: List<PaymentHistoryItem> = listOf(),


    val listOfItemsCategory: List<SellItemCategory> = listOf(),
    val listOfItems: List<CartItemEntity> = listOf(),
    val listOfProducts: List<SellProductModel> = listOf(),
    val personId: String? = null,
    val personName: String? = null,
    val loadProductItem: Boolean = false,
    val fromSplit: Boolean? = false,
    val order: Order? = null,
)
