/*
 * Renders the direct-debit screen from one state snapshot held by the view model, which every
 * dialog and tab here shares. Each overlay shows only while its flag in that state is true. User
 * actions go back only as DirectDebitUiState events, so the view model alone decides what is
 * visible. Beneath the overlays, a tab row picks one of three tab bodies by index.
 */
package com.rensalia.ui.debit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.rensalia.component.TabComponent
import com.rensalia.dailog.SnackBarPopup
import com.rensalia.model.state.DirectDebitUiState
import com.rensalia.ui.incoming_payment.IncomingPaymentDialog
import com.rensalia.ui.merchant_copy.MerchantCopyDialog
import com.rensalia.ui.receipt.CustomerReceiptDialog
import com.rensalia.ui.receipt.EmailReceiptDialog
import com.rensalia.ui.receipt.TextReceiptDialog
import com.rensalia.ui.refund.RefundDialog
import com.rensalia.utils.isValidateEmpty

@Composable
fun DirectDebitScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    viewmodel: DirectDebitViewmodel = hiltViewModel()
) {

    // Every condition below reads this one snapshot, taken at the start of the function.
    val state = viewmodel.uiEvent.value
    // Dismissing the snackbar sends OnSnackBar with an empty message, which is how the popup is
    // cleared.
    if (!isValidateEmpty(state.snackMessage)) {
        SnackBarPopup(message = state.snackMessage,
            onDismiss = {
               viewmodel.event(DirectDebitUiState.OnSnackBar(""))
            })
    }
    if (state.showPaymentDialog) {
        IncomingPaymentDialog(onDismissRequest = {
            viewmodel.event(DirectDebitUiState.OnPaymentDialogChange(false))
        }, viewmodel = viewmodel)
    }

    if (state.showRefundDialog) {
        // Confirming a refund closes both the refund dialog and the payment dialog under it, then
        // posts the success message.
        RefundDialog(onDismissRequest = {
            viewmodel.event(DirectDebitUiState.OnRefundDialogChange(false))
        }, onConfirmRequest = {
            viewmodel.event(DirectDebitUiState.OnRefundDialogChange(false))
            viewmodel.event(DirectDebitUiState.OnPaymentDialogChange(false))
            viewmodel.event(DirectDebitUiState.OnSnackBar("Transaction has been refunded successfully."))


        }, viewmodel = viewmodel)
    }

    if (state.showMerchantCopyDialog) {
        MerchantCopyDialog(onDismissRequest = {
            viewmodel.event(DirectDebitUiState.OnMerchantCopyDialogChange(false))
        }, viewmodel = viewmodel)
    }

    if (state.showEmailReceiptDialog) {
        // Confirming closes three layers (this dialog, the customer receipt dialog and the payment
        // dialog), then reports success. Dismissing closes only this dialog.
        EmailReceiptDialog(onDismissRequest = {
            viewmodel.event(DirectDebitUiState.OnEmailReceiptDialogChange(false))
        }, onConfirmRequest = {
            viewmodel.event(DirectDebitUiState.OnEmailReceiptDialogChange(false))
            viewmodel.event(DirectDebitUiState.OnCustomerReceiptDialogChange(false))
            viewmodel.event(DirectDebitUiState.OnPaymentDialogChange(false))
            viewmodel.event(DirectDebitUiState.OnSnackBar("Email Receipt Sent"))
        }, viewmodel = viewmodel)
    }

    if (state.showTextReceiptDialog) {
        // Same stack as the email receipt: confirming clears the text, customer receipt and
        // payment dialogs before the snackbar message.
        TextReceiptDialog(onDismissRequest = {
            viewmodel.event(DirectDebitUiState.OnTextReceiptDialogChange(false))
        }, onConfirmRequest = {
            viewmodel.event(DirectDebitUiState.OnTextReceiptDialogChange(false))
            viewmodel.event(DirectDebitUiState.OnCustomerReceiptDialogChange(false))
            viewmodel.event(DirectDebitUiState.OnPaymentDialogChange(false))
            viewmodel.event(DirectDebitUiState.OnSnackBar("Text Receipt Sent"))
        }, viewmodel = viewmodel)
    }

    if (state.showCustomerReceiptDialog) {
        // Dismissing clears only this flag, so the payment dialog stays open beneath it.
        CustomerReceiptDialog(onDismissRequest = {
            viewmodel.event(DirectDebitUiState.OnCustomerReceiptDialogChange(false))
        }, viewmodel = viewmodel)
    }

    Column(
        modifier = modifier
            .padding(start = 24.dp, end = 24.dp, top = 24.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        val tabs = listOf(
            "Take Payment",
            "Sales",
            "My Payouts"
        )
        // An index outside 0..2 gives an empty label, so no tab is selected. A tap sends the tab's
        // position from indexOf. The labels are distinct, so "Sales" maps to 1.
        TabComponent(items = tabs, selectedTab = tabs.getOrElse(state.index) { "" }, onTabSelected = { tab ->
            viewmodel.event(DirectDebitUiState.OnTabIndexChange(tabs.indexOf(tab)))
        })

        // Only indices 0, 1 and 2 render a body. Any other index shows just the tab row.
        if (state.index == 0) {
            TakePaymentTab(viewmodel = viewmodel, navController = navController)
        } else if (state.index == 1) {
            ViewSalesTab(viewmodel = viewmodel)
        } else if (state.index == 2) {
            MyPayoutScreen()
        }

    }
}
