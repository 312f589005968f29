/*
 * Closed set of card setting change events, each wrapping one new value; a when over it can cover
 * every case without an else branch.
 */
package com.rensalia.model.state

sealed class CardSettingUiState {
    data class OnOnlineLimitChange(val isChecked: Boolean) : CardSettingUiState()
    data class OnGamblingChange(val isChecked: Boolean) : CardSettingUiState()
    data class OnInternationalPaymentChange(val isChecked: Boolean) : CardSettingUiState()
    /**
     * Limit amount and duration arrive as raw text, matching the String fields of
     * CardSettingState.
     */
    data class OnOnlineLimitTextChange(val text: String) : CardSettingUiState()
    data class OnOnlineLimitDurationChange(val text: String) : CardSettingUiState()
}
