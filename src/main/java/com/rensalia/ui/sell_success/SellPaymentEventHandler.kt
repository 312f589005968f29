/*
 * Handles payment events on the sell-success screen: a PrintCompleted with type 0 sets the dialog
 * title and shows the customer-copy print dialog.
 */
package com.rensalia.ui.sell_success

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.rensalia.model.state.SellPaymentEvent

private suspend fun handleSellPaymentEvent(
    event: SellPaymentEvent,
    printDialogTitle: MutableState<String>,
    showPrintDialog: MutableState<Boolean>,
    goBackToHome: MutableState<Boolean>,
    navController: NavController
) {
    when (event) {
        is SellPaymentEvent.PrintCompleted -> {
            if (event.type == 0) {
                printDialogTitle.value = "Do you want to print customer copy?"
                showPrintDialog.value = true
            } else if (goBackToHome.value) {
                // A non-zero type navigates home only when goBackToHome is already true; otherwise
                // the event changes nothing.
                navigateToHome(navController)
            }
        }
    }
}
