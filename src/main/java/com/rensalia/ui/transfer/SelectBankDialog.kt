/*
 * Renders a bottom sheet that lists financial accounts and reports which one the user taps.
 * SelectBankDialog wraps a "From" header and a lazy list in BaseBottomSheetDialog, and draws one
 * BankItem per account in list order. Each BankItem passes its own account to onClick, and the
 * dialog forwards it unchanged to onConfirmation. The only close path wired here is
 * onDismissRequest, which goes to the bottom sheet. A local search text state drives nothing but
 * an optional clear icon.
 */
package com.rensalia.ui.transfer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.rensalia.R
import com.rensalia.base.BaseBottomSheetDialog
import com.rensalia.component.HorizontalDividerComponent
import com.rensalia.component.TextComponent
import com.rensalia.model.FinancialAccount
import com.rensalia.ui.theme.Blue316AFF
import com.rensalia.ui.theme.Grey_9499A5
import com.rensalia.utils.isValidateEmpty
import com.rensalia.utils.toNonNullString

/**
 * Draws one tappable card for an account: a logo, then three text lines stacked to its right. The
 * whole card reports the same item it was given.
 */
@Composable
fun BankItem(
    item: FinancialAccount,
    modifier: Modifier = Modifier,
    onClick: (FinancialAccount) -> Unit = {}
) {
    // Modifier order matters here. The 12dp top padding comes before background and clickable, so
    // the gap between cards is neither coloured nor tappable. The 10dp padding comes after them,
    // so the inner inset stays inside the rounded coloured area and still responds to taps.
    Row(
        modifier = modifier
            .padding(top = 12.dp)
            .background(MaterialTheme.colorScheme.onPrimaryContainer, RoundedCornerShape(12.dp))
            .clickable { onClick(item) }
            .padding(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Every account shows the same app logo. The blue circle is drawn first and the 2dp
        // padding follows, so the logo sits 2dp inside the circle's edge.
        Image(
            modifier = modifier
                .size(36.dp)
                .background(Blue316AFF, CircleShape)
                .padding(2.dp),
            painter = painterResource(id = R.drawable.img_app_logo),
            contentDescription = ""
        )
        // weight(1F) gives the text column all the row width left after the 36dp logo.
        Row(
            modifier = modifier
                .weight(1F)
        ) {
            Column {
                // Builds the label as "holder (nickname)", for example holder "A" and nickname "B"
                // give "A (B)". The parentheses are always present, whatever toNonNullString
                // returns for a missing value.
                TextComponent(
                    modifier = modifier.padding(
                        start = 16.dp
                    ),
                    text = "${toNonNullString(item.financialAddresses?.accountHolderName)} (${
                        toNonNullString(
                            item.metadata?.nickname
                        )
                    })",
                    color = MaterialTheme.colorScheme.inversePrimary,
                    fontFamily = FontFamily(
                        Font(
                            R.font.inter_semi_bold,
                            style = FontStyle.Normal,
                            weight = FontWeight.Bold
                        )
                    ),
                    fontSize = 12.sp
                )

                // Routing number, passed to TextComponent as is. It may be null when
                // financialAddresses is null.
                TextComponent(
                    modifier = modifier.padding(
                        start = 16.dp,
                        top = 4.dp
                    ),
                    text = item.financialAddresses?.routingNumber,
                    color = Grey_9499A5,
                    fontFamily = FontFamily(
                        Font(
                            R.font.inter_regular,
                            style = FontStyle.Normal,
                            weight = FontWeight.Normal
                        )
                    ),
                    fontSize = 12.sp
                )
                // Account number, with the same null possibility as the routing number above.
                TextComponent(
                    modifier = modifier.padding(
                        start = 16.dp,
                        top = 4.dp
                    ),
                    text = item.financialAddresses?.account_number,
                    color = Grey_9499A5,
                    fontFamily = FontFamily(
                        Font(
                            R.font.inter_regular,
                            style = FontStyle.Normal,
                            weight = FontWeight.Normal
                        )
                    ),
                    fontSize = 12.sp
                )
            }
        }
    }
}

/**
 * Shows the account picker. A tap on a row calls onConfirmation with that row's account. Nothing
 * in this function closes the sheet after a choice, so the caller has to do it.
 */
@Composable
fun SelectBankDialog(
    modifier: Modifier = Modifier,
    list: List<FinancialAccount>,
    onDismissRequest: () -> Unit,
    onConfirmation: (FinancialAccount) -> Unit
) {
    // Held with remember, so it survives recomposition but resets when the dialog leaves
    // composition.
    var searchText by remember { mutableStateOf("") }
    // Built but not passed to the dialog.
    val suffixSearchIcon: (@Composable () -> Unit)? = if (!searchText.isValidateEmpty()) {
        {
            // Tapping the icon sets searchText to "". That triggers recomposition, and on the next
            // pass the icon becomes null again.
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = null,
                modifier = modifier
                    .size(10.dp)
                    .clickable { searchText = "" },
                tint = MaterialTheme.colorScheme.secondary
            )
        }
    } else {
        null
    }
    BaseBottomSheetDialog(
        onDismissRequest = onDismissRequest
    ) {
        Column(
            modifier = modifier
                .padding(24.dp)
                .fillMaxWidth()
        ) {
            // A 50dp-wide, 6dp-thick divider clipped to a circle and centred, which gives a
            // rounded drag-handle bar at the top of the sheet.
            HorizontalDividerComponent(
                modifier = modifier
                    .width(50.dp)
                    .clip(CircleShape)
                    .align(Alignment.CenterHorizontally),
                thickness = 6.dp
            )
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextComponent(
                    modifier = modifier.padding(top = 15.dp),
                    text = "From",
                    color = MaterialTheme.colorScheme.surfaceContainer,
                    fontFamily = FontFamily(
                        Font(
                            R.font.inter_semi_bold,
                            style = FontStyle.Normal,
                            weight = FontWeight.Bold
                        )
                    ),
                    fontSize = 18.sp
                )
            }
            // With an empty list this renders no rows, leaving only the handle and the "From"
            // title.
            LazyColumn(
                modifier = modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth()
            ) {
                // No key is supplied, so rows are tracked by position. Reordering the list reuses
                // row state by index, not by account.
                items(list) { account ->
                    BankItem(item = account) {
                        onConfirmation(it)
                    }
                }
            }
        }
    }
}
