package com.rensalia.ui.contact_info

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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.rensalia.R
import com.rensalia.component.ActionBarWithBackButton
import com.rensalia.component.ButtonComponent
import com.rensalia.component.TextFieldComponent
import com.rensalia.model.state.ContactInfoUiState
import com.rensalia.ui.card.SelectCardRow
import com.rensalia.ui.select_card.SelectCardScreen
import com.rensalia.ui.theme.Black1E1E1E
import com.rensalia.ui.theme.Black2C2C2C
import com.rensalia.ui.theme.Grey_F5F5F5
import com.rensalia.utils.DateVisualTransformation
import com.rensalia.utils.isResume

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
                title = "Contact Information"
            )
        }
    ) { innerPadding ->
        ContactInfoContent(modifier, innerPadding.calculateTopPadding(), scrollState, interactionSource, state, viewmodel, navController) {
            isSelectCardDialog = true
        }
    }
}

@Composable
private fun ContactInfoContent(
    modifier: Modifier,
    top: androidx.compose.ui.unit.Dp,
    scrollState: androidx.compose.foundation.ScrollState,
    interactionSource: MutableInteractionSource,
    state: com.rensalia.model.state.ContactInfoState,
    viewmodel: ContactInfoViewmodel,
    navController: NavController,
    onSelectCard: () -> Unit
) {
    Column(modifier = modifier.padding(top = top).fillMaxSize().verticalScroll(scrollState).padding(top = 15.dp, bottom = 24.dp)) {
        Column(modifier = modifier.weight(1f)) {
            SelectCardRow(modifier, "Sam Taylor - 7723", interactionSource, onSelectCard)
            Spacer(modifier.height(20.dp))
            ContactField(state.firstName, "First Name", KeyboardType.Text) {
                viewmodel.onEvent(ContactInfoUiState.OnFirstNameValueChange(it))
            }
            Spacer(modifier.height(27.dp))
            ContactField(state.lastName, "Last Name", KeyboardType.Text) {
                viewmodel.onEvent(ContactInfoUiState.OnLastNameValueChange(it))
            }
            Spacer(modifier.height(27.dp))
            ContactField(state.email, "Email", KeyboardType.Email) {
                viewmodel.onEvent(ContactInfoUiState.OnEmailValueChange(it))
            }
            Spacer(modifier.height(27.dp))
            ContactField(state.phoneNumber, "Phone Number", KeyboardType.Phone) {
                viewmodel.onEvent(ContactInfoUiState.OnPhoneNumberValueChange(it))
            }
            Spacer(modifier.height(27.dp))
            ContactField(state.dateOfBirth, "Date of Birth", KeyboardType.Number, ImeAction.Done, DateVisualTransformation()) { value ->
                viewmodel.onEvent(ContactInfoUiState.OnDateOfBirthValueChange(value.filter { it.isDigit() }.take(8)))
            }
        }
        Row(modifier = modifier.padding(top = 24.dp), horizontalArrangement = Arrangement.spacedBy(13.dp)) {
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

@Composable
private fun ContactField(
    value: String,
    placeholder: String,
    keyboardType: KeyboardType,
    imeAction: ImeAction = ImeAction.Next,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onValueChange: (String) -> Unit
) {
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
