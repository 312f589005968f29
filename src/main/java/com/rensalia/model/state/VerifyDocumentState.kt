/*
 * Immutable snapshot of two loading flags and an error; update it through copy().
 */
package com.rensalia.model.state

data class VerifyDocumentState(
    val isLoadingDocument: Boolean = false,
    val isError: Boolean = false,
    val error: String = "",
    val isLoadingProfile: Boolean = false,
)
