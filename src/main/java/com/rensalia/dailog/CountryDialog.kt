/*
 * Shows a country picker over the current screen, driven by phone-number state and events from a
 * view model. The entry composable reads that state and passes it, with the view model's event
 * handler, into the dialog. The dialog draws the search text and the filtered list straight from
 * the state, and reports typing and picks back as events. Each row only draws one country and
 * calls back when tapped.
 */
package com.rensalia.dailog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.rensalia.R
import com.rensalia.component.TextComponent
import com.rensalia.component.TextFieldComponent
import com.rensalia.model.CountryModel
import com.rensalia.model.state.MobileNumberState
import com.rensalia.model.state.MobileNumberUiState
import com.rensalia.ui.register.mobile.PhoneNumberViewmodel

/**
 * Country picker of the registration phone step: a search field (each change goes to the view
 * model) over the filtered countries; picking one selects it, then closes the dialog.
 */
@Composable
fun CountryDialog(modifier: Modifier = Modifier, viewmodel: PhoneNumberViewmodel, onDismiss: () -> Unit) {
    // Reads the current state value at each composition and passes onEvent as a bound method
    // reference, so the dialog itself never touches the view model.
    CountryPickerDialog(modifier, viewmodel.uiEvent.value, viewmodel::onEvent, onDismiss)
}

/** The dialog both country pickers show; onEvent is the view model's. */
@Composable
internal fun CountryPickerDialog(
    modifier: Modifier,
    state: MobileNumberState,
    onEvent: (MobileNumberUiState) -> Unit,
    onDismiss: () -> Unit
) {
    // A back press or a tap outside the card calls only onDismiss, and no selection event is sent
    // in that case.
    Dialog(onDismissRequest = onDismiss) {
        // The card always fills the width less 16dp on each side. The caller's modifier goes to
        // the inner column, not to the card.
        Card(modifier = Modifier.fillMaxWidth().padding(16.dp), shape = RoundedCornerShape(16.dp)) {
            Column(modifier = modifier.background(MaterialTheme.colorScheme.background).padding(32.dp)) {
                TextComponent(
                    modifier = modifier.padding(bottom = 12.dp),
                    text = "Select Country",
                    color = MaterialTheme.colorScheme.secondary,
                    fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.Medium)),
                    fontSize = 24.sp
                )
                // The field is controlled: it shows state.countrySearch, so a typed character
                // appears only after the view model handles OnCountryValueChange and updates that
                // value. Filtering the list is also left to the view model.
                TextFieldComponent(
                    modifier = modifier.padding(vertical = 24.dp),
                    value = state.countrySearch,
                    placeholder = "Search",
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Search),
                    onValueChange = { onEvent(MobileNumberUiState.OnCountryValueChange(it)) }
                )
                LazyColumn {
                    // Country codes are the item keys, so they must be unique within the filtered
                    // list, because a lazy list rejects duplicate keys. The keys also let rows
                    // keep their identity as the filter changes. A tap records the selection first
                    // and only then closes the dialog.
                    items(state.filterCountryList, key = { it.code }) { country ->
                        CountryRowItem(onClick = {
                            onEvent(MobileNumberUiState.OnChangeSelectedCountry(country))
                            onDismiss()
                        }, countryModel = country)
                    }
                }
            }
        }
    }
}

/** One row: the flag, "name (code)" and the dial code. */
@Composable
fun CountryRowItem(modifier: Modifier = Modifier, onClick: () -> Unit, countryModel: CountryModel) {
    // The whole row is the tap target, and the padding sits inside the clickable area, so the
    // spacing around the text also responds to taps.
    Row(
        modifier = modifier.clickable(onClick = onClick).padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The flag is drawn as text at 24sp, not as an image.
        TextComponent(text = countryModel.flag, fontSize = 24.sp)
        // Weight 1 gives the label all the width left over, which pushes the dial code to the
        // row's end. For example, a name "Chile" with code "CL" shows as "Chile (CL)".
        TextComponent(
            modifier = Modifier.padding(horizontal = 10.dp).weight(1f),
            text = countryModel.name + " (" + countryModel.code + ")",
            color = MaterialTheme.colorScheme.secondary,
            fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
            fontSize = 14.sp
        )
        // The dial code is shown exactly as stored in the model, with nothing added.
        TextComponent(
            modifier = Modifier.padding(horizontal = 10.dp),
            text = countryModel.dial_code,
            color = MaterialTheme.colorScheme.secondary,
            fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
            fontSize = 14.sp
        )
    }
}
