/*
 * Shows a card PIN panel with a header holding the card holder name and a close icon, the PIN
 * centred in the middle, and a timer bar at the bottom. The bar fills linearly over 30 seconds,
 * then onComplete is called. One Animatable is shared by the effect that drives it and the
 * indicator that draws it. Most text colours switch on model.isLightCard, while the close icon and
 * the timer label stay white.
 */
package com.rensalia.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.rensalia.R
import com.rensalia.component.TextComponent
import com.rensalia.model.CardDetailModel
import com.rensalia.ui.theme.Black232323
import com.rensalia.ui.theme.Blue316AFF
import com.rensalia.ui.theme.Transparent
import com.rensalia.ui.theme.White

@Composable
fun CardPinView(
    modifier: Modifier = Modifier,
    model: CardDetailModel,
    onCloseClick: () -> Unit,
    onComplete: () -> Unit = {}
) {
    // animate from 0 → 1 over 30 seconds
    val progress = remember { Animatable(0f) }
    // The Unit key starts the effect once, when the composable enters composition, and does not
    // restart it on recomposition. If the panel leaves composition first, the coroutine is
    // cancelled.
    LaunchedEffect(Unit) {
        // animateTo suspends until the target is reached. With linear easing the value equals
        // elapsed time divided by 30000 ms, so after 15 s it reads 0.5.
        progress.animateTo(
            targetValue = 1f,
            animationSpec = tween(durationMillis = 30_000, easing = LinearEasing)
        )
        // This is reached only if the animation finishes without cancellation, so closing the
        // panel before 30 s skips onComplete.
        onComplete()
    }

    // SpaceBetween pins the header to the top and the timer to the bottom, leaving the PIN section
    // in the space between them.
    Column(
        verticalArrangement = Arrangement.SpaceBetween,
        modifier = modifier
            .padding(24.dp)
            .fillMaxSize()
    ) {
        Row {
            // weight(1f) gives the text column all the row width the close icon does not use,
            // which pushes the icon to the end of the row.
            Column(modifier = modifier.weight(1f)) {
                // On dark cards this label uses white at 50% alpha, so it reads dimmer than the
                // name below it, which uses full white.
                TextComponent(
                    text = "Card holder",
                    color = if (model.isLightCard) Black232323 else White.copy(alpha = 0.5f),
                    fontSize = 12.sp,
                    fontFamily = FontFamily(
                        Font(
                            R.font.inter_regular,
                            FontWeight.Normal
                        )
                    ),
                )
                TextComponent(
                    text = "Jordan Ellis",
                    modifier = modifier.padding(top = 4.dp),
                    color = if (model.isLightCard) Black232323 else White,
                    fontSize = 24.sp,
                    fontFamily = FontFamily(
                        Font(
                            R.font.inter_semi_bold,
                            FontWeight.SemiBold
                        )
                    ),
                )
            }
            // Modifier order matters here. Clipping before clickable keeps the ripple circular,
            // size gives a 20dp touch area, and the padding after it shrinks the drawn glyph to
            // 12dp inside that area.
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = "Close Button",
                tint = White,
                modifier = modifier
                    .clip(CircleShape)
                    .clickable(onClick = onCloseClick)
                    .size(20.dp)
                    .padding(4.dp)
            )
        }

        // ---------------- CARD DETAILS SECTION ----------------
        Column(
            modifier = modifier.align(Alignment.CenterHorizontally)
        ) {
            // align centres this label within the PIN column, while the PIN text below it is not
            // given an alignment.
            TextComponent(
                modifier.align(Alignment.CenterHorizontally),
                text = "Card PIN",
                color = if (model.isLightCard) Black232323 else White,
                fontSize = 16.sp,
                fontFamily = FontFamily(
                    Font(
                        R.font.inter_medium,
                        FontWeight.Medium
                    )
                ),
            )
            TextComponent(
                modifier.padding(top = 4.dp),
                text = "1 3 1 4",
                color = if (model.isLightCard) Black232323 else White,
                fontSize = 32.sp,
                fontFamily = FontFamily(
                    Font(
                        R.font.inter_bold,
                        FontWeight.Bold
                    )
                ),
            )
        }

        // ---------------- TIMER SECTION ----------------
        Column {
            // The colour is white on both light and dark cards, unlike the texts above.
            TextComponent(
                text = "Time Remaining",
                color = White,
                fontSize = 14.sp,
                fontFamily = FontFamily(
                    Font(
                        R.font.inter_medium,
                        FontWeight.SemiBold
                    )
                ),
                modifier = modifier.padding(bottom = 6.dp)
            )

            // Passing progress as a lambda lets the indicator read the current animated value
            // itself on each frame. A zero gap and a zero-size transparent stop indicator keep the
            // track one unbroken bar.
            LinearProgressIndicator(
                progress = { progress.value },
                modifier = Modifier,
                color = Blue316AFF,
                trackColor = White,
                strokeCap = StrokeCap.Square,
                gapSize = 0.dp,
                drawStopIndicator = {
                    // no visible stop indicator at the end of the track
                    ProgressIndicatorDefaults.drawStopIndicator(
                        drawScope = this,
                        stopSize = 0.dp,
                        color = Transparent,
                        strokeCap = StrokeCap.Round
                    )
                }
            )
        }
    }
}
