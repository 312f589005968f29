/*
 * Holds transfer form input as strings, the chosen account and a loading flag.
 */
package com.rensalia.model.state

import com.rensalia.model.AccountModel

data class TransferState(
    val accountModel: AccountModel = AccountModel(),
    val amount: String = "",
    val reference: String = "",
    val isLoading: Boolean = false
)
