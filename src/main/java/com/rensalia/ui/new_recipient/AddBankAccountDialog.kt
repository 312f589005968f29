/*
 * Shows a bottom-sheet form for entering a beneficiary's account holder name, account number and
 * sort code, backed by RecipientViewmodel. Each keystroke is sent to the viewmodel as a
 * RecipientUiState event, and the fields redraw from the state it exposes. Add Beneficiary asks
 * the viewmodel to add the account. Once the state reports verified, the stored bank account is
 * handed to onConfirmation. The back arrow and close icons both just call onDismissRequest.
 */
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
import androidx.compose.runtime.LaunchedEffect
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
import com.rensalia.R
import com.rensalia.base.BaseBottomSheetDialog
import com.rensalia.component.ButtonComponent
import com.rensalia.component.HorizontalDividerComponent
import com.rensalia.component.LabelWithTextField
import com.rensalia.component.TextComponent
import com.rensalia.model.BankAccount
import com.rensalia.model.state.RecipientUiState

@Composable
fun AddBankAccountDialog(
    modifier: Modifier = Modifier,
    viewmodel: RecipientViewmodel,
    onDismissRequest: () -> Unit,
    onConfirmation: (BankAccount) -> Unit,
) {

    // The state is read on every composition, so each recomposition shows the viewmodel's latest
    // field text, loading flag and verified flag.
    val uiState = viewmodel.uiEvent.value

    // Hand the verified account back to the caller
    if (uiState.verified) LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once when verified first turns true, not on later
        // recompositions. It runs again only if verified turns false and then true. bankAccount
        // must be non-null whenever verified is true, or the !! throws.
        onConfirmation(uiState.bankAccount!!)
    }

    BaseBottomSheetDialog(onDismissRequest = onDismissRequest) {

        Column(
            modifier = modifier
                .padding(24.dp)
                .fillMaxWidth()
        ) {

            // A 50dp-wide, 6dp-thick divider, clipped to a circle and centred, draws a pill-shaped
            // handle at the top of the sheet.
            HorizontalDividerComponent(
                modifier
                    .width(50.dp)
                    .clip(CircleShape)
                    .align(Alignment.CenterHorizontally),
                6.dp
            )

            // The caller's modifier is reused on this row and on the other children as well as the
            // outer column. Anything the caller puts in it is applied to each of them.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The clip comes before clickable so the ripple is round. The padding inside the
                // 24dp size leaves 16dp for this glyph and 10dp for the close glyph.
                Icon(
                    painter = painterResource(id = R.drawable.ic_back_arrow),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable(onClick = onDismissRequest)
                        .size(24.dp)
                        .padding(4.dp),
                    tint = MaterialTheme.colorScheme.onPrimary
                )
                TextComponent(
                    modifier = modifier
                        .weight(1f)
                        .padding(horizontal = 12.dp),
                    text = "Add beneficiary",
                    color = MaterialTheme.colorScheme.onBackground,
                    fontFamily = FontFamily(
                        Font(resId = R.font.inter_semi_bold, weight = FontWeight.Normal)
                    ),
                    fontSize = 18.sp
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable(onClick = onDismissRequest)
                        .size(24.dp)
                        .padding(7.dp),
                    tint = MaterialTheme.colorScheme.onPrimary
                )
            }

            // With weight(1f, fill = false), the fields take only the height they need. When the
            // sheet is short, they shrink and scroll while the button below stays in view.
            Column(
                modifier = modifier
                    .weight(1f, fill = false)
                    .verticalScroll(rememberScrollState())
            ) {

                // The fields are controlled: value comes from uiState, so typed text appears only
                // after the viewmodel stores it from the event. ImeAction.Next moves focus down
                // through the fields.
                LabelWithTextField(
                    modifier = modifier.padding(top = 16.dp),
                    label = "Account Holder Name",
                    placeholder = "Enter Account Holder Name",
                    value = uiState.accountName,
                    onValueChange = { newText -> viewmodel.onEvent(RecipientUiState.OnAccountNameChange(newText)) },
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Next
                    ),
                )

                LabelWithTextField(
                    modifier = modifier.padding(top = 16.dp),
                    label = "Account Number",
                    placeholder = "Enter Account Number",
                    value = uiState.accountNumber,
                    onValueChange = { newText -> viewmodel.onEvent(RecipientUiState.OnAccountNoChange(newText))
                      },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Next
                    ),
                )

                // Done on the last field ends the keyboard's Next chain.
                LabelWithTextField(
                    modifier = modifier.padding(top = 16.dp),
                    label = "Sort Code",
                    placeholder = "Enter Sort Code",
                    value = uiState.sortCode,
                    onValueChange = { newText -> viewmodel.onEvent(RecipientUiState.OnSortCodeChange(newText))
                       },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                )
            }


            // isLoading comes from the same state, so the button can show progress while the
            // viewmodel works. The dialog closes with a result only through the verified check
            // above.
            ButtonComponent(
                modifier = modifier.padding(top = 24.dp),
                text = "Add Beneficiary",
                isLoading = uiState.isLoading,
                onClick = { viewmodel.addBankAccount() }
            )


        }
    }

}
