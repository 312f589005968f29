/*
 * Selectable business type option; id and label are required, and isSelected defaults false.
 */
package com.rensalia.model

data class BusinessTypeModel(
    val id: Int,
    val businessType:String,
    val isSelected:Boolean = false,
)
