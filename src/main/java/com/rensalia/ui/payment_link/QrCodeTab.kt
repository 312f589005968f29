/*
 * Shows a pay-by-QR tab inside a parent column. The tab has an amount heading, a QR code built
 * from the view model's payment link, a caption, and a Close button that opens the success screen.
 * Each recomposition reads a snapshot of the view model's uiEvent state. While the link is empty,
 * an effect asks the view model to fetch it, and a spinner holds the QR slot while state reports
 * loading. ColumnScope weights split the free vertical space and push the button toward the
 * bottom.
 */
package com.rensalia.ui.payment_link

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import com.rensalia.R
import com.rensalia.component.ButtonComponent
import com.rensalia.component.TextComponent
import com.rensalia.navigation.PaymentLinkSuccess
import com.rensalia.ui.theme.Grey_B3B3B3
import com.rensalia.utils.isResume
import com.rensalia.utils.roundTo2Decimals
import com.rensalia.utils.toNonNullString

import io.github.alexzhirkevich.qrose.options.QrBrush
import io.github.alexzhirkevich.qrose.options.QrColors
import io.github.alexzhirkevich.qrose.options.solid
import io.github.alexzhirkevich.qrose.rememberQrCodePainter

@Composable
fun ColumnScope.QrCodeTab(
    navController: NavController,
    modifier: Modifier = Modifier,
    viewmodel: PaymentLinkViewmodel
) {
    // The Close lambda captures this snapshot, so it navigates with the values from the most
    // recent recomposition.
    val state = viewmodel.uiEvent.value
    // Request a payment link once if none has been generated yet
    LaunchedEffect(state.paymentLink) {
        // The effect is keyed on the link, so it runs again only when the link changes. If a fetch
        // leaves the link empty, the key stays the same and no new request starts.
        if (state.paymentLink.isEmpty()) {
            viewmodel.getPaymentLink(true)
        }
    }

    // The heading shows totalAmount as it is, while the navigation below sends the rounded value.
    TextComponent(
        modifier = modifier.padding(top = 10.dp).align(Alignment.CenterHorizontally),
        text = "Amount due: \u00a3${state.totalAmount}",
        color = MaterialTheme.colorScheme.primary,
        fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
        fontSize = 24.sp,
    )

    // With weights 0.3 and 1, free space splits 0.3:1.3. That puts about 23% above the QR slot and
    // about 77% above the button.
    Spacer(modifier = modifier.weight(.3f))

    // A present link wins over loading. An empty link with loading false leaves the slot empty, so
    // the caption moves up.
    if (state.paymentLink.isNotEmpty()) {
        Image(
            painter = rememberQrCodePainter(
                data = state.paymentLink,
                colors = QrColors(
                    dark = QrBrush.solid(MaterialTheme.colorScheme.inversePrimary)
                )
            ),
            contentDescription = "QR code referring to the payment link",
            modifier = modifier.size(250.dp).align(Alignment.CenterHorizontally)
        )
    } else if (state.isLoading) {
        // The box matches the QR size, so the layout does not shift when the code replaces the
        // spinner.
        Box(
            modifier = modifier.size(250.dp).align(Alignment.CenterHorizontally),
            contentAlignment = Alignment.Center
        ) {
            // Like every child here, the spinner chains onto the caller's modifier.
            CircularProgressIndicator(
                modifier = modifier.size(40.dp),
                color = MaterialTheme.colorScheme.primary
            )
        }
    }

    TextComponent(
        modifier = modifier.padding(top = 50.dp).align(Alignment.CenterHorizontally),
        text = "Scan the QR code to pay",
        color = MaterialTheme.colorScheme.onSecondaryContainer,
        fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
        fontSize = 20.sp,
    )

    Spacer(modifier = modifier.weight(1f))
    ButtonComponent(
        text = "Close",
        isEnabled = true,
        onClick = {
            if (navController.isResume()) {
                // The email is converted by toNonNullString, the second argument is null, and the
                // amount goes through roundTo2Decimals.
                navController.navigate(
                    PaymentLinkSuccess(
                        state.email.toNonNullString(),
                        null,
                        state.totalAmount.roundTo2Decimals()
                    )
                )
            }
        },
        buttonColors = ButtonColors(
            containerColor = MaterialTheme.colorScheme.inversePrimary,
            contentColor = Color.White,
            disabledContainerColor = MaterialTheme.colorScheme.onSurfaceVariant,
            disabledContentColor = Grey_B3B3B3
        )
    )
    Spacer(modifier = modifier.height(20.dp))
}
