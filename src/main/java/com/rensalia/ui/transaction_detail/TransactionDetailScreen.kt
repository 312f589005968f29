/*
 * Draws a scrolling transaction-detail page from fixed sample values: the payee name and logo, a
 * category chip, reference lines, the amount, a six-month spending card and a list of option rows.
 * The only state is isMenuShow. Tapping the Monthly label sets it, and dismissing the dropdown
 * clears it. RowDropDown and RowMoreOptions are the row builders the main screen reuses. The
 * option rows take an onClick that defaults to doing nothing, and the screen passes none.
 */
package com.rensalia.ui.transaction_detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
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
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.rensalia.R
import com.rensalia.component.ActionBarWithBackButton
import com.rensalia.component.BarChart
import com.rensalia.component.HorizontalDividerComponent
import com.rensalia.component.TextComponent
import com.rensalia.ui.theme.Black0A0E19
import com.rensalia.ui.theme.Black1E1E1E
import com.rensalia.ui.theme.Black2C2C2C
import com.rensalia.ui.theme.Grey_757575
import com.rensalia.ui.theme.Grey_F5F5F5
import com.rensalia.ui.theme.Red_C00F0C
import com.rensalia.utils.isResume

/**
 * Transaction detail: payee, category chip, reference lines, amount, six months of spending as
 * bars (Monthly menu), and the more options (recur, share PDF, attach, help).
 */
@Composable
fun TransactionDetailScreen(modifier: Modifier = Modifier, navController: NavController) {
    // True while the period dropdown is open; remember keeps the value across recompositions.
    var isMenuShow by remember { mutableStateOf(false) }
    val scrollState = rememberScrollState()
    Column(modifier = modifier.padding(horizontal = 24.dp)) {
        // Pops the back stack only when navController.isResume() returns true; otherwise a back
        // tap does nothing.
        ActionBarWithBackButton(onBackClick = { if (navController.isResume()) navController.popBackStack() })
        // weight(1f) gives this column the height left under the action bar, which is the bounded
        // height verticalScroll needs. Only this column scrolls with scrollState, and the bar
        // above stays fixed.
        Column(modifier = modifier.weight(1f).verticalScroll(scrollState)) {
            TextComponent(
                modifier = modifier.align(Alignment.CenterHorizontally),
                text = "HSBC",
                color = MaterialTheme.colorScheme.onSecondary,
                fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.Bold)),
                fontSize = 22.sp
            )
            // Clipped to a circle and sized to 80dp, so the logo shows as an 80dp disc centred
            // under the name.
            Image(
                painter = painterResource(R.drawable.img_hsbc_bank_logo),
                contentDescription = "",
                modifier = modifier.align(Alignment.CenterHorizontally).padding(top = 16.dp).clip(CircleShape).size(80.dp)
            )
            // Modifier order makes the chip. The 16dp top padding comes before background, so it
            // stays outside the rounded grey shape. The 8dp padding after background insets the
            // text inside that shape.
            TextComponent(
                modifier = modifier.align(Alignment.CenterHorizontally).padding(top = 16.dp)
                    .background(Black2C2C2C, RoundedCornerShape(8.dp)).padding(8.dp),
                text = "Bank Charges",
                color = MaterialTheme.colorScheme.surfaceBright,
                fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                fontSize = 14.sp
            )
            TextComponent(
                modifier = modifier.align(Alignment.CenterHorizontally).padding(top = 16.dp),
                text = "Direct Debit",
                style = TextStyle(color = MaterialTheme.colorScheme.surface, fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.Bold)), textAlign = TextAlign.Center)
            )
            // The \n breaks give three centred lines, and lineHeight 1.4em at 14sp gives about
            // 19.6sp per line.
            TextComponent(
                modifier = modifier.align(Alignment.CenterHorizontally).padding(top = 8.dp),
                text = "Transaction ID: 89698615\nDate: 12 Feb 2024  Time: 20:45\nReference: Mortgage",
                style = TextStyle(color = Grey_757575, fontSize = 14.sp, lineHeight = 1.4.em,
                    fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)), textAlign = TextAlign.Center)
            )
            TextComponent(
                modifier = modifier.align(Alignment.CenterHorizontally).padding(top = 16.dp),
                text = "-\u00a31,256.00",
                style = TextStyle(color = Red_C00F0C, fontSize = 44.sp,
                    fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.Normal)), textAlign = TextAlign.Center)
            )
            // The vertical 16dp padding sits outside, and height(250.dp) then sizes the grey card
            // itself, so the card takes 282dp in the column. The inner padding(16.dp) leaves 218dp
            // of height for the label, the total and the chart.
            Box(
                modifier = modifier.padding(vertical = 16.dp).fillMaxWidth().height(250.dp)
                    .background(Grey_F5F5F5, RoundedCornerShape(16.dp)).padding(16.dp)
            ) {
                Column(modifier = modifier) {
                    // The label's weight(1f) takes all spare width, which pushes the Monthly
                    // selector to the right edge.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        TextComponent(
                            modifier = Modifier.weight(1f),
                            text = "Total spent last six months ",
                            color = Grey_757575,
                            fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                            fontSize = 14.sp
                        )
                        // Wrapping the selector and the menu in one Box anchors the DropdownMenu
                        // to this selector rather than to the whole card.
                        Box {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // Only the text is clickable; taps on the arrow icon beside it do
                                // not open the menu.
                                TextComponent(
                                    modifier = Modifier.clickable { isMenuShow = true },
                                    text = "Monthly",
                                    color = Black0A0E19,
                                    fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                                    fontSize = 16.sp
                                )
                                // size(12.dp) then padding(1.dp) leaves a 10dp arrow inside a 12dp
                                // slot.
                                Icon(
                                    painterResource(R.drawable.ic_down_arrow), "",
                                    Modifier.padding(start = 4.dp).size(12.dp).padding(1.dp), tint = Black0A0E19
                                )
                            }
                            // Shown while isMenuShow is true. A tap outside or a back press calls
                            // onDismissRequest, which closes it.
                            DropdownMenu(expanded = isMenuShow, onDismissRequest = { isMenuShow = false }) {
                                RowDropDown(item = "Monthly")
                            }
                        }
                    }
                    TextComponent(
                        modifier = Modifier.padding(top = 4.dp),
                        text = "\u00a311,779.99",
                        color = Black1E1E1E,
                        fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.Bold)),
                        fontSize = 24.sp
                    )
                    // Six fixed values, matching the six months named in the label.
                    BarChart(values = listOf(40f, 20f, 60f, 50f, 70f, 30f))
                }
            }
            // These three rows pass no onClick, so tapping them runs the empty default.
            RowMoreOptions(text = "Recur payment", icon = R.drawable.ic_repeat)
            RowMoreOptions(text = "Share PDF", icon = R.drawable.ic_recur_payment)
            RowMoreOptions(text = "Add attachment", icon = R.drawable.ic_attach)
            // The help row is built inline rather than with RowMoreOptions: its icon has no inner
            // padding and no divider follows it. clickable with an empty lambda makes it tappable,
            // but a tap does nothing.
            Row(modifier = modifier.clickable { }.padding(vertical = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(painterResource(R.drawable.ic_warning), "", Modifier.size(40.dp), tint = MaterialTheme.colorScheme.onSecondary)
                TextComponent(
                    modifier = Modifier.weight(1f).padding(start = 12.dp),
                    text = "Need help with this transaction?",
                    style = TextStyle(color = MaterialTheme.colorScheme.onSecondary, fontSize = 16.sp,
                        fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)), textAlign = TextAlign.Start)
                )
                // Turning the down arrow 270 degrees clockwise makes it point right.
                Icon(painterResource(R.drawable.ic_down_arrow), "", Modifier.rotate(270f), tint = MaterialTheme.colorScheme.onSecondary)
            }
        }
    }
}

/** One entry of the period menu. */
@Composable
fun RowDropDown(modifier: Modifier = Modifier, item: String) {
    // Plain text with 15dp side padding, added onto the caller's modifier.
    TextComponent(
        modifier = modifier.padding(horizontal = 15.dp),
        text = item,
        color = MaterialTheme.colorScheme.inverseOnSurface,
        fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
        fontSize = 14.sp
    )
}

/** An option row: its icon, its text, an arrow, and a divider below. */
@Composable
fun RowMoreOptions(modifier: Modifier = Modifier, text: String, icon: Int, onClick: () -> Unit = {}) {
    // Stacks the tappable row above its divider. The caller's modifier goes on the row only, so
    // the divider is outside the tap area.
    Column {
        // clickable comes before padding, so the 12dp above and below the content is inside the
        // tap target.
        Row(
            modifier = modifier.clickable(onClick = onClick).padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 40dp box with 11dp padding on each side draws an 18dp icon while keeping the row's
            // 40dp icon column.
            Icon(painterResource(icon), "", Modifier.size(40.dp).padding(11.dp), tint = MaterialTheme.colorScheme.onSecondary)
            TextComponent(
                modifier = Modifier.weight(1f).padding(start = 12.dp),
                text = text,
                style = TextStyle(color = MaterialTheme.colorScheme.onSecondary, fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)), textAlign = TextAlign.Start)
            )
            Icon(painterResource(R.drawable.ic_down_arrow), "", Modifier.rotate(270f), tint = MaterialTheme.colorScheme.onSecondary)
        }
        // The 52dp start padding equals the 40dp icon plus the 12dp text gap, so the divider
        // starts under the text, not under the icon.
        HorizontalDividerComponent(modifier = Modifier.padding(start = 52.dp))
    }
}
