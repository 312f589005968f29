/*
 * Immutable email screen state: entered text, loading flag, error flag and error message.
 */
package com.rensalia.model.state

data class EmailScreenState(
    val email: String = "",
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val error: String = ""
)
