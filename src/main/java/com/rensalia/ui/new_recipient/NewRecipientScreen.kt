package com.rensalia.ui.new_recipient

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.rensalia.R
import com.rensalia.base.BaseBottomSheetDialog
import com.rensalia.component.ButtonComponent
import com.rensalia.component.HorizontalDividerComponent
import com.rensalia.component.LabelWithTextField
import com.rensalia.component.TextComponent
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
            HorizontalDividerComponent(
                modifier = modifier.width(50.dp).clip(CircleShape).align(Alignment.CenterHorizontally),
                thickness = 6.dp
            )
            Row(modifier = modifier.fillMaxWidth().padding(top = 24.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painterResource(R.drawable.ic_back_arrow), null,
                    Modifier.clip(CircleShape).clickable(onClick = onDismissRequest).size(24.dp).padding(4.dp),
                    tint = MaterialTheme.colorScheme.inversePrimary
                )
                TextComponent(
                    modifier = Modifier.weight(1f).padding(horizontal = 12.dp),
                    text = "New recipient",
                    color = MaterialTheme.colorScheme.surfaceDim,
                    fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                    fontSize = 18.sp
                )
                Icon(
                    painterResource(R.drawable.ic_close), null,
                    Modifier.clip(CircleShape).clickable(onClick = onDismissRequest).size(24.dp).padding(7.dp),
                    tint = MaterialTheme.colorScheme.inversePrimary
                )
            }
            Column(modifier = Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState())) {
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
