/*
 * Immutable director-form snapshot; every field defaults to empty and the date picker to hidden.
 */
package com.rensalia.model.state

data class DirectorInfoState (
    val name: String = "",
    val dob: String = "",
    val postcode: String = "",
    val address: String = "",
    val isShowDatePicker: Boolean = false
)
