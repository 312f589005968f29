/*
 * Card display record; only id is required, text fields default empty, and the four flags default
 * false.
 */
package com.rensalia.model

data class CardDetailModel(
    val id: Int,
    val name: String = "",
    val cardNumber: String = "",
    val expiry: String = "",
    val cardLastNumber: String = "",
    val isSelected: Boolean = false,
    val isLightCard: Boolean = false,
    val isCardLocked: Boolean = false,
    val isPinVisible: Boolean = false
)
