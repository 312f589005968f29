/*
 * Immutable payment status screen state that holds optional Stripe or cash transaction data, the
 * cart items with their total, and an optional order.
 */
package com.rensalia.model.state

import com.rensalia.local.entity.CartItemEntity
import com.rensalia.model.Order
import com.rensalia.model.StripeTransactionsModel
import com.rensalia.model.ViewSalesCashTransaction

/**
 * Every field has a default, so an empty instance means not loading, no transaction, no items, a
 * zero total and no order.
 */
data class SellPaymentStatusState(
    val isLoading: Boolean = false,
    val stripeTransactionModel: StripeTransactionsModel? = null,
    val cashTransactionModel: ViewSalesCashTransaction? = null,
    val listOfItems: List<CartItemEntity> = emptyList(),
    val cartItemTotal : Float = 0.0f,
    val order: Order? = null
)
