/*
 * Turns digits typed on a shared number pad into a pound amount for a refund or payout, and checks
 * it against the amount available. The typed digits live in the pin view model, so the pad, this
 * sheet and ConfirmPayoutDialog all read the same value. padAmount converts the digits to pounds
 * and exceedsAvailable compares them with the limit. Next opens the confirmation, and a
 * refund-success event from the shared view model runs onRefundSuccess.
 */
package com.rensalia.ui.enter_payout

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.rensalia.R
import com.rensalia.base.BaseBottomSheetDialog
import com.rensalia.component.ButtonComponent
import com.rensalia.component.TextComponent
import com.rensalia.model.IncomingPaymentEvent
import com.rensalia.model.IncomingPaymentState
import com.rensalia.model.state.PinUiState
import com.rensalia.ui.merchant_home.SharedTransactionViewModel
import com.rensalia.ui.pin.PinViewmodel
import com.rensalia.ui.refund.LimitDropdown
import com.rensalia.ui.theme.red_900B09
import java.text.DecimalFormat

/** The amount typed on the pad (pence) in pounds; "" or digits only, e.g. "1250" is 12.50. */
internal fun padAmount(pin: String): Double = (pin.filter { it.isDigit() }.toDoubleOrNull() ?: 0.0) / 100

/** True when the typed amount is more than what may be refunded or paid out (given as "12.50" or "£12.50"). */
internal fun exceedsAvailable(pin: String, available: String?): Boolean {
    // Commas and a leading pound sign are removed before parsing, so "£1,250.00" becomes 1250.0. A
    // null or unparseable limit returns false, which means any amount passes.
    val limit = available?.replace(",", "")?.removePrefix("\u00a3")?.toDoubleOrNull() ?: return false
    // For example, typing "125001" gives 1250.01, which is more than 1250.0, so this is true.
    return padAmount(pin) > limit
}

/**
 * The amount of a refund (isRefund) or payout: typed on the pad in pence, or the whole amount with
 * "Full amount". More than the amount turns the pad red and keeps Next off. Next opens
 * ConfirmPayoutDialog, which sends the refund through the shared view model; onRefundSuccess runs
 * when that view model reports it done.
 */
@Composable
fun EnterPayoutDialog(
    amount: String?,
    onDismiss: () -> Unit,
    onRefundSuccess: () -> Unit,
    isRefund: Boolean = false,
    state: IncomingPaymentState,
    sharedViewModel: SharedTransactionViewModel = hiltViewModel(),
    pinViewModel: PinViewmodel = hiltViewModel(),
) {
    // If no reason is picked, this placeholder text is what gets copied into the state handed to
    // the confirmation.
    var reason by remember { mutableStateOf("Select Reason(Optional)") }
    var showConfirm by remember { mutableStateOf(false) }
    val pin = pinViewModel.uiEvent.value.pin
    val isError = exceedsAvailable(pin, amount)
    // This is recomputed only when pin changes. For example, "123456" gives 1234.56, shown as
    // "1,234.56", and an empty pin shows "0.00".
    val formatted = remember(pin) { DecimalFormat("###,###,##0.00").format(padAmount(pin)) }

    // The collector lives as long as this sheet stays composed. Events other than OnRefundSuccess
    // are ignored.
    LaunchedEffect(sharedViewModel) {
        sharedViewModel.refundNavigation.collect {
            if (it == IncomingPaymentEvent.OnRefundSuccess) onRefundSuccess()
        }
    }

    // Both callbacks only close the confirmation. The same pin and shared view models are passed
    // on, so it works on the amount typed here.
    if (showConfirm) {
        ConfirmPayoutDialog(
            onDismissRequest = { showConfirm = false },
            onConfirmRequest = { showConfirm = false },
            transactionState = state.copy(reason = reason),
            fromRefund = isRefund,
            pinViewModel = pinViewModel,
            sharedViewModel = sharedViewModel
        )
    }

    BaseBottomSheetDialog(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TextComponent(
                text = if (isRefund) "Refund amount" else "Payout amount",
                fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                fontSize = 20.sp,
                color = MaterialTheme.colorScheme.inversePrimary
            )
            TextComponent(
                modifier = Modifier.padding(top = 12.dp),
                text = "\u00a3$formatted",
                fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.Bold)),
                fontSize = 32.sp,
                color = if (isError) red_900B09 else MaterialTheme.colorScheme.inversePrimary
            )
            // The pound sign is stripped and then added back, so "12.50" and "£12.50" both read
            // "£12.50".
            if (isError) {
                TextComponent(
                    text = "${if (isRefund) "Refund" else "Payout"} cannot be more than \u00a3${amount.orEmpty().removePrefix("\u00a3")}",
                    fontSize = 14.sp,
                    color = red_900B09
                )
            }
            // The reason dropdown appears only for refunds, so a payout keeps the placeholder
            // reason.
            if (isRefund) {
                Spacer(Modifier.height(12.dp))
                LimitDropdown(selectedType = reason, onValueChange = { reason = it })
            }
            Spacer(Modifier.height(12.dp))
            // Full amount turns the pound value back into pence and rounds it, so "£12.50" dials
            // "1250". A null or unparseable amount dials "0".
            PayoutNumberPad(
                viewmodel = pinViewModel,
                hasError = isError,
                color = if (isError) red_900B09 else MaterialTheme.colorScheme.inversePrimary,
                onFullAmount = {
                    val full = amount?.replace(",", "")?.removePrefix("\u00a3")?.toDoubleOrNull() ?: 0.0
                    pinViewModel.onEvent(PinUiState.OnDialClick(Math.round(full * 100).toString()))
                },
                onValueChange = {},
                onRemove = {},
                onClear = {}
            )
            Spacer(Modifier.height(16.dp))
            // Next stays off for an empty or zero amount as well as for one over the limit.
            ButtonComponent(
                modifier = Modifier.fillMaxWidth(),
                text = "Next",
                enabled = padAmount(pin) > 0 && !isError,
                onClick = { showConfirm = true }
            )
        }
    }
}
