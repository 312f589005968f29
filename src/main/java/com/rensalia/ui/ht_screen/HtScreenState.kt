package com.rensalia.ui.ht_screen

// UI state of the screen.
data class HtScreenState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val errorMessage: String = "",
)
