package com.rensalia.model

import androidx.compose.ui.graphics.Color

/**
 * Fields are read-only, so changing isSelected means building a new instance with copy().
 */
data class RadioButtonModel(
    val id: Int = 0,
    val title: String = "",
    val isSelected: Boolean = false,
    val value: String = "",
    // the swatch, where the choice is a colour (new category)
    val color: Color = Color.Unspecified,
)
