/*
 * Renders a numeric keypad for typing a payout amount, with a "Full amount" chip above it that
 * shakes when an error is flagged. DialPad keeps its own typed string and, on each key tap,
 * appends to it or trims it, then sends the whole new string to PinViewmodel as
 * PinUiState.OnDialClick. Its length limits read the view model's pin rather than the local
 * string, so the two must stay in step. NumberView draws one square key whose fill and text colour
 * follow its press state. PayoutNumberPad composes the chip and the DialPad and runs the shake
 * animation.
 */
package com.rensalia.ui.enter_payout

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity

import com.rensalia.R
import com.rensalia.biometric.BiometricHelper
import com.rensalia.component.TextComponent
import com.rensalia.model.state.PinUiState
import com.rensalia.ui.pin.PinViewmodel
import com.rensalia.ui.theme.blue316AFF
import com.rensalia.ui.theme.transparent
import com.rensalia.ui.theme.white

import kotlinx.coroutines.delay

@Composable
fun DialPad(
    modifier: Modifier = Modifier,
    viewmodel: PinViewmodel,
    activity: FragmentActivity? = null,
) {
    // The typed string lives only here. remember keeps it across recompositions, but it resets if
    // DialPad leaves the composition or the configuration changes.
    var value by remember { mutableStateOf("") }

    Column(
        modifier = modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top

    ) {
        //first row
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {

            NumberView(
                text = "1",
                onClick = {
                    if (viewmodel.uiEvent.value.pin.length < 6) {
                        value = "$value" + "1"
                        // The whole accumulated string is sent, not the single digit, so the view
                        // model receives the full amount on every event.
                        viewmodel.onEvent(PinUiState.OnDialClick(value))
                    }
                }
            )

            NumberView(
                text = "2",
                onClick = {
                    if (viewmodel.uiEvent.value.pin.length < 6) {
                        value = "$value" + "2"
                        viewmodel.onEvent(PinUiState.OnDialClick(value))
                    }
                }
            )

            NumberView(
                text = "3",
                onClick = {
                    if (viewmodel.uiEvent.value.pin.length < 6) {
                        value = "$value" + "3"
                        viewmodel.onEvent(PinUiState.OnDialClick(value))
                    }
                },
                isEnd = true
            )
        }

        //second row
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {

            NumberView(
                text = "4",
                onClick = {
                    if (viewmodel.uiEvent.value.pin.length < 6) {
                        value = "$value" + "4"
                        viewmodel.onEvent(PinUiState.OnDialClick(value))
                    }
                }
            )

            NumberView(
                text = "5",
                onClick = {
                    if (viewmodel.uiEvent.value.pin.length < 6) {
                        value = "$value" + "5"
                        viewmodel.onEvent(PinUiState.OnDialClick(value))
                    }
                }
            )

            NumberView(
                text = "6",
                onClick = {
                    if (viewmodel.uiEvent.value.pin.length < 6) {
                        value = "$value" + "6"
                        viewmodel.onEvent(PinUiState.OnDialClick(value))
                    }
                },
                isEnd = true
            )
        }

        //third row
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {

            NumberView(
                text = "7",
                onClick = {
                    if (viewmodel.uiEvent.value.pin.length < 6) {
                        value = "$value" + "7"
                        viewmodel.onEvent(PinUiState.OnDialClick(value))
                    }
                }
            )

            NumberView(
                text = "8",
                onClick = {
                    if (viewmodel.uiEvent.value.pin.length < 6) {
                        value = "$value" + "8"
                        viewmodel.onEvent(PinUiState.OnDialClick(value))
                    }
                }
            )

            NumberView(
                text = "9",
                onClick = {
                    if (viewmodel.uiEvent.value.pin.length < 6) {
                        value = "$value" + "9"
                        viewmodel.onEvent(PinUiState.OnDialClick(value))
                    }
                },
                isEnd = true
            )
        }

        //fourth row
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {

            // The "00" key has isHighlight = false, so it gets no background fill but still shows
            // its text. It is enabled only once the pin is non-empty, so it can never be the first
            // input.
            NumberView(
                text = "00",
                onClick = {
                    if (viewmodel.uiEvent.value.pin.length < 5) {
                        value = "$value" + "00"
                        viewmodel.onEvent(PinUiState.OnDialClick(value))
                    }
                },
                isHighlight = false,
                isActive = viewmodel.uiEvent.value.pin.isNotEmpty()
            )

            NumberView(
                text = "0",
                onClick = {
                    if (viewmodel.uiEvent.value.pin.length < 6) {
                        value = "$value" + "0"
                        viewmodel.onEvent(PinUiState.OnDialClick(value))
                    }
                }
            )

            // Backspace drops the last character and re-sends the shorter string. It is disabled
            // while the pin is empty, and dropLast on an empty string would return an empty string
            // anyway.
            NumberView(
                drawableIcon = R.drawable.ic_back_key_large,
                onClick = {
                    value = value.dropLast(1)
                    viewmodel.onEvent(PinUiState.OnDialClick(value))
                },
                isEnd = true,
                isActive = viewmodel.uiEvent.value.pin.isNotEmpty()
            )

        }
    }



}

@Composable
fun NumberView(
    modifier: Modifier = Modifier,
    text: String? = null,
    @DrawableRes drawableIcon: Int? = null,
    onClick: () -> Unit,
    isEnd: Boolean = true,
    isHighlight: Boolean = true,
    isActive: Boolean = true,
) {
    // The key size switches on the screen height in dp. A 640dp screen gets 60dp keys, and an
    // 800dp screen gets 70dp keys. Exactly 700dp still counts as small.
    val screenHeight = LocalConfiguration.current.screenHeightDp.toFloat()
    // The same interaction source is passed to clickable below, so isPressed reflects touches on
    // this key and drives the pressed colours.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val height = if (screenHeight <= 700) {
        60.dp
    } else {
        70.dp
    }


    // Only the "00" key and the backspace key follow isActive; every other key stays enabled
    val isEnabled = if (text == "00") {
        isActive
    } else if (drawableIcon == R.drawable.ic_back_key_large) {
        isActive
    } else {
        true
    }

    // Only highlighted text keys get a fill: the theme's tertiaryContainer at rest and blue316AFF
    // while pressed. Icon keys and the "00" key stay transparent.
    val bgColor = if (isHighlight && drawableIcon == null) {
        if (!isPressed)
            MaterialTheme.colorScheme.tertiaryContainer
        else
            blue316AFF
    } else {
        Color.Transparent
    }


    // The background is drawn before the clip and the clickable, both with the same rounded shape,
    // and indication is null. The only press feedback is therefore the colour swap driven by
    // isPressed.
    Box(
        modifier = modifier
            .padding(end = if (isEnd) 0.dp else 24.dp)
            .background(bgColor, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .clickable(
                onClick = onClick,
                enabled = isEnabled,
                indication = null,
                interactionSource = interactionSource
            )
            .size(height),
        contentAlignment = Alignment.Center
    ) {
        // Text takes priority over the icon. The icon branch runs only for text-less keys with
        // isHighlight true, and a key with neither text nor highlight draws nothing.
        when {
            text != null -> {
                TextComponent(
                    text = text,
                    color = if (isEnabled) {
                        // Enabled text is inversePrimary at rest and white while pressed. Disabled
                        // text, which only the "00" key can be, uses scrim.
                        if (!isPressed) {
                            MaterialTheme.colorScheme.inversePrimary
                        } else {
                            white
                        }
                    } else {
                        MaterialTheme.colorScheme.scrim
                    },
                    fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                    fontSize = 30.sp,
                )
            }

            isHighlight -> {
                Icon(
                    painter = painterResource(drawableIcon!!),
                    contentDescription = null,
                    modifier = Modifier.heightIn(max = 30.dp),
                    tint = if (isEnabled) {
                        MaterialTheme.colorScheme.inversePrimary
                    } else {
                        MaterialTheme.colorScheme.scrim
                    }
                )
            }
        }

    }

}

@Composable
fun PayoutNumberPad(
    modifier: Modifier = Modifier,
    viewmodel: PinViewmodel,
    isBiometricAvailable: Boolean = BiometricHelper.isBiometricAvailable(LocalContext.current),
    hasError: Boolean = false,
    activity: FragmentActivity? = null,
    onFullAmount: () -> Unit,
    onValueChange: (String) -> Unit,
    onRemove: () -> Unit,
    onClear: () -> Unit,
    color: Color = MaterialTheme.colorScheme.inversePrimary,
) {

    // The error fill is derived from the border colour. When the caller keeps the theme default,
    // the chip has no fill. Any other colour, such as an error red, is reused at 20% alpha behind
    // the text.
    val defaultColor = MaterialTheme.colorScheme.inversePrimary
    // The value is recomputed only when color changes, not on every recomposition.
    val errorColorAlpha = remember(color) {
        if (color == defaultColor) transparent else color.copy(alpha = 0.2f)
    }

    val state = viewmodel.uiEvent.value
    // This is the horizontal offset in dp applied to the chip. It is driven only by the effect
    // below and rests at 0.
    var shakeOffset by remember { mutableFloatStateOf(0f) }

    val screenHeight = LocalConfiguration.current.screenHeightDp

    // The effect restarts whenever hasError changes but only animates on a change to true. A flag
    // that stays true shakes once, and it must go false and back to true to shake again.
    LaunchedEffect(hasError) {
        if (hasError) {
            // These are eight steps of 50ms each, about 400ms in total. The swing shrinks from 10
            // to 3 dp in each direction and ends at 0, so the chip settles back in place.
            val sequence = listOf(0f, -10f, 10f, -6f, 6f, -3f, 3f, 0f)

            for (offset in sequence) {
                shakeOffset = offset
                delay(50)
            }
        }
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {

        // The offset comes first in the modifier chain, so the border, fill and text move
        // together. The keypad below does not shake.
        Box(
            modifier = Modifier
                .offset(x = shakeOffset.dp)
                .border(1.dp, color, RoundedCornerShape(8.dp))
                .background(errorColorAlpha, RoundedCornerShape(8.dp))
                .padding(
                    horizontal = 16.dp, vertical = 4.dp
                )
                .clickable {
                    // Tapping the chip only forwards to the caller. This composable does not
                    // change the typed string itself.
                    onFullAmount()
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "Full amount",
                color = color,
                fontSize = 12.sp,
            )
        }

        // The same 700dp threshold as NumberView is used: taller screens get 20dp between the chip
        // and the keys, and others get 8dp.
        Spacer(modifier = Modifier.height(if (screenHeight > 700) 20.dp else 8.dp))

        // The same view model is shared with DialPad, so the digits typed there reach it through
        // OnDialClick events.
        DialPad(viewmodel = viewmodel, activity = activity)

    }


}
