/*
 * Shows a confirmation bottom sheet with a green check mark that repeats the recipient details
 * from the RecipientViewmodel state: the full name with its initials, the sort code and the
 * account number. Closing the sheet calls onDismissRequest. The button first calls
 * onDismissRequest and then passes an AccountModel built from the same state to onConfirmation.
 * The sheet holds no state of its own, so what it shows depends entirely on the view model
 * instance the caller passes in.
 */
package com.rensalia.ui.new_recipient

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.rensalia.R
import com.rensalia.base.BaseBottomSheetDialog
import com.rensalia.component.ButtonComponent
import com.rensalia.component.SheetHeader
import com.rensalia.component.TextComponent
import com.rensalia.model.AccountModel
import com.rensalia.ui.theme.Green_15BF64
import com.rensalia.ui.theme.Grey_9499A5
import com.rensalia.ui.theme.Grey_F9F9F9
import com.rensalia.ui.theme.White
import com.rensalia.utils.toInitials

/**
 * Bottom sheet "New recipient", second step: "Account matches" with the holder, bank, sort code
 * and account number; "Add Recipient" closes it and hands the account on.
 */
@Composable
fun CheckRecipientScreen(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    onConfirmation: (AccountModel) -> Unit,
    viewmodel: RecipientViewmodel = hiltViewModel()
) {
    // Every value drawn below and the AccountModel built on confirmation come from this one state
    // value, so the confirmed account matches what the sheet showed in that composition.
    val state = viewmodel.uiEvent.value
    BaseBottomSheetDialog(onDismissRequest = onDismissRequest) {
        Column(modifier = modifier.padding(24.dp).fillMaxWidth()) {
            SheetHeader(modifier, "New recipient", onDismissRequest)
            // Modifier order sets the sizes: the icon is 35dp and the 10dp padding inside the clip
            // adds to each side, so the green circle is 55dp across (35 + 2 × 10), with a 24dp gap
            // above it.
            Icon(
                painter = painterResource(R.drawable.ic_check),
                contentDescription = "Document Check",
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 24.dp)
                    .background(Green_15BF64, CircleShape).clip(CircleShape).padding(10.dp).size(35.dp),
                tint = White
            )
            TextComponent(
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 12.dp),
                text = "Account matches",
                color = Green_15BF64,
                fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                fontSize = 16.sp
            )
            Label("Account Holder")
            Row(modifier = Modifier.padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                // Initials badge: the text from toInitials sits on a light grey circle with 10dp
                // padding, and the full name follows 8dp to its right.
                TextComponent(
                    modifier = Modifier.background(Grey_F9F9F9, CircleShape).padding(10.dp),
                    text = state.fullName.toInitials(),
                    color = Grey_9499A5,
                    fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.SemiBold)),
                    fontSize = 14.sp
                )
                TextComponent(
                    modifier = Modifier.padding(start = 8.dp),
                    text = state.fullName,
                    color = MaterialTheme.colorScheme.inversePrimary,
                    fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                    fontSize = 14.sp
                )
            }
            Label("Bank & Account Number")
            Row(modifier = Modifier.padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                // The bank logo and the bank name below are fixed resources and text. Only the
                // sort code and account number come from state.
                Image(painterResource(R.drawable.img_nationwide_bank), null, Modifier.size(40.dp).clip(CircleShape).clickable { })
                Column(modifier = Modifier.padding(start = 8.dp)) {
                    TextComponent(
                        text = "Nationwide Bank",
                        color = MaterialTheme.colorScheme.inversePrimary,
                        fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                        fontSize = 14.sp
                    )
                    // Builds the two grey detail lines by prefixing the raw state values. For
                    // example, a sort code of 123456 gives "Sort Code: 123456", and an empty value
                    // prints the prefix alone.
                    for (line in listOf("Sort Code: " + state.sortCode, "Account Number: " + state.accountNumber)) {
                        TextComponent(
                            modifier = Modifier.padding(top = 4.dp),
                            text = line,
                            color = Grey_9499A5,
                            fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.SemiBold)),
                            fontSize = 12.sp
                        )
                    }
                }
            }
            // The sheet is closed before onConfirmation runs. The AccountModel takes its sort
            // code, account number and full name from the same state, and its first argument is
            // fixed at 1.
            ButtonComponent(
                modifier = modifier.padding(top = 24.dp),
                text = "Add Recipient",
                onClick = {
                    onDismissRequest()
                    onConfirmation(AccountModel(1, state.sortCode, state.accountNumber, state.fullName))
                }
            )
        }
    }
}

/**
 * Grey section heading with a 16dp top gap, shared by the holder and bank sections so both look
 * the same.
 */
@Composable
private fun Label(text: String) {
    TextComponent(
        modifier = Modifier.padding(top = 16.dp),
        text = text,
        color = Grey_9499A5,
        fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Normal)),
        fontSize = 14.sp
    )
}
