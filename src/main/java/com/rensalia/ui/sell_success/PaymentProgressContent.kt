/*
 * Feeds a payment progress indicator from the sell payment state and from three MutableState
 * holders shared with the caller. It reads the split-summary flag, the remaining amount, and the
 * order's total and paid amounts. Dismissing the indicator does not close it directly; it sets
 * showExitConfirmation so the caller can ask the user first.
 */
package com.rensalia.ui.sell_success

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.rensalia.model.state.SellPaymentStatusState
import com.rensalia.ui.split_bill.PaymentProgressIndicator

@Composable
internal fun AnimatedVisibilityScope.PaymentProgressContent(
    state: SellPaymentStatusState,
    showSplitSummary: MutableState<Boolean>,
    remainingAmount: MutableState<Double>,
    showExitConfirmation: MutableState<Boolean>,
) {
    // Reading the .value fields here subscribes this composable to them, so it recomposes when the
    // caller changes the flag or the remaining amount.
    val rememberedIsSplitSummaryShown = showSplitSummary.value
    val rememberedRemainingAmountValue = remainingAmount.value
    val order = state.order
    // A missing order or total falls back to 0.0, so the indicator shows zero rather than failing.
    val totalAmount = order?.total?.toDouble() ?: 0.0
    val paidAmount = state.order?.totalPaid?.toDouble() ?: 0.0

    // Remembered without keys, so the same lambda instance is passed on every recomposition and
    // keeps writing to the MutableState captured the first time.
    val onDismissRequest = remember {
        {
            showExitConfirmation.value = true
        }
    }

    PaymentProgressIndicator(
        rememberedIsSplitSummaryShown,
        rememberedRemainingAmountValue,
        totalAmount,
        paidAmount,
        Modifier.padding(bottom = 16.dp),
        onDismissRequest,
    )
}
