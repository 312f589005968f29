/*
 * Renders the result screen for a card payment, with one boolean on the model choosing between the
 * success and decline visuals. On success, a full-screen animation lies behind the layout. On
 * decline, an error animation shows in the centered content instead. The Continue button writes
 * the outcome into the previous back-stack entry's saved state, then leaves this screen.
 */
package com.rensalia.ui.card_reader.payment_success_declined

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import com.rensalia.navigation.PaymentSuccessDeclinedModel
import com.rensalia.utils.isResume

@Composable
fun PaymentSuccessDeclined(
    modifier: Modifier = Modifier,
    paymentSuccessDeclinedModel: PaymentSuccessDeclinedModel,
    navController: NavController
) {
    // The success animation is emitted before the Column, so it is drawn underneath the logo,
    // texts and button as a backdrop.
    if(paymentSuccessDeclinedModel.isPaymentSuccess) {
        DrawableGifView(resource = R.drawable.img_sucess_register, modifier = Modifier.fillMaxSize())
    }
    Column(modifier.fillMaxSize(1f).padding(horizontal = 24.dp).padding(bottom = 24.dp)) {
        Image(modifier = modifier.align(Alignment.CenterHorizontally).padding(top = 30.dp).height(83.dp), painter = painterResource(R.drawable.img_logo_with_ubsidi), contentDescription = "Logo", contentScale = ContentScale.Fit)
        // weight(1f) gives this inner column all the height left between the logo and the button,
        // so the message is centered in that gap.
        Column(modifier = modifier.weight(1f).fillMaxHeight(1f), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
            // This check and the next are exclusive: false shows the 150 dp error animation, and
            // true shows the static success icon.
            if(!paymentSuccessDeclinedModel.isPaymentSuccess) {
                DrawableGifView(resource = R.drawable.ic_payment_error, modifier = Modifier.size(150.dp).height(150.dp))
            }
            if (paymentSuccessDeclinedModel.isPaymentSuccess)
                Image(painter = painterResource(R.drawable.ic_success_register), contentDescription = "")
            // The title and message come from the model for both outcomes, even though the fields
            // are named as errors.
            TextComponent(text = paymentSuccessDeclinedModel.errorTitle, style = MaterialTheme.typography.titleLarge.copy(color = MaterialTheme.colorScheme.secondary, textAlign = TextAlign.Center))
            TextComponent(modifier = modifier.padding(4.dp), text = paymentSuccessDeclinedModel.errorMessage, style = MaterialTheme.typography.titleMedium.copy(color = MaterialTheme.colorScheme.onSurfaceVariant, textAlign = TextAlign.Center))
        }
        // The tap does nothing unless isResume returns true.
        ButtonComponent(
            text = "Continue", onClick = {
                if (navController.isResume()) {
                    // Report the result to the previous screen before leaving
                    navController.previousBackStackEntry?.savedStateHandle?.set("payment_success", paymentSuccessDeclinedModel.isPaymentSuccess)
                    // Runs after the value is stored, so the previous entry already holds
                    // "payment_success" when it returns to the top. If there is no previous entry,
                    // the safe calls skip storing, but this still navigates up.
                    navController.navigateUp()
                }
            }
        )
    }
}
