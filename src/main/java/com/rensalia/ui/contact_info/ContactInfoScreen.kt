/*
 * Collects contact details under a card heading through five text fields. Each field shows a value
 * from the view model's state and sends every edit back as a ContactInfoUiState event through
 * onEvent. ContactField fixes the look and keyboard setup shared by all five. Only date of birth
 * changes its input before it is sent.
 */
package com.rensalia.ui.contact_info

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.rensalia.component.TextFieldComponent
import com.rensalia.model.state.ContactInfoUiState
import com.rensalia.ui.card.CardDetailsForm
import com.rensalia.ui.theme.Black2C2C2C
import com.rensalia.ui.theme.Grey_F5F5F5
import com.rensalia.utils.DateVisualTransformation

/**
 * Contact Information: the card (select-card sheet), first and last name, e-mail, phone and date
 * of birth (digits only, at most eight, shown as a date); Cancel goes back.
 */
@Composable
fun ContactInfoScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    viewmodel: ContactInfoViewmodel = hiltViewModel()
) {
    // The fields show what the view model holds, not text of their own. An edit therefore appears
    // only after onEvent has stored it and this screen recomposes.
    val state = viewmodel.uiEvent.value
    CardDetailsForm(modifier, navController, "Contact Information", "Sam Taylor - 7723") {
        ContactField(state.firstName, "First Name", KeyboardType.Text) {
            viewmodel.onEvent(ContactInfoUiState.OnFirstNameValueChange(it))
        }
        // 27dp spacers separate the fields.
        Spacer(modifier.height(27.dp))
        ContactField(state.lastName, "Last Name", KeyboardType.Text) {
            viewmodel.onEvent(ContactInfoUiState.OnLastNameValueChange(it))
        }
        Spacer(modifier.height(27.dp))
        ContactField(state.email, "Email", KeyboardType.Email) {
            viewmodel.onEvent(ContactInfoUiState.OnEmailValueChange(it))
        }
        Spacer(modifier.height(27.dp))
        // For every field except date of birth, the typed text goes to the view model unchanged.
        ContactField(state.phoneNumber, "Phone Number", KeyboardType.Phone) {
            viewmodel.onEvent(ContactInfoUiState.OnPhoneNumberValueChange(it))
        }
        Spacer(modifier.height(27.dp))
        // Non-digits are dropped and the rest is cut to eight characters before the event.
        // DateVisualTransformation only changes how those digits are drawn. For example, typing
        // "12/05/19901" sends "12051990".
        ContactField(state.dateOfBirth, "Date of Birth", KeyboardType.Number, ImeAction.Done, DateVisualTransformation()) { value ->
            viewmodel.onEvent(ContactInfoUiState.OnDateOfBirthValueChange(value.filter { it.isDigit() }.take(8)))
        }
    }
}

/**
 * Next is the default IME action, so the keyboard steps from field to field. Date of birth, the
 * last field, passes Done.
 */
@Composable
private fun ContactField(
    value: String,
    placeholder: String,
    keyboardType: KeyboardType,
    imeAction: ImeAction = ImeAction.Next,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onValueChange: (String) -> Unit
) {
    // Sentence capitalisation applies only to KeyboardType.Text, which here means the two name
    // fields. Email, phone and date of birth get none.
    TextFieldComponent(
        value = value,
        placeholder = placeholder,
        backgroundColor = Grey_F5F5F5,
        visualTransformation = visualTransformation,
        textStyle = MaterialTheme.typography.bodyLarge.copy(color = Black2C2C2C),
        keyboardOptions = KeyboardOptions(
            capitalization = if (keyboardType == KeyboardType.Text) KeyboardCapitalization.Sentences else KeyboardCapitalization.None,
            keyboardType = keyboardType,
            imeAction = imeAction
        ),
        onValueChange = onValueChange
    )
}
