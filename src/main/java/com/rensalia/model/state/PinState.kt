/*
 * Pin entry state holding the pin text and two separate flags for enabling two buttons, all off by
 * default.
 */
package com.rensalia.model.state

data class PinState(
    val pin:String = "",
    val isEnableButton:Boolean = false,
    val isEnableConfirmButton:Boolean = false
)
