/*
 * Carries one export request, with optional dates and card id and a required format.
 */
package com.rensalia.model.state

sealed class ExportTransactionUiState {
    data class OnExportClick(
        val fromDate: String?,
        val toDate: String?,
        val cardId: String?,
        val format: ExportFormat
    ) : ExportTransactionUiState()

}
