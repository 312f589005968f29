/*
 * Shows the view model's invoices in a pull-to-refresh list with a button for adding a new one.
 * Remembered flags decide which of four dialogs is shown: delete confirmation, status, view and
 * add/edit. Each row callback fills the values a dialog needs and then sets its flag, and the
 * dialog's callbacks clear that flag again. The private helpers receive the same MutableState
 * holders the screen remembers, so their writes recompose this screen. Deleting, reloading and
 * clearing the edit selection are passed on to CustomerInvoiceViewModel.
 */
package com.rensalia.ui.customer_invoice.invoice_list

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.rensalia.component.CommonConfirmationDialog
import com.rensalia.component.RefreshIndicator
import com.rensalia.model.InvoiceModel
import com.rensalia.network.RetrofitInstance
import com.rensalia.ui.customer_invoice.CustomerInvoiceViewModel
import com.rensalia.ui.customer_invoice.add_invoice.AddInvoiceDialog
import com.rensalia.ui.customer_invoice.add_invoice.StatusInvoiceDialog
import com.rensalia.ui.customer_invoice.add_invoice.ViewInvoiceDialog
import com.rensalia.utils.openUrlInBrowser

@Composable
fun InvoiceListScreen(
    navController: NavHostController,
    model: CustomerInvoiceViewModel = hiltViewModel()
) {
    // Only isLoading is read from this state; it drives both the refresh box and its indicator.
    val state = model.uiEvent.value
    val invoiceNumber = model.listOfInvoices
    // These holders use remember, so they outlive recomposition but are reset whenever the screen
    // leaves composition.
    var openAddInvoiceDialog = remember { mutableStateOf(false) }
    var totalAmount = remember { mutableStateOf("") }
    var invoiceNumberState = remember { mutableStateOf("") }
    var invoiceCurrency = remember { mutableStateOf("") }
    var openStatusDialog = remember { mutableStateOf(false) }
    var selectedInvoice = remember { mutableStateOf(false) }
    val deleteInvoiceNumberState = remember { mutableStateOf("") }
    var invoiceModel = remember { mutableStateOf<InvoiceModel?>(null) }
    val openDeleteDialog = remember { mutableStateOf(false) }

    val pullToRefreshState = rememberPullToRefreshState()
    val context = LocalContext.current
    // The cast throws ClassCastException unless the hosting context is a FragmentActivity;
    // StatusInvoiceDialog is the only user of it.
    val activity = LocalContext.current as FragmentActivity

    // hideNewInvoiceDialog only clears whichever flag it is given, which here is the delete flag,
    // so dismissing keeps the stored invoice id.
    if (openDeleteDialog.value) {
        CommonConfirmationDialog(
            message = "Are you sure you want to delete?",
            title = "Delete Invoice",
            onDismiss = { hideNewInvoiceDialog(openDeleteDialog) },
            onConfirm = { confirmDeleteInvoice(model, deleteInvoiceNumberState, openDeleteDialog) }
        )
    }

    // The amount, id and currency were captured by onStatus before the flag was set. Closing the
    // dialog reloads the list first.
    if (openStatusDialog.value) {
        StatusInvoiceDialog(
            activity = activity,
            onDismissRequest = { refreshAndCloseDialog(model, openStatusDialog) },
            totalAmount = totalAmount.value,
            invoiceId = invoiceNumberState.value,
            currency = invoiceCurrency.value
        )
    }

    // The non-null assertion holds because showInvoiceDetails sets the model in the same callback
    // as the flag, and resetSelectedInvoice clears both together.
    if (selectedInvoice.value) {
        ViewInvoiceDialog(
            viewInvoice = invoiceModel.value!!,
            onDismiss = { resetSelectedInvoice(invoiceModel, selectedInvoice) }
        )
    }

    // Adding and dismissing take the same path: clearInvoice runs before the dialog is hidden,
    // whichever way it closes.
    if (openAddInvoiceDialog.value) {
        AddInvoiceDialog(
            model = model,
            onAddInvoice = {
                dismissViewInvoice(model, openAddInvoiceDialog)
            },
            onDismiss = {
                dismissViewInvoice(
                    model,
                    openAddInvoiceDialog
                )
            }
        )
    }

    // Because isRefreshing follows the view model's loading state, the indicator also appears
    // during fetches that were not started by a pull.
    PullToRefreshBox(
        isRefreshing = state.isLoading,
        onRefresh = { refreshInvoiceList(model) },
        state = pullToRefreshState,
        indicator = {
            RefreshIndicator(
                state = pullToRefreshState,
                isRefreshing = state.isLoading,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                start = 12.dp,
                top = 12.dp,
                end = 12.dp,
                bottom = 12.dp
            ), verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            items(invoiceNumber.size) { index ->
                // Empty slots in the list are not shown
                val item = invoiceNumber[index] ?: return@items
                // In onStatus the amount due is grand_total minus paid_amount, with a missing
                // value counting as 0. For example, 150 and 40 give the string "110.0", and a
                // missing grand_total with 40 paid gives "-40.0".
                InvoiceItemUI(
                    invoiceModel = item,
                    onDownload = { openInvoicePrint(item, context) },
                    onEdit = { selectAndOpenInvoice(model, item, openAddInvoiceDialog) },
                    onDelete = {
                        prepareDeleteInvoice(
                            item,
                            deleteInvoiceNumberState,
                            openDeleteDialog
                        )
                    },
                    onStatus = {
                        invoiceNumberState.value = item.id.toString()
                        invoiceCurrency.value = item.currency_symbol.orEmpty()
                        totalAmount.value =
                            (((item.grand_total?.toFloat()) ?: 0f) - (item.paid_amount?.toFloat()
                                ?: 0f)).toString()
                        openStatusDialog.value = true

                    },
                    onClick = {
                        showInvoiceDetails(
                            item,
                            selectedInvoice,
                            invoiceModel
                        )
                    }
                )
            }
        }
        // The button is aligned to the bottom end of the refresh box, so it floats over the list
        // rather than scrolling with it.
        FloatingActionButton(
            onClick = { openNewInvoiceDialog(openAddInvoiceDialog) },
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(16.dp),
            containerColor = Color.White
        ) {
            Icon(imageVector = Icons.Default.Add, contentDescription = null)
        }
    }
}

private fun openNewInvoiceDialog(openAddInvoiceDialog: MutableState<Boolean>) {
    openAddInvoiceDialog.value = true
}

/**
 * The path is appended with no separator, so the base URL must end with a slash. An id of 42 gives
 * the base URL followed by api/sub-invoices/42/print.
 */
private fun openInvoicePrint(item: InvoiceModel, context: Context) {
    val url = RetrofitInstance.INSTANCE.baseUrl() +
            "api/sub-invoices/${item.id}/print"
    openUrlInBrowser(context, url)
}

/**
 * The add dialog is reused for editing; the item is selected in the view model before the flag
 * opens the dialog, so the dialog is shown with the selection already made.
 */
private fun selectAndOpenInvoice(
    model: CustomerInvoiceViewModel,
    item: InvoiceModel,
    openAddInvoiceDialog: MutableState<Boolean>
) {
    model.selectInvoice(item)
    openNewInvoiceDialog(openAddInvoiceDialog)
}

/**
 * The id is kept as a string until the user confirms, because the dialog's onConfirm reads it
 * later from this holder.
 */
private fun prepareDeleteInvoice(
    item: InvoiceModel,
    deleteInvoiceNumberState: MutableState<String>,
    openDeleteDialog: MutableState<Boolean>
) {
    deleteInvoiceNumberState.value = item.id.toString()
    openDeleteDialog.value = true
}

private fun showInvoiceDetails(
    item: InvoiceModel,
    selectedInvoice: MutableState<Boolean>,
    invoiceModel: MutableState<InvoiceModel?>
) {
    selectedInvoice.value = true
    invoiceModel.value = item
}

/**
 * This is called from a pull gesture; loading progress is reported back through the isLoading
 * state read above.
 */
private fun refreshInvoiceList(model: CustomerInvoiceViewModel) {
    model.fetchInvoiceList()
}

private fun resetSelectedInvoice(
    invoiceModel: MutableState<InvoiceModel?>,
    selectedInvoice: MutableState<Boolean>
) {
    invoiceModel.value = null
    selectedInvoice.value = false
}

/**
 * The delete is requested and the dialog is closed at once, without waiting for the result.
 */
private fun confirmDeleteInvoice(
    model: CustomerInvoiceViewModel,
    deleteInvoiceNumberState: MutableState<String>,
    openDeleteDialog: MutableState<Boolean>
) {
    model.deleteInvoiceList(deleteInvoiceNumberState.value)
    openDeleteDialog.value = false
}

/**
 * Used when the status dialog closes, so the list is fetched again before the dialog is hidden.
 */
private fun refreshAndCloseDialog(
    model: CustomerInvoiceViewModel,
    openDialog: MutableState<Boolean>
) {
    model.fetchInvoiceList()
    openDialog.value = false
}

/**
 * The edit selection is cleared before hiding, so the next open from the button does not carry
 * over the invoice chosen for editing.
 */
private fun dismissViewInvoice(
    model: CustomerInvoiceViewModel,
    openAddInvoiceDialog: MutableState<Boolean>
) {
    model.clearInvoice()
    openAddInvoiceDialog.value = false
}

private fun hideNewInvoiceDialog(openAddInvoiceDialog: MutableState<Boolean>) {
    openAddInvoiceDialog.value = false

}
