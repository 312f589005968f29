/*
 * Draws one tappable sales row, in two overloads: one for a cash sale and one for a card
 * transaction. Each row has an icon, an amount above a caption, a time on the right and a divider
 * below. The cash row always reads Cash and takes its time from a Zulu timestamp. The card row
 * shows the card's image and brand, parses a local date-time string, and turns red with a Refund
 * prefix when the model is a refund.
 */
package com.rensalia.ui.debit

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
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
import com.rensalia.component.HorizontalDividerComponent
import com.rensalia.component.TextComponent
import com.rensalia.model.StripeTransactionsModel
import com.rensalia.model.ViewSalesCashTransaction
import com.rensalia.ui.theme.Grey_F5F5F5
import com.rensalia.ui.theme.Red_C00F0C
import com.rensalia.utils.formatDate
import com.rensalia.utils.formatTimestampZulu

// The sales rows of ViewSalesTab.kt, in a file of their own: the merchant home, sales and refund
// lists show them too, without the view-sales tab.

@Composable
fun RowViewSalesItem(
    modifier: Modifier = Modifier, model: ViewSalesCashTransaction, onClick: () -> Unit
) {
    // The clickable sits on the caller's modifier, so the whole column reacts to a tap, divider
    // included, and any padding the caller passes wraps it.
    Column(
        modifier = modifier.clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            // Modifier order matters here: the grey circle fills the full 40 dp, then the 5 dp
            // padding shrinks the drawable inside it, leaving a grey ring around the money icon.
            Image(
                painter = painterResource(id = R.drawable.ic_money_paper),
                contentDescription = "",
                modifier = Modifier
                    .size(40.dp)
                    .background(Grey_F5F5F5, shape = CircleShape)
                    .padding(5.dp)
                    .clip(CircleShape)
            )
            // weight(1f) gives this column all the width the icon and time leave free, which
            // pushes the time to the row's right edge.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TextComponent(
                    text = model.grandTotal,
                    color = MaterialTheme.colorScheme.surface,
                    fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.W600)),
                    fontSize = 16.sp
                )
                TextComponent(
                    modifier = Modifier.padding(top = 3.dp),
                    text = "Cash",
                    color = MaterialTheme.colorScheme.inverseOnSurface,
                    fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.W400)),
                    fontSize = 14.sp
                )
            }
            // Only a 12-hour time with AM/PM is shown, for example 02:05 PM, and the date part of
            // createdAt is dropped.
            TextComponent(
                text = formatTimestampZulu(model.createdAt, "hh:mm a"),
                color = MaterialTheme.colorScheme.inverseOnSurface,
                fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.W400)),
                fontSize = 14.sp
            )
        }
        // The 52 dp inset is the 40 dp icon plus the 12 dp text padding, so the line starts under
        // the text, not under the icon.
        HorizontalDividerComponent(modifier = Modifier.fillMaxWidth().padding(start = 52.dp))
    }
}

@Composable
fun RowViewSalesItem(
    modifier: Modifier = Modifier, model: StripeTransactionsModel, onClick: () -> Unit
) {
    Column(
        modifier = modifier.clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            // cardImage is used directly as a drawable resource id, and unlike the cash row there
            // is no grey background or inner padding.
            Image(
                painter = painterResource(id = model.cardImage),
                contentDescription = "",
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
            )
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Refunds show the amount in Red_C00F0C; other transactions use the theme's
                // surface colour, as the cash row does.
                TextComponent(
                    text = model.grandTotal,
                    color = if (model.isRefund) Red_C00F0C else MaterialTheme.colorScheme.surface,
                    fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.W600)),
                    fontSize = 16.sp
                )
                // For a refund, the caption is "Refund " joined to cardBrandWithNumber and shown
                // in red; the space comes from the literal.
                TextComponent(
                    modifier = Modifier.padding(top = 3.dp),
                    text = if (model.isRefund) "Refund " + model.cardBrandWithNumber else model.cardBrandWithNumber,
                    color = if (model.isRefund) Red_C00F0C else MaterialTheme.colorScheme.inverseOnSurface,
                    fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.W400)),
                    fontSize = 14.sp
                )
            }
            // transactionDateTime is read with the pattern yyyy-MM-dd HH:mm:ss, so a value ending
            // 18:30:00 comes out as 06:30 PM.
            TextComponent(
                text = formatDate(
                    "yyyy-MM-dd HH:mm:ss",
                    model.transactionDateTime,
                    "hh:mm a"
                ),
                color = MaterialTheme.colorScheme.inverseOnSurface,
                fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.W400)),
                fontSize = 14.sp
            )
        }
        // This uses the same 52 dp inset as the cash row, so both kinds of row line up when they
        // are shown together.
        HorizontalDividerComponent(modifier = Modifier.fillMaxWidth().padding(start = 52.dp))
    }
}
