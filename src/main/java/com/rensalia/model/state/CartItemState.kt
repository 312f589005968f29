/*
 * Holds a cart's total, item count and item entities; the defaults describe an empty cart.
 */
package com.rensalia.model.state

import com.rensalia.local.entity.CartItemEntity

data class CartItemState(
    val cartItemTotal: Float = 0f,
    val cartItemCount: Int = 0,
    val listOfItems: List<CartItemEntity> = emptyList()
)
