/*
 * Builds a plain-text sales report from the summary in the view model's state and sends it to the
 * printer. When there is no summary, or the printer won't connect, it shows a toast instead. Every
 * path ends with isLoading cleared.
 */
package com.rensalia.ui.sales

import com.rensalia.utils.showToast
import com.rensalia.utils.toFormat

/**
 * Prints the shown earning summary on the LAN receipt printer (Preferences.ipAddress), then
 * clears the loading flag.
 */
internal suspend fun printSalesReportCoroutine(viewmodel: SalesViewmodel, dayType: String?) {
    val state = viewmodel.uiEvent.value
    val summary = state.earningSummaryModel
    if (summary == null) {
        viewmodel.context.showToast("No sales to print")
    } else if (!viewmodel.printer.connectPrinter()) {
        viewmodel.context.showToast("Printer not connected")
    } else {
        val report = buildString {
            appendLine(state.selectedBusiness?.name.orEmpty())
            appendLine("Sales report: ${dayType ?: summary.date_range.orEmpty()}")
            appendLine("Gross sales: £${summary.gross_sales.toFormat()}")
            appendLine("Net sales: £${summary.net_sales.toFormat()}")
            appendLine("Refunds: ${summary.total_refund} (£${summary.total_refund_amount.toFormat()})")
            appendLine("Transactions: ${summary.total_transactions ?: 0}")
        }
        viewmodel.printer.printText(report)
    }
    // Copies the latest uiEvent value rather than the earlier snapshot, so state set while
    // printing is kept.
    viewmodel.uiEvent.value = viewmodel.uiEvent.value.copy(isLoading = false)
}
