/*
 * Draws a modal loading overlay: a focusable popup centres a small card holding a progress ring
 * with the app logo in its middle. The ring composable can be reused with its own size, stroke
 * width and optional logo rotation. The overlay sets only the image and keeps the other defaults.
 */
package com.rensalia.dailog

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.rensalia.R
import com.rensalia.ui.theme.blue316AFF

/** A blocking overlay: a card with the app logo inside a blue progress ring. */
@Composable
fun LoadingDialog(modifier: Modifier = Modifier) {
    // The popup is focusable, so key and back input go to it. Since it has no dismiss callback, it
    // stays until the caller stops composing LoadingDialog.
    Popup(properties = PopupProperties(focusable = true)) {
        // Filling the popup's area and centring the content keeps the card in the middle of that
        // area.
        Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Card(
                modifier = Modifier.padding(0.dp),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer)
            ) {
                // 80dp less 10dp padding on each side leaves 60dp, so these constraints hold the
                // ring's default 100dp size to 60dp, while the logo keeps 100 / 2 = 50dp.
                Box(modifier = modifier.size(80.dp).padding(10.dp)) {
                    CircularProgressWithImage(imageRes = R.drawable.img_app_logo)
                }
            }
        }
    }
}

/** A progress ring of the given size with the image, half as large, in its middle. */
@Composable
fun CircularProgressWithImage(
    imageRes: Int,
    modifier: Modifier = Modifier,
    size: Dp = 100.dp,
    strokeWidth: Dp = 4.dp,
    isAnimate: Boolean = false
) {
    // Runs from 0 to 180 degrees over 1000ms at constant speed, then jumps back to 0, so after
    // 500ms the angle is 90. The value is used only when isAnimate is true, and the loading
    // overlay leaves it false.
    val rotation = rememberInfiniteTransition(label = "rotation").animateFloat(
        initialValue = 0f,
        targetValue = 180f,
        animationSpec = infiniteRepeatable(tween(1000, easing = LinearEasing), RepeatMode.Restart),
        label = "rotation"
    )
    Box(modifier = modifier.size(size), contentAlignment = Alignment.Center) {
        // With no progress value the indicator is indeterminate and spins by itself, filling the
        // box at the given size.
        CircularProgressIndicator(modifier = Modifier.fillMaxSize(), color = blue316AFF, strokeWidth = strokeWidth)
        // The layer applies the rotation first, so the circular clip and the blue background turn
        // with the image. The null description keeps this decorative logo out of accessibility
        // services.
        Image(
            painter = painterResource(imageRes),
            contentDescription = null,
            modifier = Modifier
                .size(size / 2)
                .graphicsLayer { rotationZ = if (isAnimate) rotation.value else 0f }
                .clip(CircleShape)
                .background(blue316AFF)
        )
    }
}
