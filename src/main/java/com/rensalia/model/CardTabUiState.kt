/*
 * Sealed card-tab states; each carries a CardDetailModel, and the PIN state also carries PIN
 * visibility.
 */
package com.rensalia.model

sealed class CardTabUiState {
    data class OnCardLock(val cardDetailModel: CardDetailModel) : CardTabUiState()
    data class OnCardUnLock(val cardDetailModel: CardDetailModel) : CardTabUiState()
    data class OnPinViewChange(val isVisiblePin: Boolean, val cardDetailModel: CardDetailModel) : CardTabUiState()
}
