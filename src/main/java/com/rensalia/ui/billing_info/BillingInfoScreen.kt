/*
 * Shows the billing address form inside the shared card details page, with four address fields
 * below the card row. Each field displays the view model's current value and sends every edit back
 * through onEvent as a BillingInfoUiState event. The text shown therefore depends on the view
 * model storing each change.
 */
package com.rensalia.ui.billing_info

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.rensalia.component.TextFieldComponent
import com.rensalia.model.BillingInfoUiState
import com.rensalia.ui.card.CardDetailsForm
import com.rensalia.ui.theme.Black2C2C2C
import com.rensalia.ui.theme.Grey_F5F5F5

/** Billing Information: the card (select-card sheet) and its billing address; Cancel goes back. */
@Composable
fun BillingInfoScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    viewmodel: BillingInfoViewmodel = hiltViewModel()
) {
    val state = viewmodel.uiEvent.value
    // The trailing lambda becomes the form's fields and runs inside its column, under the card row
    // and above Cancel and Save.
    CardDetailsForm(modifier, navController, "Billing Information", "Sam Taylor - 1234") {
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
        // Postcode is the last field, so its keyboard offers Done, while the others default to
        // Next.
        AddressField(state.posCode, "Postcode", ImeAction.Done) {
            viewmodel.onEvent(BillingInfoUiState.OnPostCodeChange(it))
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
