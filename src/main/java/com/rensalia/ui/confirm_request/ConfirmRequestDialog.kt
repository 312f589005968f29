/*
 * Lays out a request summary in a bottom sheet, keeping no state beyond its scroll position. A
 * header and a "Request Now" button frame a middle column that scrolls on its own, so the button
 * stays in reach however tall the details get. The amount, both parties, the date and the fee are
 * written directly into the layout. The only outputs are the two callbacks: the header receives
 * the dismiss callback, and the button calls dismiss and then confirmation, in that order.
 */
package com.rensalia.ui.confirm_request

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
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
import com.rensalia.ui.theme.Grey_9499A5
import com.rensalia.ui.theme.Grey_F5F5F5

/**
 * Bottom sheet "Confirm Request": amount, who asks and who is asked, date and fee; "Request Now"
 * closes the sheet and goes on.
 */
@Composable
fun ConfirmRequestDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit
) {
    // Remembered, so the scroll position survives recomposition while the sheet is open.
    val scrollState = rememberScrollState()
    BaseBottomSheetDialog(onDismissRequest = onDismissRequest) {
        Column(modifier = modifier.padding(24.dp).fillMaxWidth()) {
            // The header is handed the same onDismissRequest that the sheet and the button use.
            SheetHeader(modifier, "Confirm Request", onDismissRequest)
            // weight(1f, fill = false) lets this column take at most the height left over by the
            // header and the button, yet shrink to its content when that is shorter. Without it,
            // tall details would push the button out of the sheet rather than scroll.
            Column(modifier = modifier.fillMaxWidth().weight(1f, fill = false).verticalScroll(scrollState)) {
                TextComponent(
                    modifier = modifier.padding(top = 10.dp),
                    text = "Amount:£500",
                    color = MaterialTheme.colorScheme.inversePrimary,
                    fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.Bold)),
                    fontSize = 24.sp
                )
                DetailLabel("From", 16.dp)
                Row(modifier = modifier.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    // A 44 dp grey disc with centred initials, the same size as the circular image
                    // in the "To" row, so the two rows line up.
                    Box(modifier = Modifier.size(44.dp).background(Grey_F5F5F5, CircleShape), contentAlignment = Alignment.Center) {
                        TextComponent(
                            text = "RH",
                            color = Grey_9499A5,
                            fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                            fontSize = 16.sp
                        )
                    }
                    TextComponent(
                        modifier = Modifier.padding(start = 8.dp),
                        text = "Robin Hale (Admin)",
                        color = MaterialTheme.colorScheme.inversePrimary,
                        fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                        fontSize = 16.sp
                    )
                }
                DetailLabel("To", 16.dp)
                Row(modifier = modifier.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    // A null content description marks the image as decorative, so accessibility
                    // services skip it and read only the name beside it.
                    Image(painterResource(R.drawable.img_nationwide_bank), null, Modifier.size(44.dp).clip(CircleShape).clickable { })
                    // weight(1f) lets the name and account lines take the rest of the row beside
                    // the 44 dp image.
                    Column(modifier = Modifier.weight(1f).padding(start = 8.dp)) {
                        TextComponent(
                            text = "Mikasa Ackerman",
                            color = MaterialTheme.colorScheme.inversePrimary,
                            fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                            fontSize = 16.sp
                        )
                        // Each account line gets a 6 dp top gap, so the lines sit below the name
                        // in the same grey regular style.
                        for (line in listOf("Sort Code: 20-23-23", "Account Number: 24455423")) {
                            TextComponent(
                                modifier = Modifier.padding(top = 6.dp),
                                text = line,
                                color = MaterialTheme.colorScheme.inverseOnSurface,
                                fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                                fontSize = 14.sp
                            )
                        }
                    }
                }
                // Separates the two parties above from the date and fee below.
                HorizontalDividerComponent(modifier = modifier.padding(top = 16.dp), thickness = 1.dp)
                // The Dp argument differs between calls: 8 dp here after the divider, 16 dp for
                // the other labels.
                DetailLabel("Date", 8.dp)
                DetailValue("3 February 2024")
                DetailLabel("Transaction Fee", 16.dp)
                DetailValue("GBP 0.00")
            }
            // Placed outside the scrolling column, so the button stays pinned below it. Dismiss
            // runs before onConfirmation, the same order the category sheet uses for a row tap.
            ButtonComponent(
                modifier = modifier.padding(top = 24.dp),
                text = "Request Now",
                onClick = {
                    onDismissRequest()
                    onConfirmation()
                }
            )
        }
    }
}
