/*
 * Closing screen of registration. It emits an animated GIF view as one full-size child, then a
 * column with the logo, a centred success message and a Continue button. Continue pops one back
 * stack entry through navigateUp, after an isResume check.
 */
package com.rensalia.ui.register.success_register

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.rensalia.R
import com.rensalia.component.ButtonComponent
import com.rensalia.component.DrawableGifView
import com.rensalia.component.TextComponent
import com.rensalia.utils.isResume

/** The last registration screen: "Your account has been created!"; Continue goes back. */
@Composable
fun SuccessRegisterScreen(modifier: Modifier = Modifier, navController: NavController) {
    // Built from a fresh Modifier rather than the one passed in, so the caller's modifier does not
    // resize the animation.
    DrawableGifView(R.drawable.img_sucess_register, Modifier.fillMaxSize())
    // Padding is applied only horizontally and at the bottom. The logo adds its own 30dp top gap.
    Column(modifier = modifier.fillMaxSize().padding(horizontal = 24.dp).padding(bottom = 24.dp)) {
        Image(
            painter = painterResource(R.drawable.img_logo_with_ubsidi),
            contentDescription = "Logo",
            modifier = modifier.align(Alignment.CenterHorizontally).padding(top = 30.dp).height(83.dp),
            contentScale = ContentScale.Fit
        )
        // weight(1f) takes the height between the logo and the button, and Arrangement.Center puts
        // the icon and texts in the middle of it.
        Column(
            modifier = modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(painter = painterResource(R.drawable.ic_success_register), contentDescription = "")
            TextComponent(
                text = "Your account has been created!",
                style = MaterialTheme.typography.titleLarge.copy(color = MaterialTheme.colorScheme.onSecondary)
            )
            // fillMaxWidth gives TextAlign.Center the full width to centre within.
            TextComponent(
                modifier = modifier.fillMaxWidth(),
                text = "Press continue to get started",
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = MaterialTheme.colorScheme.inverseOnSurface,
                    textAlign = TextAlign.Center
                )
            )
        }
        // ConfirmPinScreen pops back to Login before opening this screen. From that stack,
        // navigateUp lands on Login.
        ButtonComponent(
            text = "Continue",
            onClick = { if (navController.isResume()) navController.navigateUp() }
        )
    }
}
