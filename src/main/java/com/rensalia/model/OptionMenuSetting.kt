/*
 * Pairs a named on/off option with a callback that takes a Boolean.
 */
package com.rensalia.model

data class OptionMenuSetting(
    val name: String,
    var isEnabled: Boolean,
    val onChange: (Boolean) -> Unit
)
