/*
 * Emits the shared header of the registration steps straight into the caller's layout, with no
 * container of its own. The caller's Column therefore stacks the progress bar, back arrow, title
 * and optional subtitle in that order.
 */
package com.rensalia.ui.register

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.rensalia.R
import com.rensalia.component.HeaderProgress
import com.rensalia.component.TextComponent
import com.rensalia.utils.isResume

/**
 * The top every registration step draws in its Java: progress bar at [step] of 12, back arrow
 * (pops only while resumed), a 24sp title and a 14sp subtitle.
 */
@Composable
fun RegisterStepHeader(step: Int, title: String, subtitle: String?, navController: NavController) {
    HeaderProgress(currentStep = step)
    // size(24) followed by padding(5) leaves a 14dp square for the icon, and because clickable
    // follows the padding, only that inner square responds to taps. Popping is gated on
    // isResume(), the same check the screens make before navigating forward.
    Icon(
        painter = painterResource(R.drawable.ic_back_arrow),
        contentDescription = null,
        modifier = Modifier.padding(top = 16.dp).size(24.dp).padding(5.dp)
            .clickable { if (navController.isResume()) navController.popBackStack() },
        tint = MaterialTheme.colorScheme.inversePrimary
    )
    TextComponent(
        modifier = Modifier.padding(top = 24.dp),
        text = title,
        color = MaterialTheme.colorScheme.onSecondary,
        fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
        fontSize = 24.sp
    )
    // With a null subtitle, nothing is drawn here, not even the 8dp gap.
    if (subtitle != null) {
        TextComponent(
            modifier = Modifier.padding(top = 8.dp),
            text = subtitle,
            color = MaterialTheme.colorScheme.inverseOnSurface,
            fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
            fontSize = 14.sp
        )
    }
}
