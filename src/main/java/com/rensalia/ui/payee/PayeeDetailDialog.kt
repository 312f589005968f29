/*
 * Shows one payee in a bottom sheet and lets the user verify an account that is not yet confirmed.
 * When the sheet opens, a launched effect passes the given payee to PayeeDetailViewmodel and asks
 * it for the details. On every recomposition the composable reads uiEvent and draws the view
 * model's payeeModel, or the given payee until that exists. Verify buttons call back into the same
 * view model, and Close and OK hand control to the caller's callbacks.
 */
package com.rensalia.ui.payee

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import com.rensalia.component.HorizontalDividerComponent
import com.rensalia.component.OutlineButtonComponent
import com.rensalia.component.TextComponent
import com.rensalia.dailog.LoadingDialog
import com.rensalia.model.PayeeModel
import com.rensalia.model.state.PayeeDetailUiState
import com.rensalia.utils.toNonNullString

/**
 * A payee's details as the server holds them (fetched again on opening): name, contact and each bank
 * account with its confirmation-of-payee status; an account not yet confirmed can be verified.
 */
@Composable
fun PayeeDetailDialog(
    payee: PayeeModel,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    viewmodel: PayeeDetailViewmodel = hiltViewModel()
) {
    // Keyed on payee.id, so the effect runs when the sheet first composes and again only if a
    // payee with a different id arrives, not on every recomposition. The payee is handed over
    // before getPayeeDetail, which takes no argument, is called.
    LaunchedEffect(payee.id) {
        viewmodel.onEvent(PayeeDetailUiState.OnPayeeModelChange(payee))
        viewmodel.getPayeeDetail()
    }
    val state = viewmodel.uiEvent.value
    // While payeeModel is null, the caller's payee fills the rows, so they have values before the
    // fetch completes.
    val model = state.payeeModel ?: payee
    val bold = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold))
    val regular = FontFamily(Font(R.font.inter_regular, FontWeight.Normal))

    // The loading dialog is drawn in addition to the sheet, not in place of it.
    if (state.isLoading) {
        LoadingDialog()
    }

    BaseBottomSheetDialog(onDismissRequest = onDismiss) {
        Column(modifier = Modifier.padding(24.dp)) {
            TextComponent(text = "Payee Details", fontFamily = bold, fontSize = 20.sp)
            Spacer(Modifier.height(16.dp))
            DetailRow("Name", model.displayName.toNonNullString(), regular)
            DetailRow("Email", model.contactEmail.toNonNullString(), regular)
            DetailRow("Phone", model.phone.toNonNullString(), regular)
            // A null account list draws no account blocks, and each account gets a divider above
            // it.
            model.bankAccounts.orEmpty().forEach { account ->
                HorizontalDividerComponent(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp))
                DetailRow("Account Holder", account.accountHolderName.toNonNullString(), regular)
                DetailRow("Account Number", account.accountNumber, regular)
                DetailRow("Sort Code", account.sortCode.toNonNullString(), regular)
                DetailRow("Bank", account.bankName.toNonNullString(), regular)
                // This is a case-sensitive substring test: a status of "confirmed" passes, but
                // "Confirmed" does not.
                val confirmed = account.confirmationOfPayee.toNonNullString().contains("confirmed")
                DetailRow("Status", if (confirmed) "Verified" else "Not verified", regular)
                if (!confirmed) {
                    OutlineButtonComponent(
                        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                        text = "Verify",
                        onClick = { viewmodel.verifyRecipient(account.id.toString()) }
                    )
                }
            }
            Spacer(Modifier.height(20.dp))
            Row(modifier = Modifier.fillMaxWidth()) {
                OutlineButtonComponent(modifier = Modifier.weight(1f), text = "Close", onClick = onDismiss)
                Spacer(Modifier.width(12.dp))
                // OK only calls onConfirm, and closing the sheet is left to the caller.
                ButtonComponent(modifier = Modifier.weight(1f), text = "OK", onClick = onConfirm)
            }
        }
    }
}

/**
 * The label takes all spare width through weight(1f), which pushes the value to the row's right
 * end.
 */
@Composable
private fun DetailRow(label: String, value: String, font: FontFamily) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextComponent(modifier = Modifier.weight(1f), text = label, fontFamily = font, fontSize = 14.sp,
            color = MaterialTheme.colorScheme.inverseOnSurface)
        TextComponent(text = value, fontFamily = font, fontSize = 14.sp)
    }
}
