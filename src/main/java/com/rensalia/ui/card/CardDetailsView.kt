/*
 * Shows a card's details in a full-size column: a header row with the card-type icon and a close
 * button, then the holder, masked number, expiration and masked CVV, and finally a bar that fills
 * over thirty seconds. The only state is an Animatable that starts when the composable enters
 * composition. Its value drives the progress bar, and onComplete is invoked once it reaches 1.
 * Text and icon colors switch on model.isLightCard between a dark shade and white.
 */
package com.rensalia.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.foundation.shape.CircleShape

import com.rensalia.R
import com.rensalia.component.TextComponent
import com.rensalia.model.CardListModel
import com.rensalia.ui.theme.black232323
import com.rensalia.ui.theme.blue316AFF
import com.rensalia.ui.theme.transparent
import com.rensalia.ui.theme.white

/**
 * The modifier is applied to the root and also reused on several children, so anything the caller
 * adds to it affects each of them too.
 */
@Composable
fun CardDetailsView(
    modifier: Modifier = Modifier,
    model: CardListModel,
    onCloseClick: () -> Unit,
    onComplete: () -> Unit = {}
) {
    // remember keeps the same Animatable across recompositions, so the bar does not restart from 0
    // each time the view redraws.
    val progress = remember { Animatable(0f) }

    // Keyed on Unit, the effect runs once per entry into composition; leaving and re-entering
    // composition recreates the Animatable and restarts the timer from 0.
    LaunchedEffect(Unit) {
        // animateTo suspends until the target is reached; with LinearEasing the value grows
        // evenly, so it is about 0.5 after 15 seconds.
        progress.animateTo(
            targetValue = 1f,
            animationSpec = tween(
                durationMillis = 30_000,
                easing = LinearEasing
            )
        )
        // Reached only after animateTo returns normally; if the view leaves composition first, the
        // coroutine is cancelled and onComplete is not called.
        onComplete()
    }

    // SpaceBetween pins the header row to the top and the timer to the bottom, with the details
    // column between them.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Absolute.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_visa),
                contentDescription = "Card Type",
                modifier = modifier.size(width = 38.dp, height = 12.dp),
                tint = if (model.isLightCard) black232323 else white
            )
            // Clipping before clickable makes the touch ripple circular; size sets a 20dp touch
            // target, and the padding after it draws the icon at 12dp inside that area.
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = "Close Button",
                modifier = modifier.clip(shape = CircleShape).clickable { onCloseClick() }
                    .size(20.dp).padding(4.dp),
                tint = white
            )
        }
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null cardHolder replaces all rows with "Data Not Found". Otherwise the CVV row
            // always appears, while each other row appears only when its own value is non-empty.
            if (model.cardHolder != null) {
                if (!model.cardHolder?.name.isNullOrEmpty()) {
                    TextComponent(
                        title = "Card Holder",
                        color = if (model.isLightCard) black232323 else white.copy(alpha = 0.5f),
                        fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.W400)),
                        fontSize = 12.sp,
                    )
                    RowCardDetails(
                        title = "Card Holder",
                        description = model.cardHolder?.name.toString(),
                    )
                    Spacer(modifier = modifier.height(8.dp))
                }
                if (!model.cardNumber.isNullOrEmpty()) {
                    TextComponent(
                        title = "Card Number",
                        color = if (model.isLightCard) black232323 else white.copy(alpha = 0.5f),
                        fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.W400)),
                        fontSize = 12.sp,
                    )
                    // The stored cardNumber value is appended after three masked groups, e.g.
                    // "4242" becomes "**** **** **** 4242".
                    RowCardDetails(
                        title = "Card Number",
                        description = "**** **** **** ${model.cardNumber}",
                    )
                    Spacer(modifier = modifier.height(8.dp))
                }
                if (!model.expMonth.isNullOrEmpty()) {
                    TextComponent(
                        title = "Expiration",
                        color = if (model.isLightCard) black232323 else white.copy(alpha = 0.5f),
                        fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.W400)),
                        fontSize = 12.sp,
                    )
                    // Single-digit months get a leading zero: expMonth "3" with expYear "27" gives
                    // 3 < 10, so the text is "03/27", while "11" gives "11/27". expYear is
                    // inserted as is.
                    RowCardDetails(
                        title = "Expiration",
                        description = "${if (model.expMonth?.toInt()!! < 10) "0" else ""}${model.expMonth}/${model.expYear}",
                    )
                    Spacer(modifier = modifier.height(8.dp))
                }
                TextComponent(
                    title = "CVV",
                    color = if (model.isLightCard) black232323 else white.copy(alpha = 0.5f),
                    fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.W400)),
                    fontSize = 12.sp,
                )
                // The CVV is never read from the model; the row always shows three asterisks.
                RowCardDetails(
                    title = "CVV",
                    description = "***",
                )
            } else {
                TextComponent(
                    modifier = modifier.padding(top = 4.dp),
                    title = "Data Not Found",
                    color = if (model.isLightCard) black232323 else white,
                    fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.W600)),
                    fontSize = 24.sp,
                )
            }
        }
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TextComponent(
                modifier = modifier.padding(bottom = 6.dp),
                title = "Time Remaining",
                color = white,
                fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.W600)),
                fontSize = 14.sp,
            )
            // The progress lambda reads progress.value at draw time. The square cap, zero gap and
            // zero-size transparent stop indicator leave a plain bar, and RoundedCornerShape(50)
            // rounds its ends by half its height.
            LinearProgressIndicator(
                progress = { progress.value },
                modifier = Modifier.clip(shape = RoundedCornerShape(50)),
                color = blue316AFF,
                trackColor = white,
                strokeCap = StrokeCap.Square,
                gapSize = 0.dp,
                drawStopIndicator = {
                    ProgressIndicatorDefaults.drawStopIndicator(
                        drawScope = this,
                        stopSize = 0.dp,
                        color = transparent,
                        strokeCap = StrokeCap.Round
                    )
                }
            )
        }
    }
}
