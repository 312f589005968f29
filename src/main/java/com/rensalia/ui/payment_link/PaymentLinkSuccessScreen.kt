/*
 * Shows a confirmation after a payment link has been sent, with the requested amount and a caption
 * naming the phone number or email it went to. The caption is built once as an annotated string
 * whose tagged ranges mark the contact and the "payment links" phrase. Tapping inside the "payment
 * links" range, or pressing Close, both go through the same dismiss routine. That routine pops
 * this screen and leaves a success flag in the saved state of the screen underneath.
 */
package com.rensalia.ui.payment_link

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import com.rensalia.R
import com.rensalia.component.ButtonComponent
import com.rensalia.component.TextComponent
import com.rensalia.ui.theme.Black2C2C2C
import com.rensalia.ui.theme.Blue316AFF
import com.rensalia.ui.theme.White
import com.rensalia.utils.toNonNullString

@Composable
fun PaymentLinkSuccessScreen(
    navController: NavController,
    modifier: Modifier = Modifier,
    amount: Double = 0.0,
    email: String? = "",
    phone: String? = ""
) {

    // Null and "" count the same here, so the defaults of "" and an explicit null both fall
    // through to the generic wording.
    val isEmailEmpty = email.isNullOrEmpty()
    val isPhoneEmpty = phone.isNullOrEmpty()

    val captionText = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = Black2C2C2C,
                fontSize = 16.sp,
                fontFamily = FontFamily(
                    Font(
                        R.font.inter_medium,
                        weight = FontWeight.Medium
                    )
                )
            )
        ) {
            // Phone takes priority over email: with both set, the caption reads "An SMS with the
            // link was sent to " followed by the phone number. With neither set, it uses the
            // string resource instead.
            append(
                when {
                    !isPhoneEmpty -> "An SMS with the link was sent to "
                    !isEmailEmpty -> "An email with the link was sent to "
                    else -> stringResource(R.string.qr_payment_link_text)
                }
            )
        }

        when {
            !isPhoneEmpty -> {
                // The tag is opened before the blue contact span and closed at the matching pop
                // below, so it covers exactly the appended phone or email text.
                pushStringAnnotation("PHONE", phone.toNonNullString())
            }

            !isEmailEmpty -> {
                pushStringAnnotation("EMAIL", email.toNonNullString())
            }
        }

        withStyle(
            style = SpanStyle(
                color = Blue316AFF,
                fontSize = 16.sp,
                fontFamily = FontFamily(
                    Font(
                        R.font.inter_medium,
                        weight = FontWeight.Medium
                    )
                )
            )
        ) {
            // This uses the same phone-first choice as the lead-in text, so the highlighted value
            // always matches the "SMS" or "email" wording before it.
            append(
                if (!isPhoneEmpty) phone else email
            )
        }

        // This repeats the push condition so every pushed annotation is closed exactly once. When
        // neither contact is present, nothing was pushed and nothing is popped.
        if (!isPhoneEmpty || !isEmailEmpty) {
            pop()
        }

        withStyle(
            style = SpanStyle(
                color = Black2C2C2C,
                fontSize = 16.sp,
                fontFamily = FontFamily(
                    Font(
                        R.font.inter_medium,
                        weight = FontWeight.Normal
                    )
                )
            )
        ) {
            append(". You can track the status of this link on the ")
        }

        // Only the words "payment links" carry this tag. The click handler looks for it at the
        // tapped offset to decide whether the tap does anything.
        pushStringAnnotation("PAYMENT_LINKS", "payment_links")
        withStyle(
            style = SpanStyle(
                color = Blue316AFF,
                fontSize = 16.sp,
                fontFamily = FontFamily(
                    Font(
                        R.font.inter_medium,
                        weight = FontWeight.Normal
                    )
                )
            )
        ) {
            append("payment links")
        }
        pop()

        withStyle(
            style = SpanStyle(
                color = Black2C2C2C,
                fontSize = 16.sp,
                fontFamily = FontFamily(
                    Font(
                        R.font.inter_medium,
                        weight = FontWeight.Normal
                    )
                )
            )
        ) {
            append(" section.")
        }
    }

    // Navigation in this screen only pops the back stack, through the Close button or the tagged
    // caption link.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = White),
            contentAlignment = Alignment.Center
        ) {
            // The title depends only on email: any non-empty email gives "Email Sent". Otherwise
            // it shows "SMS Sent", including when both contacts are empty.
            val titleText = if (!isEmailEmpty) "Email Sent" else "SMS Sent"
            TextComponent(
                modifier = Modifier.padding(20.dp),
                title = titleText,
                textColor = MaterialTheme.colorScheme.onBackground,
                fontFamily = FontFamily(
                    Font(
                        R.font.inter_semi_bold,
                        weight = FontWeight.SemiBold
                    )
                ),
                fontSize = 20.sp,
                textAlign = TextAlign.Center,
            )
        }
        // Together with the 1.5f weight below, the leftover height is split 2:3 above and below
        // the image, amount and caption block.
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(R.drawable.img_success_check),
            contentDescription = "Success Image",
            modifier = Modifier
                .size(90.dp),
        )
        Spacer(modifier = Modifier.height(40.dp))
        // The amount is interpolated with Kotlin's Double formatting, so 12.5 shows as "£12.5
        // requested" and 10.0 as "£10.0 requested".
        TextComponent(
            title = "£$amount requested",
            textColor = Black2C2C2C,
            fontFamily = FontFamily(
                Font(
                    R.font.inter_semi_bold,
                    weight = FontWeight.SemiBold
                )
            ),
            fontSize = 32.sp,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(24.dp))
        // The click callback receives the character offset tapped within captionText. That offset
        // is passed on as the index for the annotation lookup.
        ClickableText(
            modifier = Modifier.padding(horizontal = 24.dp),
            text = captionText,
            style = TextStyle(
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
            ),
            onClick = { offset ->
                onPaymentLinkTextClicked(
                    layoutResult = captionText,
                    navController = navController,
                    index = offset
                )
            }
        )
        Spacer(modifier = Modifier.weight(1.5f))

        ButtonComponent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            buttonText = "Close",
            isButtonEnabled = true,
            onClick = {
                onSuccessDismissed(navController)
            },
            buttonColors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.onBackground,
                contentColor = White,
                disabledContainerColor = MaterialTheme.colorScheme.primary.copy(
                    alpha = 0.5f,
                ),
                disabledContentColor = Color.Gray
            )
        )
        Spacer(modifier = Modifier.height(20.dp))
    }
}

// Returns to the previous screen and tells it that the payment link was sent.
private fun onSuccessDismissed(navController: NavController) {
    // The pop must happen first so that currentBackStackEntry refers to the screen being returned
    // to, not this one.
    navController.popBackStack()
    // The flag goes into that entry's SavedStateHandle under "payment_link_success". If no entry
    // remains after the pop, the safe calls skip the write.
    navController.currentBackStackEntry?.savedStateHandle?.set("payment_link_success", true)
}

private fun onPaymentLinkTextClicked(
    layoutResult: AnnotatedString,
    navController: NavController,
    index: Int
) {
    // A range of index to index returns only PAYMENT_LINKS annotations covering that single
    // offset. A tap elsewhere in the caption yields an empty list and nothing happens. A tap on
    // "payment links" dismisses exactly as the Close button does.
    layoutResult.getStringAnnotations("PAYMENT_LINKS", index, index).firstOrNull()
        ?.let {
            onSuccessDismissed(navController)
        }
}
