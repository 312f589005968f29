/*
 * Lets the user pick the account to transfer to, either from a searchable contact list or by
 * creating a new recipient. The sheet owns a RecipientContactViewmodel and a local flag for the
 * new-recipient sheet. Search text goes to the view model as an event, and the list the view model
 * holds in state is drawn below the field. Both ways out call onDismissRequest first and then
 * onSelected with the chosen AccountModel.
 */
package com.rensalia.ui.recipient_contact

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.rensalia.R
import com.rensalia.base.BaseBottomSheetDialog
import com.rensalia.component.HorizontalDividerComponent
import com.rensalia.component.SearchField
import com.rensalia.component.TextComponent
import com.rensalia.model.AccountModel
import com.rensalia.model.state.RecipientContactUiState
import com.rensalia.ui.new_recipient.NewRecipientScreen
import com.rensalia.ui.theme.Grey_9499A5
import com.rensalia.ui.theme.Grey_F9F9F9
import com.rensalia.utils.toInitials

/**
 * Bottom sheet "Transfer": "New recipient" (opens the new-recipient sheet), a contact search and
 * the contacts; choosing one (or adding one) closes the sheet and hands the account on.
 */
@Composable
fun RecipientContactDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    onSelected: (AccountModel) -> Unit
) {
    // Created with remember rather than through Hilt, so this view model lives only as long as
    // this composition, and reopening the dialog starts with fresh state.
    val viewmodel = remember { RecipientContactViewmodel() }
    val state = viewmodel.uiEvent.value
    var showNewRecipient by remember { mutableStateOf(false) }
    if (showNewRecipient) {
        // Composed alongside the transfer sheet while the flag is set. Cancelling only clears the
        // flag, which leaves this sheet open underneath.
        NewRecipientScreen(
            onDismissRequest = { showNewRecipient = false },
            onConfirmation = {
                onDismissRequest()
                onSelected(it)
            }
        )
    }
    BaseBottomSheetDialog(onDismissRequest = onDismissRequest) {
        Column(modifier = modifier.padding(24.dp).fillMaxWidth()) {
            // A 50dp-wide, 6dp-thick divider clipped to a circle and centred, drawn as a handle
            // bar at the top of the sheet.
            HorizontalDividerComponent(
                modifier = modifier.width(50.dp).clip(CircleShape).align(Alignment.CenterHorizontally),
                thickness = 6.dp
            )
            Row(modifier = modifier.fillMaxWidth().padding(vertical = 15.dp), verticalAlignment = Alignment.CenterVertically) {
                TextComponent(
                    modifier = Modifier.weight(1f),
                    text = "Transfer",
                    color = MaterialTheme.colorScheme.surfaceDim,
                    fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                    fontSize = 18.sp
                )
                TextComponent(
                    modifier = Modifier.clickable { showNewRecipient = true },
                    text = "New recipient",
                    color = MaterialTheme.colorScheme.primary,
                    fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                    fontSize = 14.sp
                )
            }
            // The field shows state.searchText, so typed text appears only after the view model
            // puts it back into state.
            SearchField(state.searchText, "Search contact") { viewmodel.onEvent(RecipientContactUiState.OnSearchChangeValue(it)) }
            Spacer(modifier.height(16.dp))
            LazyColumn(modifier = modifier.fillMaxWidth()) {
                // Items are keyed by position, so when the list changes, a row takes the key of
                // whatever row stood at its index before.
                itemsIndexed(state.listOfCategory, key = { index, _ -> index }) { _, model ->
                    RecipientRowItem(model = model, onClick = {
                        onDismissRequest()
                        onSelected(model)
                    })
                }
            }
        }
    }
}

/** A contact: initials on a light disc, name, and "SC: … AC: …". */
@Composable
fun RecipientRowItem(modifier: Modifier = Modifier, model: AccountModel, onClick: () -> Unit) {
    // clickable comes before padding, so the 10dp vertical padding is part of the touch area.
    Row(modifier = modifier.clickable(onClick = onClick).padding(vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
        // The initials sit on a Grey_F9F9F9 circle whose size follows the text plus 10dp padding
        // on each side.
        TextComponent(
            modifier = Modifier.background(Grey_F9F9F9, CircleShape).padding(10.dp),
            text = model.fullName.toInitials(),
            color = Grey_9499A5,
            fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.SemiBold)),
            fontSize = 14.sp
        )
        // The name and the code line stack here, 8dp to the right of the initials.
        Column(modifier = Modifier.padding(start = 8.dp)) {
            TextComponent(
                text = model.fullName,
                color = MaterialTheme.colorScheme.inversePrimary,
                fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                fontSize = 14.sp
            )
            // This is plain concatenation: sort code 12-34-56 and account 12345678 read "SC:
            // 12-34-56 AC: 12345678".
            TextComponent(
                modifier = Modifier.padding(top = 4.dp),
                text = "SC: " + model.sortCode + " AC: " + model.accountNumber,
                color = Grey_9499A5,
                fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.SemiBold)),
                fontSize = 12.sp
            )
        }
    }
}
