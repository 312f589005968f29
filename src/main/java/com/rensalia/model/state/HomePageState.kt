package com.rensalia.model.state

import com.rensalia.model.CardDetailModel
import com.rensalia.model.TransactionModel

/**
 * Both lists default to empty, so a new state holds no cards or transactions.
 */
data class HomePageState(
    val listOfCard: List<CardDetailModel> = listOf(),
    val listOfTransaction: List<TransactionModel> = listOf(),
)
