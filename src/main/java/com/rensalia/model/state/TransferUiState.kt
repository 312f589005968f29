/*
 * Sealed set of transfer form events, each carrying the new account or text for one field.
 */
package com.rensalia.model.state

import com.rensalia.model.AccountModel

sealed class TransferUiState {
    data class OnAccountModelChange(val model: AccountModel) : TransferUiState()
    data class OnAmountChange(val text: String) : TransferUiState()
    data class OnReferenceChange(val text: String) : TransferUiState()
}
