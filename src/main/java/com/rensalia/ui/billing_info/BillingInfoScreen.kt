package com.rensalia.ui.billing_info

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.rensalia.R
import com.rensalia.component.ActionBarWithBackButton
import com.rensalia.component.ButtonComponent
import com.rensalia.component.TextFieldComponent
import com.rensalia.model.BillingInfoUiState
import com.rensalia.ui.card.SelectCardRow
import com.rensalia.ui.select_card.SelectCardScreen
import com.rensalia.ui.theme.Black1E1E1E
import com.rensalia.ui.theme.Black2C2C2C
import com.rensalia.ui.theme.Grey_F5F5F5
import com.rensalia.utils.isResume

/** Billing Information: the card (select-card sheet) and its billing address; Cancel goes back. */
@Composable
fun BillingInfoScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    viewmodel: BillingInfoViewmodel = hiltViewModel()
) {
    val scrollState = rememberScrollState()
    val state = viewmodel.uiEvent.value
    var isSelectCardDialog by remember { mutableStateOf(false) }
    val interactionSource = remember { MutableInteractionSource() }
    if (isSelectCardDialog) {
        SelectCardScreen(onSearchClick = { isSelectCardDialog = false }, onSelectedCard = { })
    }
    Scaffold(
        modifier = modifier.padding(horizontal = 24.dp),
        topBar = {
            ActionBarWithBackButton(
                onBackClick = { if (navController.isResume()) navController.popBackStack() },
                title = "Billing Information"
            )
        }
    ) { innerPadding ->
        Column(modifier = modifier.padding(innerPadding).fillMaxSize().verticalScroll(scrollState).padding(top = 15.dp, bottom = 24.dp)) {
            Column(modifier = modifier.weight(1f)) {
                SelectCardRow(modifier, "Sam Taylor - 1234", interactionSource) { isSelectCardDialog = true }
                Spacer(modifier.height(20.dp))
                AddressField(state.firstLineAddress, "First Line of Address") {
                    viewmodel.onEvent(BillingInfoUiState.OnFirstLineAddressChange(it))
                }
                Spacer(modifier.height(27.dp))
                AddressField(state.apartment, "Apartment, Unit or Other") {
                    viewmodel.onEvent(BillingInfoUiState.OnApartmentChange(it))
                }
                Spacer(modifier.height(27.dp))
                AddressField(state.city, "Town or City") {
                    viewmodel.onEvent(BillingInfoUiState.OnCityChange(it))
                }
                Spacer(modifier.height(27.dp))
                AddressField(state.posCode, "Postcode", ImeAction.Done) {
                    viewmodel.onEvent(BillingInfoUiState.OnPostCodeChange(it))
                }
            }
            Row(modifier = modifier.padding(top = 24.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                ButtonComponent(
                    modifier = Modifier.weight(1f),
                    text = "Cancel",
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.surfaceBright,
                        contentColor = Black1E1E1E,
                        disabledContainerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.5f),
                        disabledContentColor = Color.White
                    ),
                    onClick = { if (navController.isResume()) navController.popBackStack() }
                )
                ButtonComponent(modifier = Modifier.weight(1f), text = "Save", onClick = { })
            }
        }
    }
}

@Composable
private fun AddressField(value: String, placeholder: String, imeAction: ImeAction = ImeAction.Next, onValueChange: (String) -> Unit) {
    TextFieldComponent(
        value = value,
        placeholder = placeholder,
        backgroundColor = Grey_F5F5F5,
        textStyle = MaterialTheme.typography.bodyLarge.copy(color = Black2C2C2C),
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences, imeAction = imeAction),
        onValueChange = onValueChange
    )
}
