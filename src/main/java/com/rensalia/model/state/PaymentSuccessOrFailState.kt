/*
 * Immutable record of a payment's outcome and details, including both accounts; since every field
 * is val, changes need copy.
 */
package com.rensalia.model.state

import com.rensalia.model.BankAccount
import com.rensalia.model.FinancialAccount

/**
 * Every field has a default, so the no-argument constructor gives a non-success, non-loading state
 * with empty strings and zero fees.
 */
data class PaymentSuccessOrFailState(
    val isSuccess: Boolean = false,
    val isLoading: Boolean = false,
    val amount: String = "",
    val scheduleDate: String = "",
    val errorMessage: String = "",
    val fees: Float = 0.0f,
    val reference: String = "",
    val toBankAccount: BankAccount = BankAccount(),
    val fromBankAccount: FinancialAccount = FinancialAccount()
)
