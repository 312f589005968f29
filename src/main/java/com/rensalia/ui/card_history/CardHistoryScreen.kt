/*
 * Draws the 48dp-high header of the card history screen inside one Box. A back arrow sits at the
 * start, a bold title in the centre and a download icon at the end, all tinted with the theme's
 * onBackground colour. Only the back arrow has an action: it pops the back stack when isResume()
 * holds, so a tap while the screen is not resumed is ignored.
 */
package com.rensalia.ui.card_history

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.navigation.NavController
import com.rensalia.R
import com.rensalia.component.TextComponent
import com.rensalia.utils.isResume

/** Card history: the top bar with back, the "History" title and a download icon. */
@Composable
fun CardHistoryScreen(modifier: Modifier = Modifier, navController: NavController) {
    Box(modifier = modifier.fillMaxWidth().height(48.dp)) {
        // No alignment is given, so the arrow takes the Box's default top-start position. The clip
        // comes before clickable so the ripple is circular, and the 5dp padding sits inside the
        // 24dp size, which leaves 14dp for the glyph.
        Icon(
            painter = painterResource(R.drawable.ic_back_arrow),
            contentDescription = null,
            modifier = Modifier.clip(CircleShape)
                .clickable { if (navController.isResume()) navController.popBackStack() }
                .size(24.dp).padding(5.dp),
            tint = MaterialTheme.colorScheme.onBackground
        )
        // Takes the caller's modifier rather than a fresh Modifier, so any modifier passed in
        // applies to the title as well as to the Box.
        TextComponent(
            modifier = modifier.align(Alignment.Center),
            text = "History",
            color = MaterialTheme.colorScheme.onBackground,
            fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.Bold)),
            fontSize = 22.sp
        )
        // Aligned to the end of the bar, with the same circular clip and 14dp glyph area as the
        // back arrow.
        Icon(
            painter = painterResource(R.drawable.ic_download),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterEnd).clip(CircleShape).clickable { }
                .size(24.dp).padding(5.dp),
            tint = MaterialTheme.colorScheme.onBackground
        )
    }
}
