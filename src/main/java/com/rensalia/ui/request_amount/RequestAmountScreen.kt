/*
 * Request money screen: enter an amount, optionally open the share-details sheet, then confirm
 * through a second sheet that leads to the result screen. All state is local and remembered. The
 * two dialog flags decide whether each sheet is composed at all. Continue only opens the confirm
 * sheet, and confirming navigates to RequestSuccessOrFail while removing RequestAmount from the
 * back stack. The requester card and account card text is fixed in the layout.
 */
package com.rensalia.ui.request_amount

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.rensalia.R
import com.rensalia.component.ActionBarWithBackButton
import com.rensalia.component.ButtonComponent
import com.rensalia.component.TextComponent
import com.rensalia.navigation.RequestAmount
import com.rensalia.navigation.RequestSuccessOrFail
import com.rensalia.ui.confirm_request.ConfirmRequestDialog
import com.rensalia.ui.share_account_detail.ShareAccountDetailsDialog
import com.rensalia.ui.theme.Blue316AFF
import com.rensalia.ui.theme.Grey_9499A5
import com.rensalia.ui.theme.Grey_F9F9F9
import com.rensalia.ui.transfer.AmountTextField
import com.rensalia.utils.isResume

/**
 * Request money: the amount (at most five characters), Share Account Details, who asks and into
 * which account; Continue opens the confirm sheet, whose "Request Now" shows the result.
 */
@Composable
fun RequestAmountScreen(modifier: Modifier = Modifier, navController: NavController) {
    // Plain remember keeps the amount and the sheet flags only while the screen stays composed.
    var amount by remember { mutableStateOf("") }
    var isShareDialog by remember { mutableStateOf(false) }
    var isConfirmDialog by remember { mutableStateOf(false) }
    // Hoisted so the weighted middle column can scroll when its cards are taller than the space it
    // gets.
    val scrollState = rememberScrollState()
    // Each sheet is composed only while its flag is true. Dismissing sets the flag false, which
    // removes the sheet.
    if (isShareDialog) {
        ShareAccountDetailsDialog(onDismissRequest = { isShareDialog = false }, onConfirmation = { })
    }
    if (isConfirmDialog) {
        // Dismissing only closes the sheet. Confirming leaves the flag set, and this screen leaves
        // through navigation instead.
        ConfirmRequestDialog(
            onDismissRequest = { isConfirmDialog = false },
            onConfirmation = {
                if (navController.isResume()) {
                    // popUpTo RequestAmount with inclusive true drops this screen as well. A stack
                    // of A, RequestAmount becomes A, RequestSuccessOrFail, so back from the result
                    // skips this screen.
                    navController.navigate(RequestSuccessOrFail) { popUpTo(RequestAmount) { inclusive = true } }
                }
            }
        )
    }
    // statusBarsPadding keeps the action bar below the status bar. The bottom padding spaces the
    // Continue button from the edge.
    Column(modifier = modifier.statusBarsPadding().padding(horizontal = 24.dp).padding(bottom = 24.dp)) {
        ActionBarWithBackButton(
            onBackClick = { if (navController.isResume()) navController.popBackStack() },
            title = "Request"
        )
        // weight(1f) is applied before verticalScroll, so the scroll area is limited to the
        // leftover height and the button stays pinned below it.
        Column(modifier = modifier.weight(1f).fillMaxSize().verticalScroll(scrollState).padding(vertical = 24.dp)) {
            TextComponent(
                modifier = modifier.align(Alignment.CenterHorizontally),
                text = "Request amount",
                color = Grey_9499A5,
                fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                fontSize = 12.sp
            )
            // A change longer than five characters is dropped, and the field keeps its previous
            // text. With "12345" entered, a sixth character is ignored. Only the length is
            // checked.
            AmountTextField(text = amount, onValueChange = { if (it.length <= 5) amount = it })
            // border and clip come before clickable, so the ripple is clipped to the rounded
            // shape. The padding comes after, so the whole padded label is tappable.
            TextComponent(
                modifier = modifier.padding(top = 24.dp).align(Alignment.CenterHorizontally)
                    .border(1.dp, Blue316AFF, RoundedCornerShape(10.dp)).clip(RoundedCornerShape(10.dp))
                    .clickable { isShareDialog = true }.padding(horizontal = 12.dp, vertical = 5.dp),
                text = "Share Account Details",
                color = Blue316AFF,
                fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                fontSize = 14.sp
            )
            // shadow comes before background, so the rounded card casts it. The final padding is
            // the card's inner spacing.
            Column(
                modifier = modifier.fillMaxWidth().padding(top = 24.dp).shadow(0.5.dp, RoundedCornerShape(20.dp))
                    .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(20.dp)).padding(20.dp)
            ) {
                TextComponent(
                    text = "Request to",
                    color = Grey_9499A5,
                    fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                    fontSize = 14.sp
                )
                Row(modifier = modifier.padding(top = 12.dp).padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
                    // Initials sit in a circular badge. These rows start from Modifier rather than
                    // the caller's modifier, so the caller's modifier is not applied here.
                    TextComponent(
                        modifier = Modifier.background(Grey_F9F9F9, CircleShape).padding(10.dp),
                        text = "ST",
                        color = Grey_9499A5,
                        fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.SemiBold)),
                        fontSize = 14.sp
                    )
                    TextComponent(
                        modifier = Modifier.padding(start = 12.dp),
                        text = "Sam Taylor (Admin)",
                        color = MaterialTheme.colorScheme.onSurface,
                        fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                        fontSize = 14.sp
                    )
                }
            }
            Column(
                modifier = modifier.fillMaxWidth().padding(top = 12.dp).shadow(0.5.dp, RoundedCornerShape(20.dp))
                    .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(20.dp)).padding(20.dp)
            ) {
                TextComponent(
                    text = "To account",
                    color = Grey_9499A5,
                    fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                    fontSize = 14.sp
                )
                // background comes before padding, so the 10dp inset lies inside the rounded tile.
                Row(
                    modifier = modifier.padding(top = 12.dp).background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(12.dp)).padding(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The 2dp padding after the background leaves 32dp of the 36dp blue circle for
                    // the logo.
                    Image(
                        painterResource(R.drawable.img_app_logo), "",
                        Modifier.size(36.dp).background(Blue316AFF, CircleShape).padding(2.dp)
                    )
                    // weight(1f) gives the text column the width left between the logo and the
                    // arrow.
                    Column(modifier = Modifier.weight(1f)) {
                        // The first line gets no top gap, and each later line gets 4dp.
                        AccountLine("Northwind Traders Inc", MaterialTheme.colorScheme.onSurface, R.font.inter_semi_bold, FontWeight.SemiBold, 0)
                        AccountLine("12-34-56", Grey_9499A5, R.font.inter_regular, FontWeight.Normal, 4)
                        AccountLine("12345678", Grey_9499A5, R.font.inter_regular, FontWeight.Normal, 4)
                        AccountLine("Available", Grey_9499A5, R.font.inter_regular, FontWeight.Normal, 4)
                        AccountLine("\u00a322,432", MaterialTheme.colorScheme.onSurface, R.font.inter_bold, FontWeight.Bold, 4)
                    }
                    Icon(
                        painterResource(R.drawable.ic_down_arrow), null,
                        Modifier.padding(start = 10.dp).size(16.dp).padding(2.dp),
                        tint = Grey_9499A5
                    )
                }
            }
        }
        // Continue only sets the flag. Navigation waits for the confirm sheet's own action.
        ButtonComponent(text = "Continue", onClick = { isConfirmDialog = true })
    }
}

/**
 * Draws one 12sp account line indented 16dp. top is a plain Int turned into dp, so 4 means a 4dp
 * gap.
 */
@Composable
private fun AccountLine(text: String, color: androidx.compose.ui.graphics.Color, font: Int, weight: FontWeight, top: Int) {
    TextComponent(
        modifier = Modifier.padding(start = 16.dp, top = top.dp),
        text = text,
        color = color,
        fontFamily = FontFamily(Font(font, weight)),
        fontSize = 12.sp
    )
}
