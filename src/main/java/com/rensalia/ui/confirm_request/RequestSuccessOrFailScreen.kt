/*
 * Shows the outcome of a request as a centred tick or cross in a coloured circle, a headline and
 * an explanation, with ResultButtons pinned below. One Boolean chooses every difference between
 * the two outcomes: the icon, the circle colour, both texts and the button label. The default
 * value is drawn once with remember, so it holds across recompositions but is drawn again when the
 * composition is recreated, for example after a configuration change. The transfer result screen
 * keeps its draw with rememberSaveable instead.
 */
package com.rensalia.ui.confirm_request

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.rensalia.R
import com.rensalia.component.ResultButtons
import com.rensalia.component.TextComponent
import com.rensalia.ui.theme.Blue383A48
import com.rensalia.ui.theme.Grey_9499A5
import com.rensalia.ui.theme.Pink_EEBED3
import com.rensalia.ui.theme.Yellow_F3DC3D
import com.rensalia.utils.isResume
import kotlin.random.Random

/** The request result (left to chance when the caller does not say); Home goes back. */
@Composable
fun RequestSuccessOrFailScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    success: Boolean = remember { Random.nextBoolean() }
) {
    // The outer column stacks the centred content above the buttons, with 24dp padding on every
    // side.
    Column(modifier = modifier.padding(24.dp)) {
        // weight(1f) gives this column all the height the buttons leave. Arrangement.Center then
        // puts the icon and texts in the middle of that space, and the buttons stay at the bottom.
        Column(
            modifier = modifier.fillMaxWidth().weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Modifier order sets the sizes. padding(16) outside size(40) makes a 72dp circle. In
            // the cross case, padding(10) inside the 40dp box leaves 20dp, so the tick draws at
            // 40dp and the cross at 20dp. The background, clip and border all use CircleShape.
            Icon(
                painter = painterResource(if (success) R.drawable.ic_check else R.drawable.ic_close),
                contentDescription = "Document Check",
                modifier = modifier.background(if (success) Yellow_F3DC3D else Pink_EEBED3, CircleShape).clip(CircleShape)
                    .border(0.8.dp, Blue383A48, CircleShape).padding(16.dp).size(40.dp)
                    .padding(if (success) 0.dp else 10.dp),
                tint = Blue383A48
            )
            // The headline is 32sp bold, centred, and sits 24dp below the icon.
            TextComponent(
                modifier = modifier.padding(top = 24.dp),
                text = if (success) "Your request was successful!" else "Request failed!",
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onSecondary, fontSize = 32.sp,
                    fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.Bold)), textAlign = TextAlign.Center
                )
            )
            // Both texts are centred, so a body text that wraps over several lines stays balanced
            // under the headline.
            TextComponent(
                modifier = modifier.padding(top = 12.dp),
                text = if (success) "Request was successful! Don't forget to check your request details again."
                else "The request failed, check your internet connection, if failure still occurs, please contact Support.",
                style = TextStyle(
                    color = Grey_9499A5, fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)), textAlign = TextAlign.Center
                )
            )
        }
        // The label is the only outcome-dependent part of the buttons. The third argument is 0dp
        // here and 10dp on the transfer result screen.
        ResultButtons(modifier, if (success) "Request Details" else "Try Again", 0.dp) {
            // The back stack is popped only while navController.isResume() is true; otherwise the
            // tap does nothing.
            if (navController.isResume()) navController.popBackStack()
        }
    }
}
