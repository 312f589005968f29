/*
 * Presents a transfer for confirmation in a bottom sheet: a scrolling list of fixed amount,
 * account, date, fee and reference values above a confirm button. onShowPopup serves as the
 * sheet's dismiss request, the header's close action and the first step of confirming, so every
 * way out of the sheet runs it. AccountRow draws one party of the transfer and is used twice, with
 * different logos and styling.
 */
package com.rensalia.ui.confirm_transfer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.rensalia.R
import com.rensalia.base.BaseBottomSheetDialog
import com.rensalia.component.ButtonComponent
import com.rensalia.component.DetailLabel
import com.rensalia.component.DetailValue
import com.rensalia.component.HorizontalDividerComponent
import com.rensalia.component.SheetHeader
import com.rensalia.component.TextComponent
import com.rensalia.ui.theme.Blue316AFF

/**
 * Bottom sheet "Confirm Transfer": amount, from and to accounts, date, fee and reference;
 * "Confirm and Transfer" closes the sheet ([onShowPopup]) and goes on ([onConfirm]).
 */
@Composable
fun ConfirmTransferScreen(
    modifier: Modifier = Modifier,
    onShowPopup: () -> Unit,
    onConfirm: () -> Unit
) {
    val scrollState = rememberScrollState()
    // Dismissing the sheet calls only onShowPopup. onConfirm runs only from the confirm button.
    BaseBottomSheetDialog(onDismissRequest = onShowPopup) {
        Column(modifier = modifier.padding(24.dp).fillMaxWidth()) {
            SheetHeader(modifier, "Confirm Transfer", onShowPopup, MaterialTheme.colorScheme.onSecondary)
            // weight(1f, fill = false) lets the details shrink to their content but never grow
            // past the height left by the header and button, and verticalScroll needs that bound.
            // Long content therefore scrolls while the confirm button stays in view.
            Column(modifier = modifier.fillMaxWidth().weight(1f, fill = false).verticalScroll(scrollState)) {
                // The amount is one fixed bold string, 24dp under the header.
                TextComponent(
                    modifier = modifier.padding(top = 24.dp),
                    text = "Amount:\u00a3500",
                    color = MaterialTheme.colorScheme.inversePrimary,
                    fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.Bold)),
                    fontSize = 24.sp
                )
                // The dp passed to DetailLabel varies by position: 24 before each account, 8 right
                // after the divider, and 16 between the later label and value pairs.
                DetailLabel("From", 24.dp)
                // true selects the app-logo styling in AccountRow. The receiver below passes false
                // to get the bank-logo styling.
                AccountRow(R.drawable.img_app_logo, true, "Northwind Trading Co", "Sort Code: 20-23-23", "Account Number: 24455423")
                DetailLabel("To", 24.dp)
                AccountRow(R.drawable.img_nationwide_bank, false, "Mikasa Ackerman", "Sort Code: 20-23-23", "Account Number: 24455423")
                // A 1dp divider, 16dp below the receiver row, separates the accounts from the
                // transaction facts.
                HorizontalDividerComponent(modifier = modifier.padding(top = 16.dp), thickness = 1.dp)
                DetailLabel("Date", 8.dp)
                DetailValue("3 February 2024")
                DetailLabel("Transaction Fee", 16.dp)
                DetailValue("GBP 0.00")
                DetailLabel("Reference", 16.dp)
                DetailValue("Friday\u2019s dinner")
            }
            // onShowPopup runs before onConfirm, so the sheet is asked to close before the next
            // step starts.
            ButtonComponent(
                modifier = modifier.padding(top = 24.dp),
                text = "Confirm and Transfer",
                onClick = {
                    onShowPopup()
                    onConfirm()
                }
            )
        }
    }
}

/**
 * Draws one account line: a round logo, then the name over the sort code and account number.
 * appLogo picks one of two image styles, and the text column takes the remaining width through
 * weight(1f).
 */
@Composable
private fun AccountRow(logo: Int, appLogo: Boolean, name: String, sortCode: String, account: String) {
    Row(modifier = Modifier.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // With appLogo, the image is 38dp on a blue circle with 2dp padding and is not clipped.
        // Otherwise it is 44dp, clipped to a circle and clickable.
        Image(
            painterResource(logo), "",
            if (appLogo) Modifier.size(38.dp).background(Blue316AFF, CircleShape).padding(2.dp)
            else Modifier.size(44.dp).clip(CircleShape).clickable { }
        )
        Column(modifier = Modifier.weight(1f).padding(start = 8.dp)) {
            TextComponent(
                text = name,
                color = MaterialTheme.colorScheme.inversePrimary,
                fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                fontSize = 16.sp
            )
            // The sort code and account number share one grey 14sp style, in that order, each 6dp
            // below the line before it.
            for (line in listOf(sortCode, account)) {
                TextComponent(
                    modifier = Modifier.padding(top = 6.dp),
                    text = line,
                    color = Color(0xFF757575),
                    fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                    fontSize = 14.sp
                )
            }
        }
    }
}
