/*
 * Card tab state holding the card list, which is empty by default.
 */
package com.rensalia.model

data class CardTabState(
    val listOfCard: List<CardDetailModel> = emptyList(),
)
