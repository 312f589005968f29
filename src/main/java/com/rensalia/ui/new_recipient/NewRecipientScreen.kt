/*
 * Collects a new recipient's account type, full name, sort code and account number in a bottom
 * sheet. Each edit goes to RecipientViewmodel as a RecipientUiState event, and the fields are
 * drawn from the state it holds. Continue sets isCheckAccount through an event, and while that
 * flag is true CheckRecipientScreen is composed alongside the form with the same view model.
 * Closing the check sheet clears the flag and keeps the entered values, while confirming there
 * closes both sheets and passes the account to onConfirmation.
 */
package com.rensalia.ui.new_recipient

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.rensalia.R
import com.rensalia.base.BaseBottomSheetDialog
import com.rensalia.component.ButtonComponent
import com.rensalia.component.LabelWithTextField
import com.rensalia.component.SheetHeader
import com.rensalia.model.AccountModel
import com.rensalia.model.state.RecipientUiState

/**
 * Bottom sheet "New recipient" (RecipientContactDialog calls it; no source stood for it), written
 * from RecipientViewmodel: account type, full name, sort code and account number; Continue is
 * enabled once all four are filled and opens the account check, whose "Add Recipient" hands the
 * account on.
 */
@Composable
fun NewRecipientScreen(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    onConfirmation: (AccountModel) -> Unit,
    viewmodel: RecipientViewmodel = hiltViewModel()
) {
    val state = viewmodel.uiEvent.value
    // The check sheet is drawn in addition to the form, not instead of it, so the form stays
    // composed underneath and keeps its scroll position.
    if (state.isCheckAccount) {
        CheckRecipientScreen(
            onDismissRequest = { viewmodel.onEvent(RecipientUiState.OnCheckAccountChange(false)) },
            onConfirmation = {
                onDismissRequest()
                onConfirmation(it)
            },
            viewmodel = viewmodel
        )
    }
    BaseBottomSheetDialog(onDismissRequest = onDismissRequest) {
        Column(modifier = modifier.padding(24.dp).fillMaxWidth()) {
            SheetHeader(modifier, "New recipient", onDismissRequest)
            // weight(1f, fill = false) lets the fields take only the height they need, capped at
            // what the header and button leave free. On a short screen the fields scroll and
            // Continue stays visible.
            Column(modifier = Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState())) {
                // Each field shows its state value and reports every edit as its own event, so the
                // view model holds the text and decides isEnableButton.
                LabelWithTextField(
                    modifier = Modifier.padding(top = 16.dp),
                    label = "Account Type",
                    placeholder = "Enter Account Type",
                    value = state.accountType,
                    onValueChange = { viewmodel.onEvent(RecipientUiState.OnAccountTypeChange(it)) }
                )
                LabelWithTextField(
                    modifier = Modifier.padding(top = 16.dp),
                    label = "Full Name",
                    placeholder = "Enter Full Name",
                    value = state.fullName,
                    onValueChange = { viewmodel.onEvent(RecipientUiState.OnNameChange(it)) }
                )
                // Both number fields open a numeric keyboard. Next on the sort code moves on, and
                // Done on the account number ends input.
                LabelWithTextField(
                    modifier = Modifier.padding(top = 16.dp),
                    label = "Sort Code",
                    placeholder = "Enter Sort Code",
                    value = state.sortCode,
                    onValueChange = { viewmodel.onEvent(RecipientUiState.OnSortCodeChange(it)) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next)
                )
                LabelWithTextField(
                    modifier = Modifier.padding(top = 16.dp),
                    label = "Account Number",
                    placeholder = "Enter Account Number",
                    value = state.accountNumber,
                    onValueChange = { viewmodel.onEvent(RecipientUiState.OnAccountNoChange(it)) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done)
                )
            }
            ButtonComponent(
                modifier = modifier.padding(top = 24.dp),
                text = "Continue",
                enabled = state.isEnableButton,
                onClick = { viewmodel.onEvent(RecipientUiState.OnCheckAccountChange(true)) }
            )
        }
    }
}
