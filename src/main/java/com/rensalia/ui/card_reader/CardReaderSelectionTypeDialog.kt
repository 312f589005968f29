/*
 * Shows a dialog in which the user picks one of the current business's card readers from radio
 * rows and then confirms the choice. The selection is held by DirectDebitViewmodel. On first
 * composition a LaunchedEffect fills it from preferences or from the first reader. Each row click
 * writes the new choice back through setSelectedCardReader, and each row compares its id with the
 * value read during composition to decide whether it is checked. Confirm calls
 * onConfirmCardReaderClicked with the NavController, then onDismissRequest, then onConfirmation;
 * Close only dismisses.
 */
package com.rensalia.ui.card_reader

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavController

import com.rensalia.R
import com.rensalia.component.ButtonComponent
import com.rensalia.component.HorizontalDividerComponent
import com.rensalia.component.TextComponent
import com.rensalia.model.MerchantCardReader
import com.rensalia.ui.debit.DirectDebitViewmodel
import com.rensalia.ui.theme.Black1E1E1E
import com.rensalia.utils.toNonNullString

/**
 * One selectable row that holds no state of its own: the caller decides whether it is checked. The
 * radio button and the whole clickable row both call the same onClick, so tapping either one has
 * the same effect.
 */
@Composable
fun CardReaderRowItem(
    modifier: Modifier = Modifier,
    model: MerchantCardReader,
    selected: Boolean,
    onClick: () -> Unit
) {
    Column {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clickable { onClick() }
                .padding(vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            RadioButton(
                selected,
                onClick = { onClick() },
                colors = RadioButtonDefaults.colors(
                    unselectedColor = MaterialTheme.colorScheme.onSecondary
                )
            )
            // A selected row draws its name in the primary colour and other rows use the
            // background colour, so the text colour shows the choice as well as the radio button
            // does.
            Text(
                model.name.toNonNullString(),
                modifier = Modifier.padding(start = 12.dp),
                color = if (selected) {
                    MaterialTheme.colorScheme.primary
                } else {
                    MaterialTheme.colorScheme.background
                },
                fontSize = 16.sp,
                fontFamily = FontFamily(
                    Font(
                        R.font.inter_medium,
                        FontWeight.Medium
                    )
                ),
            )
        }
        // The divider reuses the modifier passed to the row, so any modifier a caller supplies
        // applies to both the row and the line beneath it.
        HorizontalDividerComponent(
            modifier = modifier
                .fillMaxWidth()
        )
    }

}

@Composable
fun CardReaderSelectionTypeDialog(
    modifier: Modifier = Modifier,
    navController: NavController,
    viewmodel: DirectDebitViewmodel,
    title: String? = null,
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit
) {

    // Read on every composition and used only to compare ids in the rows below; it is not read
    // again inside the click handlers.
    val selectedCardReader = viewmodel.getSelectedCardReader().value

    // Select card reader at launch
    LaunchedEffect(true) {
        val business = viewmodel.currentBusiness
        val card_readers = business?.card_readers
        // if the business has card readers
        if (!card_readers.isNullOrEmpty()) {
            // if there is selected card reader in preferences
            if (viewmodel.preferences.getSelectedCardReader() != null) {
                // A reader stored in preferences takes priority over the business list and is
                // passed on as it is.
                viewmodel.setSelectedCardReader(viewmodel.preferences.getSelectedCardReader()!!)
            } else {
                // select the first card reader at launch
                viewmodel.setSelectedCardReader(card_readers.get(0))
            }
        }
    }

    Dialog(
        onDismissRequest = onDismissRequest
    ) {
        // Draw a rectangle shape with rounded corners inside the dialog
        Card(
            shape = RoundedCornerShape(16.dp),
            modifier = Modifier
                .fillMaxWidth()
                .padding(0.dp),
        ) {
            Column(
                modifier = modifier
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(32.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                if (!title.isNullOrEmpty()) {
                    TextComponent(
                        modifier.padding(bottom = 0.dp),
                        title,
                        MaterialTheme.colorScheme.onPrimary,
                        FontFamily(
                            Font(
                                R.font.inter_bold,
                                FontWeight.Bold
                            )
                        ),
                        24.sp,
                    )
                }

                // When the business is null or has no readers, the dialog shows only the title and
                // the two buttons, and the launch effect above also selects nothing.
                if (viewmodel.currentBusiness?.card_readers.isNullOrEmpty().not()) {
                    Spacer(modifier = Modifier.padding(top = 10.dp))
                    LazyColumn(modifier.padding(vertical = 0.dp)) {
                        // The list is indexed by its size and is read again from currentBusiness
                        // for each item, so the rows follow the list as it stands at composition.
                        items(viewmodel.currentBusiness!!.card_readers!!.size) { index ->
                            val cardReader = viewmodel.currentBusiness!!.card_readers!![index]
                            CardReaderRowItem(
                                model = cardReader,
                                selected = (cardReader.id == selectedCardReader.id),
                                onClick = {
                                    viewmodel.setSelectedCardReader(
                                        viewmodel.currentBusiness!!.card_readers!![index]
                                    )
                                }
                            )
                        }
                    }
                }

                Spacer(modifier = Modifier.padding(top = 20.dp))

                Row {
                    // Both buttons have weight 1f, so they split the width equally, and their 8dp
                    // end and start padding leaves a 16dp gap between them.
                    ButtonComponent(
                        modifier = modifier
                            .weight(1f)
                            .padding(end = 8.dp),
                        text = "Close",
                        onClick = { onDismissRequest() },
                        colors = ButtonDefaults.buttonColors(
                            contentColor = Black1E1E1E,
                            containerColor = MaterialTheme.colorScheme.tertiary,
                            disabledContentColor = Color.Unspecified,
                            disabledContainerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.5f),
                        )
                    )

                    ButtonComponent(
                        modifier = modifier
                            .weight(1f)
                            .padding(start = 8.dp),
                        text = "Confirm",
                        onClick = {
                            viewmodel.onConfirmCardReaderClicked(navController)
                            onDismissRequest()
                            onConfirmation()
                        }
                    )
                }
            }
        }
    }
}
