package com.rensalia.model.state

import com.rensalia.model.BankAccount

/**
 * Every field has a default, so RecipientState() is the starting state with every flag false.
 */
data class RecipientState(
    val accountType : String = "",
    val fullName : String = "",
    val sortCode : String = "",
    val accountNumber : String = "",
    val isCheckAccount : Boolean = false,
    val isEnableButton : Boolean = false,
    val accountName : String = "",
    val isLoading : Boolean = false,
    val verified : Boolean = false,
    val bankAccount : BankAccount? = null
)
