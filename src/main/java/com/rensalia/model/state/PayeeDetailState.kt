/*
 * Immutable payee detail snapshot: a loading flag, bank accounts, and a payee that may be null.
 */
package com.rensalia.model.state

import com.rensalia.model.BankAccount
import com.rensalia.model.PayeeModel

data class PayeeDetailState(
    val isLoading : Boolean = false,
    val listOfAccount : List<BankAccount> = emptyList(),
    val payeeModel: PayeeModel? = null,
)
