/*
 * Shows a transfer result as a tick or cross, a headline, a large amount and then the receiver,
 * bank, reference, date and transaction id, with ResultButtons fixed below. The outcome flag picks
 * the icon, the circle colour, the headline and the button label; every other value is fixed text.
 * The default flag is kept with rememberSaveable, so it also survives the activity being
 * recreated. Detail draws most label and value pairs so they share spacing and colours.
 */
package com.rensalia.ui.confirm_transfer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.rensalia.R
import com.rensalia.component.DetailLabel
import com.rensalia.component.DetailValue
import com.rensalia.component.ResultButtons
import com.rensalia.component.TextComponent
import com.rensalia.ui.theme.Blue383A48
import com.rensalia.ui.theme.GreyB7BAC3
import com.rensalia.ui.theme.Pink_EEBED3
import com.rensalia.ui.theme.Yellow_F3DC3D
import com.rensalia.utils.isResume
import kotlin.random.Random

/**
 * The transfer result (left to chance when the caller does not say): tick or cross, £500 to the
 * receiver, bank, reference, date and transaction id; Home goes back.
 */
@Composable
fun PaymentSuccessOrFailScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    isSuccess: Boolean = rememberSaveable { Random.nextBoolean() }
) {
    val scrollState = rememberScrollState()
    Column(modifier = modifier.padding(24.dp)) {
        // weight(1f) bounds the details column to the height above the buttons, which
        // verticalScroll needs. The 24dp bottom padding comes after verticalScroll, so it sits
        // inside the scrolled content, and the last detail ends 24dp above the buttons when
        // scrolled to the end.
        Column(modifier = modifier.weight(1f).fillMaxWidth().verticalScroll(scrollState).padding(bottom = 24.dp)) {
            // This column sets no horizontalAlignment. The icon, headline and amount centre
            // themselves with align(CenterHorizontally), while the details below stay
            // start-aligned. Sizing matches the request result icon: a 72dp circle, with the tick
            // at 40dp and the cross at 20dp.
            Icon(
                painter = painterResource(if (isSuccess) R.drawable.ic_check else R.drawable.ic_close),
                contentDescription = "Document Check",
                modifier = modifier.align(Alignment.CenterHorizontally)
                    .background(if (isSuccess) Yellow_F3DC3D else Pink_EEBED3, CircleShape).clip(CircleShape)
                    .border(0.8.dp, Blue383A48, CircleShape).padding(16.dp).size(40.dp)
                    .padding(if (isSuccess) 0.dp else 10.dp),
                tint = Blue383A48
            )
            // The 24sp headline sits 24dp under the icon.
            TextComponent(
                modifier = modifier.align(Alignment.CenterHorizontally).padding(top = 24.dp),
                text = if (isSuccess) "Transfer successful" else "Transfer failed",
                color = MaterialTheme.colorScheme.onSecondary,
                fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.Medium)),
                fontSize = 24.sp
            )
            // The currency sign and the figure are two texts in one row, so they share the 40sp
            // size but take different colours.
            Row(modifier = modifier.align(Alignment.CenterHorizontally).padding(top = 10.dp, bottom = 24.dp), verticalAlignment = Alignment.CenterVertically) {
                TextComponent(text = "£", color = GreyB7BAC3, fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.Bold)), fontSize = 40.sp)
                TextComponent(text = "500", color = MaterialTheme.colorScheme.onSecondary, fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.Bold)), fontSize = 40.sp)
            }
            // The sort code and account number follow as plain DetailLabels with 4dp and no colour
            // argument, unlike the scrim-coloured labels Detail draws.
            Detail("Receiver", "Mikasa Ackerman")
            DetailLabel("Sort Code: 20-29-29", 4.dp)
            DetailLabel("Account Number: 512311928", 4.dp)
            // The receiving bank is built by hand rather than through Detail, because its value
            // row carries a 24dp round logo before the name.
            DetailLabel("Receiving bank", 12.dp, MaterialTheme.colorScheme.scrim)
            Row(modifier = modifier.padding(top = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(R.drawable.img_nationwide_bank), null, Modifier.size(24.dp).clip(CircleShape))
                // 8dp of horizontal padding separates the bank name from the logo.
                DetailValue("Nationwide Bank", Modifier.padding(horizontal = 8.dp), MaterialTheme.colorScheme.onSecondary)
            }
            // The reference, date and transaction id use the shared Detail layout.
            Detail("Reference", "Friday’s dinner")
            Detail("Transaction date", "12 May 2024, 9:31 AM")
            Detail("Transaction ID", "1OS91739101032887117")
        }
        // The button label follows the outcome. 10dp is passed where the request result screen
        // passes 0dp.
        ResultButtons(modifier, if (isSuccess) "Share PDF" else "Try Again", 10.dp) {
            // The back stack is popped only while navController.isResume() is true.
            if (navController.isResume()) navController.popBackStack()
        }
    }
}

/**
 * Draws a label in the scrim colour with 12dp, then its value 4dp lower in onSecondary. Both are
 * emitted straight into the caller's column, with no wrapper of their own.
 */
@Composable
private fun Detail(label: String, value: String) {
    DetailLabel(label, 12.dp, MaterialTheme.colorScheme.scrim)
    DetailValue(value, Modifier.padding(top = 4.dp), MaterialTheme.colorScheme.onSecondary)
}
