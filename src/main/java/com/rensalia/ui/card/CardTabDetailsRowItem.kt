/*
 * Draws a payment card that turns around its vertical axis between a details face and a PIN face,
 * with a payment-cap summary row under it. CardTabDetailsRowItem keeps a flip flag and an animated
 * angle. An effect keyed on model.isPinVisible moves the angle to 0 or 180 degrees. On each frame
 * the current angle picks which face is drawn and whether it is mirrored back. The details face
 * reads isLightCard for its colours and isCardLocked for the blur, dimming layer and unlock
 * prompt, while the PIN face is handed to CardPinView. RemainingPaymentItemRow is drawn below the
 * card with fixed amounts and progress.
 */
package com.rensalia.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.rensalia.R
import com.rensalia.component.TextComponent
import com.rensalia.model.CardDetailModel
import com.rensalia.ui.theme.Black1E1E1E
import com.rensalia.ui.theme.Black232323
import com.rensalia.ui.theme.Blue316AFF
import com.rensalia.ui.theme.Grey_757575
import com.rensalia.ui.theme.Grey_F5F5F5
import com.rensalia.ui.theme.Grey_e3e3e3
import com.rensalia.ui.theme.Transparent
import com.rensalia.ui.theme.White

/**
 * Only model.isPinVisible turns the card, and none of the callbacks changes any state here, so the
 * card flips only when the caller passes a model whose flag differs. onUnlockCard is wired to the
 * locked pill, onPinViewChange becomes the PIN face's close action, and onComplete is passed
 * through to CardPinView.
 */
@Composable
fun CardTabDetailsRowItem(
    modifier: Modifier = Modifier,
    model: CardDetailModel,
    onUnlockCard: () -> Unit,
    onPinViewChange: () -> Unit,
    onComplete: () -> Unit = {}
) {
    // The flag is seeded once, because remember has no key; after that, new model values reach it
    // only through the LaunchedEffect below.
    val isFlipped = remember { mutableStateOf(model.isPinVisible) }
    // The starting angle matches the starting flag, so a card first composed with the PIN visible
    // opens at 180 degrees with no turn. The effect's first animateTo then targets the value it
    // already holds and ends at once.
    val rotation = remember { Animatable(if (isFlipped.value) 180f else 0f) }

    // Compute scale based on rotation (flip horizontal after 90deg to show back correctly)
    val scale = if (rotation.value > 90f) -1f else 1f

    // Trigger animation when pinVisible changes
    LaunchedEffect(model.isPinVisible) {
        // A new key cancels the running effect and starts this one, and animateTo carries on from
        // the current angle. For example, if the flag flips back while the card is at 120 degrees,
        // the card turns from 120 down to 0 rather than jumping.
        isFlipped.value = model.isPinVisible
        // The angle is read during composition, so each animation frame recomposes and
        // re-evaluates scale and the face choice; 600 ms with FastOutSlowInEasing makes the turn
        // start quickly and settle slowly.
        rotation.animateTo(
            if (isFlipped.value) 180f else 0f,
            tween(durationMillis = 600, easing = FastOutSlowInEasing)
        )
    }

    // The caller's modifier gets the 10dp side padding here, so it applies to both the card and
    // the payment row.
    Column(
        modifier = modifier.padding(horizontal = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Outer card that contains both front (details) and back (pin)
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .height(320.dp)
                .graphicsLayer {
                    // rotationY handles the flip and cameraDistance adds perspective
                    rotationY = rotation.value
                    // cameraDistance is in pixels, so it is scaled by density to keep the same
                    // perspective on every screen; at density 3 this gives 36. A larger distance
                    // gives a flatter, less stretched turn.
                    cameraDistance = 12f * density
                    // apply horizontal scale so back side appears un-mirrored
                    scaleX = scale
                },
            shape = RoundedCornerShape(18.dp),
            color = if (model.isLightCard) White else Black232323,
            tonalElevation = 2.dp,
            shadowElevation = 4.dp
        ) {
            // The face is picked from the angle, not from the model flag, so the old face shows
            // until the turn passes 90 degrees and the new face shows after it.
            if (rotation.value > 90f)
                // Past 90 degrees rotationY shows the layer from behind, which is mirrored, so
                // scaleX of -1 set above turns it back. At 135 degrees, for example, the PIN face
                // reads left to right.
                CardPinView(
                    model = model,
                    onCloseClick = onPinViewChange,
                    onComplete = onComplete
                )
            else {
                // The background is repeated with the card's shape so the blurred area keeps the
                // card colour. The 7dp blur hides the details only while isCardLocked is true.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            if (model.isLightCard) White else Black232323,
                            RoundedCornerShape(18.dp)
                        )
                        // blur the card details while it is locked
                        .blur(if (model.isCardLocked) 7.dp else 0.dp)
                        .padding(24.dp)
                ) {
                    // weight(1f) gives this column the height left over in the 320dp card after
                    // the 24dp padding and the two card-holder lines. SpaceBetween then spreads
                    // its three children to the top, middle and bottom of that space.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.SpaceBetween
                    ) {
                        // Card type on the left, logo on the right
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Both logos are tinted against the card colour: dark on a light card
                            // and white on a dark one.
                            Icon(
                                painter = painterResource(R.drawable.ic_visa),
                                contentDescription = "Card Type",
                                modifier = Modifier.size(38.dp, 12.dp),
                                tint = if (model.isLightCard) Black232323 else White
                            )
                            // Both this icon and the card-type icon are fixed-size boxes, so the
                            // row height does not depend on the drawable size.
                            Icon(
                                painter = painterResource(R.drawable.img_ubsidi_logo),
                                contentDescription = "Acme Logo",
                                modifier = Modifier.size(65.dp, 25.dp),
                                tint = if (model.isLightCard) Black232323 else White
                            )
                        }

                        // Totals
                        Column(
                            modifier = Modifier.align(Alignment.CenterHorizontally)
                        ) {
                            // Centred on its own as well as through the parent column, so the
                            // label sits centred over the wider amount below it.
                            TextComponent(
                                modifier = Modifier.align(Alignment.CenterHorizontally),
                                text = "Total balance",
                                color = if (model.isLightCard) Black232323 else White,
                                fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                                fontSize = 12.sp,
                            )
                            // Same tint rule as the label, in a larger semibold font for the
                            // balance figure.
                            TextComponent(
                                modifier = Modifier.padding(top = 4.dp),
                                text = "£52,432",
                                color = if (model.isLightCard) Black232323 else White,
                                fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                                fontSize = 24.sp
                            )
                        }

                        // This empty third child lets SpaceBetween place the totals in the middle
                        // rather than at the bottom.
                        Spacer(modifier = Modifier)
                    }

                    // On a dark card the label uses white at half alpha, so it is dimmer than the
                    // name below it; on a light card both use the same dark colour.
                    TextComponent(
                        text = "Card holder",
                        color = if (model.isLightCard) Black232323 else White.copy(alpha = 0.5f),
                        fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                        fontSize = 12.sp,
                    )
                    // The holder name sits below the weighted column, so it is pinned to the
                    // bottom edge of the card content.
                    TextComponent(
                        modifier = Modifier.padding(top = 4.dp),
                        text = "Jane Doe",
                        color = if (model.isLightCard) Black232323 else White,
                        fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                        fontSize = 24.sp
                    )
                }

                // Dimming layer, only visible while the card is locked
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            (if (model.isLightCard) White else Black232323)
                                .copy(alpha = if (model.isCardLocked) 0.9f else 0f)
                        )
                )

                // If card locked, show a centered unlock prompt
                if (model.isCardLocked) {
                    // Surface lays its children out like a Box, stacking them in order, so this
                    // prompt is drawn above the 90% dimming layer and stays readable.
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        // The 24dp side padding keeps the wrapped warning text away from the card
                        // edges.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 24.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // clip comes before clickable, so the ripple stays inside the circle.
                            // The 48dp size minus 16dp padding on each side leaves a 16dp lock
                            // glyph.
                            Icon(
                                painter = painterResource(R.drawable.ic_lock),
                                contentDescription = "Close Button",
                                modifier = Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .clip(CircleShape)
                                    .clickable { }
                                    .size(48.dp)
                                    .background(Grey_F5F5F5, CircleShape)
                                    .padding(16.dp),
                                tint = Blue316AFF
                            )
                            // This pill is the only element that calls onUnlockCard. Its
                            // background and clip share the 30dp shape, so both the fill and the
                            // click ripple are rounded, and the padding after clickable sits
                            // inside the touch area.
                            TextComponent(
                                modifier = Modifier
                                    .padding(top = 12.dp)
                                    .background(Blue316AFF, RoundedCornerShape(30.dp))
                                    .clip(RoundedCornerShape(30.dp))
                                    .clickable(onClick = onUnlockCard)
                                    .padding(horizontal = 12.dp, vertical = 6.dp),
                                text = "This card is locked",
                                color = White,
                                fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                                fontSize = 12.sp
                            )
                            // TextAlign.Center centres each wrapped line, while align centres the
                            // text block in the column.
                            TextComponent(
                                modifier = Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .padding(top = 12.dp),
                                text = "All transactions will be declined until you unlock the card.",
                                style = TextStyle(
                                    color = if (model.isLightCard) Black232323 else White,
                                    fontSize = 12.sp,
                                    fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                                    textAlign = TextAlign.Center
                                )
                            )
                        }
                    }
                }
            }
        }

        // Payment row rendered below the card
        RemainingPaymentItemRow()
    }
}

/**
 * Draws a grey rounded panel with an icon, a title, a half-filled bar and the remaining amount;
 * the values are fixed and do not come from any model. The modifier that is passed in is applied
 * to the row itself and also to several of the children inside it.
 */
@Composable
fun RemainingPaymentItemRow(modifier: Modifier = Modifier) {
    // The first padding adds a 20dp gap above the grey background; the second padding is applied
    // after it and insets the content by 12dp inside the panel.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 20.dp)
            .background(Grey_F5F5F5, RoundedCornerShape(16.dp))
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Crop fills the 37 by 20 dp box and trims whatever part of the image does not fit that
        // ratio.
        Image(
            painter = painterResource(R.drawable.img_payment_recap),
            contentDescription = "",
            modifier = modifier.size(37.dp, 20.dp),
            contentScale = ContentScale.Crop
        )

        // weight(1f) gives the text column all the row width left after the icon and its 8dp start
        // padding.
        Column(
            modifier = modifier
                .weight(1f)
                .padding(start = 8.dp)
        ) {
            TextComponent(
                modifier = modifier.padding(bottom = 4.dp),
                text = "Monthly Payment Cap",
                color = Black1E1E1E,
                fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.SemiBold)),
                fontSize = 14.sp,
            )

            // The progress lambda always returns 0.5, so the bar is half filled. A gapSize of 0
            // and a zero-size, transparent stop indicator leave one continuous track with no gap
            // and no end dot.
            LinearProgressIndicator(
                progress = { 0.5f },
                modifier = Modifier,
                color = Blue316AFF,
                trackColor = Grey_e3e3e3,
                strokeCap = StrokeCap.Round,
                gapSize = 0.dp,
                drawStopIndicator = {
                    ProgressIndicatorDefaults.drawStopIndicator(
                        drawScope = this,
                        stopSize = 0.dp,
                        color = Transparent,
                        strokeCap = StrokeCap.Round
                    )
                }
            )

            // The four pieces read as "Remaining £500 of £1000"; their trailing spaces separate
            // the words, the amounts are dark semibold, and the joining words are grey regular.
            Row(
                modifier = modifier.padding(top = 4.dp)
            ) {
                TextComponent(
                    modifier = modifier,
                    text = "Remaining ",
                    color = Grey_757575,
                    fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                    fontSize = 14.sp,
                )
                TextComponent(
                    modifier = modifier,
                    text = "£500 ",
                    color = Black1E1E1E,
                    fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.SemiBold)),
                    fontSize = 14.sp,
                )
                TextComponent(
                    modifier = modifier,
                    text = "of ",
                    color = Grey_757575,
                    fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                    fontSize = 14.sp,
                )
                TextComponent(
                    modifier = modifier,
                    text = "£1000",
                    color = Black1E1E1E,
                    fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.SemiBold)),
                    fontSize = 14.sp,
                )
            }
        }
    }
}
