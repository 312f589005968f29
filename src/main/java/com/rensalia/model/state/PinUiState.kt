/*
 * Closed set of pin screen events: dial key text, or a button enable flag.
 */
package com.rensalia.model.state

sealed class PinUiState {

    data class OnDialClick(val text:String):PinUiState()

    data class OnButtonEnable(val enable:Boolean):PinUiState()

}
