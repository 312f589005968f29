/*
 * Groups a list of transactions under one date string, both empty by default.
 */
package com.rensalia.model

data class TransactionModel(
    val date: String = "",
    val listOfTransaction: List<TransactionList> = emptyList()
)
