/*
 * A sealed event type whose one case carries a replacement PayeeModel.
 */
package com.rensalia.model.state

import com.rensalia.model.PayeeModel

sealed class PayeeDetailUiState {
    data class OnPayeeModelChange(val model: PayeeModel):PayeeDetailUiState()
}
