/*
 * Serializable pair of pin text and Int screen type, both defaulted.
 */
package com.rensalia.navigation

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmSetupPin(
    val pin: String = "",
    val screenType: Int = 0
)
