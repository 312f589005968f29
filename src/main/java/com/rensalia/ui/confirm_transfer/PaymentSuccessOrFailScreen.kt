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
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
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
import androidx.navigation.NavController
import com.rensalia.R
import com.rensalia.component.ButtonComponent
import com.rensalia.component.TextComponent
import com.rensalia.ui.theme.Black1E1E1E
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
    isSuccess: Boolean = Random.nextBoolean()
) {
    val scrollState = rememberScrollState()
    Column(modifier = modifier.padding(24.dp)) {
        Column(modifier = modifier.weight(1f).fillMaxWidth().verticalScroll(scrollState).padding(bottom = 24.dp)) {
            Icon(
                painter = painterResource(if (isSuccess) R.drawable.ic_check else R.drawable.ic_close),
                contentDescription = "Document Check",
                modifier = modifier.align(Alignment.CenterHorizontally)
                    .background(if (isSuccess) Yellow_F3DC3D else Pink_EEBED3, CircleShape).clip(CircleShape)
                    .border(0.8.dp, Blue383A48, CircleShape).padding(16.dp).size(40.dp)
                    .padding(if (isSuccess) 0.dp else 10.dp),
                tint = Blue383A48
            )
            TextComponent(
                modifier = modifier.align(Alignment.CenterHorizontally).padding(top = 24.dp),
                text = if (isSuccess) "Transfer successful" else "Transfer failed",
                color = MaterialTheme.colorScheme.onSecondary,
                fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.Medium)),
                fontSize = 24.sp
            )
            Row(modifier = modifier.align(Alignment.CenterHorizontally).padding(top = 10.dp, bottom = 24.dp), verticalAlignment = Alignment.CenterVertically) {
                TextComponent(text = "£", color = GreyB7BAC3, fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.Bold)), fontSize = 40.sp)
                TextComponent(text = "500", color = MaterialTheme.colorScheme.onSecondary, fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.Bold)), fontSize = 40.sp)
            }
            Detail("Receiver", "Mikasa Ackerman")
            Line("Sort Code: 20-29-29")
            Line("Account Number: 512311928")
            Label("Receiving bank")
            Row(modifier = modifier.padding(top = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(R.drawable.img_nationwide_bank), null, Modifier.size(24.dp).clip(CircleShape))
                Value("Nationwide Bank", Modifier.padding(horizontal = 8.dp))
            }
            Detail("Reference", "Friday’s dinner")
            Detail("Transaction date", "12 May 2024, 9:31 AM")
            Detail("Transaction ID", "1OS91739101032887117")
        }
        ButtonComponent(
            modifier = modifier.padding(top = 10.dp),
            text = if (isSuccess) "Share PDF" else "Try Again",
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.surfaceBright,
                contentColor = Black1E1E1E,
                disabledContainerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.5f),
                disabledContentColor = Color.White
            ),
            onClick = { }
        )
        ButtonComponent(
            modifier = modifier.padding(top = 24.dp),
            text = "Home",
            onClick = { if (navController.isResume()) navController.popBackStack() }
        )
    }
}

@Composable
private fun Detail(label: String, value: String) {
    Label(label)
    Value(value, Modifier.padding(top = 4.dp))
}

@Composable
private fun Label(text: String) {
    TextComponent(
        modifier = Modifier.padding(top = 12.dp),
        text = text,
        color = MaterialTheme.colorScheme.scrim,
        fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Normal)),
        fontSize = 16.sp
    )
}

@Composable
private fun Value(text: String, modifier: Modifier) {
    TextComponent(
        modifier = modifier,
        text = text,
        color = MaterialTheme.colorScheme.onSecondary,
        fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
        fontSize = 16.sp
    )
}

@Composable
private fun Line(text: String) {
    TextComponent(
        modifier = Modifier.padding(top = 4.dp),
        text = text,
        color = MaterialTheme.colorScheme.inverseOnSurface,
        fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Normal)),
        fontSize = 16.sp
    )
}
