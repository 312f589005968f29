package com.rensalia.model.state

/**
 * Every field has a default, so RecipientState() is the starting state with both flags false.
 */
data class RecipientState(
    val accountType : String = "",
    val fullName : String = "",
    val sortCode : String = "",
    val accountNumber : String = "",
    val isCheckAccount : Boolean = false,
    val isEnableButton : Boolean = false
)
