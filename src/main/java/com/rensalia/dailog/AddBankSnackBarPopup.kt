/*
 * Shows a non-focusable popup banner asking the user to add a bank account, which fades and slides
 * as it hides or reappears. A local visible flag, seeded from isVisible, drives two animated
 * values: opacity and vertical offset. The popup stays composed while visible is true or opacity
 * is still above zero, so the fade-out can finish. Tapping the text calls onAddBank; tapping the
 * close icon hides the banner locally, then calls onDismiss.
 */
package com.rensalia.dailog

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.rensalia.R
import com.rensalia.ui.theme.black
import com.rensalia.ui.theme.peach

/**
 * Only modifier, isVisible, onDismiss and onAddBank affect what the body draws or does; the banner
 * wording is fixed in the body.
 */
@Composable
fun AddBankSnackBarPopup(
    modifier: Modifier = Modifier,
    text: String = "",
    durationMillis: Long = 5000L,
    showIcon: Boolean = false,
    isVisible: Boolean = true,
    onDismiss: () -> Unit = {},           // Callback for the close tap
    onAddBank: () -> Unit = {}            // Callback for "Add Bank Account" tap
) {
    // Starts from isVisible; once dismissed, this instance stays hidden until the caller changes
    // isVisible.
    var visible by remember(isVisible) { mutableStateOf(isVisible) }

    // On first composition the animation starts at its target, so a banner created with isVisible
    // true appears at full opacity at once. A later change of isVisible from false to true
    // animates opacity from 0 to 1 over 500 ms.
    val alpha by animateFloatAsState(
        targetValue = if (visible) 1f else 0f,
        animationSpec = tween(durationMillis = 500),
        label = "alphaAnim"
    )

    // The value goes to translationY, which is in pixels, so a hidden banner ends up 40 px above
    // its resting place while it fades.
    val offsetY by animateFloatAsState(
        targetValue = if (visible) 0f else -40f,
        animationSpec = tween(durationMillis = 500),
        label = "offsetYAnim"
    )

    // Keep the popup shown until the fade-out has finished
    if (visible || alpha > 0f) {
        // No alignment or offset is given, so the popup sits at the top-start of its parent
        // layout. With focusable false it does not take input focus from the screen below.
        Popup(
            properties = PopupProperties(
                focusable = false
            )
        ) {
            Box(
                modifier = modifier
                    .graphicsLayer {
                        // The this. prefix targets the layer property; the bare name is the
                        // animated local value.
                        this.alpha = alpha
                        this.translationY = offsetY
                    }
                    .fillMaxWidth()
                    .background(color = peach, shape = RectangleShape)
                    .padding(horizontal = 24.dp, vertical = 20.dp)
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_bank),
                        contentDescription = null,
                        modifier = Modifier.size(22.dp),
                        tint = black
                    )

                    // Rich text: "Add a bank account" is underlined in medium weight
                    val annotated = buildAnnotatedString {
                        // Only the first phrase gets this style. The appended tail keeps the
                        // Text's own black color and default font.
                        withStyle(
                            SpanStyle(
                                color = black,
                                fontSize = 14.sp,
                                fontFamily = FontFamily(
                                    Font(
                                        resId = R.font.inter_medium,
                                        weight = FontWeight.Medium
                                    )
                                ),
                                textDecoration = TextDecoration.Underline
                            )
                        ) {
                            append("Add a bank account")
                        }
                        // The leading space keeps the tail separate from the underlined phrase.
                        append(" to request payout")
                    }

                    // weight(1f) lets the text fill the row's leftover width, which pushes the
                    // close icon to the end. The whole sentence is clickable, not only the
                    // underlined phrase.
                    Text(
                        text = annotated,
                        modifier = Modifier
                            .padding(horizontal = 12.dp)
                            .weight(1f)
                            .clickable { onAddBank() },
                        color = black
                    )

                    // Close icon
                    Icon(
                        painter = painterResource(R.drawable.ic_close),
                        contentDescription = null,
                        modifier = Modifier
                            .size(22.dp)
                            .padding(4.dp)
                            .clickable {
                                // Start the fade-out animation and notify the caller
                                visible = false
                                // After this, visible stays false until isVisible changes. A
                                // caller that keeps passing true gets no banner until it passes
                                // false and then true again.
                                onDismiss()
                            },
                        tint = black
                    )
                }
            }
        }
    }
}
