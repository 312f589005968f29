package com.rensalia.dailog.export_transaction

import android.content.Context

import com.rensalia.utils.openUrlInBrowser

import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles UI events from the view model: opens the given URL in the browser and closes the dialog.
 */
internal class UiEventCollector(
    private val context: Context,
    private val onDismissRequest: () -> Unit,
    private val onConfirmRequest: (String) -> Unit
) : FlowCollector<ExportTransactionViewmodel.UiEvent> {
    /**
     * The browser opens first, then the dialog is dismissed and confirmed; the confirm callback
     * always receives an empty string here, never the URL.
     */
    override suspend fun emit(value: ExportTransactionViewmodel.UiEvent) {
        when (value) {
            is ExportTransactionViewmodel.UiEvent.OpenUrl -> {
                openUrlInBrowser(context, value.url)
                onDismissRequest()
                onConfirmRequest("")
            }
        }
    }
}
