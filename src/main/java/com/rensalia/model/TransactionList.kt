/*
 * One transaction row: its name, detail, image, Float amount and a flag for credit.
 */
package com.rensalia.model

data class TransactionList(
    val id: Int = 0,
    val transactionName: String = "",
    val transactionDetail: String = "",
    val image: Int = 0,
    val amount: Float = 0f,
    val isCredit: Boolean = false
)
