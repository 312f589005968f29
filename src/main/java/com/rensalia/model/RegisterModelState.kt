/*
 * Immutable state holder with a single loading flag, false by default.
 */
package com.rensalia.model

data class RegisterModelState(
    val isLoading: Boolean = false
)
