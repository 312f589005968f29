package com.rensalia.model

/**
 * Fields are read-only, so changing isSelected means building a new instance with copy().
 */
data class RadioButtonModel(
    val id: Int = 0,
    val title: String = "",
    val isSelected: Boolean = false,
    val value: String = "",
)
