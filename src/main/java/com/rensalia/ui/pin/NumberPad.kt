/*
 * Draws a PIN entry screen: a row of dots showing how many digits are entered, above a keypad of
 * digits, a face key and a backspace key. NumberPad fills the dots from the pin held by
 * PinViewmodel and passes everything else to DialPad. DialPad keeps its own typed string, appends
 * to it or trims it on each key press, and sends the whole string to the viewmodel as
 * PinUiState.OnDialClick. When a password is given, DialPad compares the entry once it reaches
 * full length and reports the result through onAuthResult; the face key hands that same callback
 * to BiometricHelper.
 */
package com.rensalia.ui.pin

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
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
import com.rensalia.ui.theme.Blue316AFF

/**
 * isBiometricAvailable defaults to a check run with the composition's context, so callers pass it
 * only to override that check. pinLength sets both the number of dots and the digit limit in
 * DialPad.
 */
@Composable
fun NumberPad(
    modifier: Modifier = Modifier,
    viewmodel: PinViewmodel,
    isBiometricAvailable : Boolean = BiometricHelper.isBiometricAvailable(LocalContext.current),
    activity : FragmentActivity? = null,
    password: String? = null,
    pinLength: Int = 6,
    onAuthResult: (Boolean) -> Unit = {}
) {

    // The dots follow the viewmodel's pin rather than DialPad's local string, so they show
    // whatever the viewmodel holds after each OnDialClick.
    val state = viewmodel.uiEvent.value

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Pin dots
        Row(
            horizontalArrangement = Arrangement.Center
        ) {
            // Example with pinLength 6 and pin "12": indexes 0 and 1 get primary, and indexes 2 to
            // 5 get outlineVariant.
            repeat(pinLength) {
                // Dots up to the entered length are filled
                val pinColor = if (state.pin.length <= it) MaterialTheme.colorScheme.outlineVariant else MaterialTheme.colorScheme.primary

                Box(
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .size(12.dp)
                        .clip(CircleShape)
                        .background(pinColor),
                )
            }
        }

        Spacer(Modifier.height(32.dp))

        // Number pad
        DialPad(
            viewmodel = viewmodel,
            activity = activity,
            onAuthResult = onAuthResult,
            isBiometricAvailable = isBiometricAvailable,
            password = password,
            pinLength = pinLength
        )
    }
}

/**
 * Only the digit keys and backspace change the entry; the face key only starts the biometric
 * prompt.
 */
@Composable
fun DialPad(
    modifier: Modifier = Modifier,
    viewmodel: PinViewmodel, activity: FragmentActivity? = null,
    onAuthResult: (Boolean) -> Unit,
    isBiometricAvailable : Boolean,
    password: String? = null,
    pinLength: Int = 6
    ) {
    // The entry this pad builds survives recomposition but starts empty each time DialPad enters
    // the composition, apart from whatever pin the viewmodel holds.
    var value by remember { mutableStateOf("") }

    // When no activity is passed, the composition's context must be a FragmentActivity, or this
    // cast throws.
    val currentActivity = activity ?: LocalContext.current as FragmentActivity

    // The result is not used; the face key follows isBiometricAvailable
    val hasBiometric = remember { BiometricHelper.isBiometricAvailable(currentActivity) }

    fun setValue(newValue: String) {
        value = newValue
    }

    // Appends one digit, forwards the full string and, at full length, checks it against password.
    fun Checked(digit: String) {
        // The limit is checked against the viewmodel's pin, not the local value, so with pinLength
        // 6 a further press is ignored only once the viewmodel holds six digits.
        if (viewmodel.uiEvent.value.pin.length < pinLength) {
            setValue(value + digit)
            // value already holds the new digit here, because the state write above is read back
            // at once; after pressing 1 then 2, the event carries "12".
            viewmodel.onEvent(PinUiState.OnDialClick(value))
            // With a password to match, the last digit reports whether the entry matches it.
            if (password != null && value.length == pinLength) onAuthResult(value == password)
        }
    }

    fun pressDigit1() {
        Checked("1")
    }

    fun pressDigit2() {
        Checked("2")
    }

    fun pressDigit3() {
        Checked("3")
    }

    fun pressDigit4() {
        Checked("4")
    }

    fun pressDigit5() {
        Checked("5")
    }

    fun pressDigit6() {
        Checked("6")
    }

    fun pressDigit7() {
        Checked("7")
    }

    fun pressDigit8() {
        Checked("8")
    }

    fun pressDigit9() {
        Checked("9")
    }

    fun pressDigit0() {
        Checked("0")
    }

    // On an empty entry dropLast leaves "", and an event with "" is still sent.
    fun pressBackspace() {
        setValue(value.dropLast(1))
        viewmodel.onEvent(PinUiState.OnDialClick(value))
    }

        // The biometric result goes to the same onAuthResult that the password check uses, so
        // callers get one callback for both ways of signing in.
        fun launchBiometricPrompt() {
            BiometricHelper.showBiometricPrompt(
                currentActivity,
                onAuthResult
            )
        }

        Column(
            modifier = modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Row 1-3
            Row(
                horizontalArrangement = Arrangement.SpaceEvenly, modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            ) {
                // The last key of each row passes isLastInRow so that its trailing 24.dp gap is
                // dropped.
                NumberView(text = "1", onClick = { pressDigit1() })
                NumberView(text = "2", onClick = { pressDigit2() })
                NumberView(text = "3", onClick = { pressDigit3() }, isLastInRow = true)
            }

            Row(
                horizontalArrangement = Arrangement.SpaceEvenly, modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            ) {
                NumberView(text = "4", onClick = { pressDigit4() })
                NumberView(text = "5", onClick = { pressDigit5() })
                NumberView(text = "6", onClick = { pressDigit6() }, isLastInRow = true)
            }

            Row(
                horizontalArrangement = Arrangement.SpaceEvenly, modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            ) {
                NumberView(text = "7", onClick = { pressDigit7() })
                NumberView(text = "8", onClick = { pressDigit8() })
                NumberView(text = "9", onClick = { pressDigit9() }, isLastInRow = true)
            }

            Row(
                horizontalArrangement = Arrangement.SpaceEvenly, modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            ) {
                val faceIconId = R.drawable.ic_face_lock
                // When biometrics are unavailable the face key is drawn blank with no background,
                // and its click is guarded again so that tapping the blank spot does nothing.
                NumberView(
                    iconResId = faceIconId,
                    isEnabled = isBiometricAvailable,
                    onClick = { if (isBiometricAvailable) launchBiometricPrompt() })
                NumberView(text = "0", onClick = { pressDigit0() })
                val backspaceIconId = R.drawable.ic_back_key
                // Backspace leaves isEnabled at its default, so it always shows its icon on a
                // transparent background.
                NumberView(
                    iconResId = backspaceIconId,
                    onClick = { pressBackspace() },
                    isLastInRow = true
                )
            }
        }
}

@Composable
fun NumberView(
    modifier: Modifier = Modifier,
    text: String? = null,
    iconResId: Int? = null,
    onClick: () -> Unit,
    isLastInRow: Boolean = false,
    isEnabled: Boolean = true,
) {
    // Remembered so that the ripple keeps tracking presses across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    val ripple = ripple(bounded = true, color = Blue316AFF)
    val endPadding = if (!isLastInRow) 24.dp else 0.dp

    // Padding comes first so the gap sits outside the 70.dp circle. The filled background shows
    // only on enabled text keys, which leaves icon keys transparent.
    Box(
        modifier = modifier
            .padding(end = endPadding)
            .background(
                if (isEnabled && iconResId == null) MaterialTheme.colorScheme.tertiaryContainer else Color.Transparent,
                CircleShape
            )
            .clip(CircleShape)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple,
                onClick = onClick
            )
            .size(70.dp),
        contentAlignment = Alignment.Center
    ) {
        // Text takes priority over an icon. A disabled key with no text draws nothing but stays
        // clickable, so its onClick has to guard itself.
        when {
            // Case 1: Display Text
            text != null -> {
                TextComponent(
                    Modifier,
                    text,
                    MaterialTheme.colorScheme.surfaceDim,
                    FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                    18.sp,
                )
            }
            // Case 2: Display Icon (if enabled)
            isEnabled -> {
                // An enabled key without text must be given iconResId, or the !! throws.
                Icon(
                    painter = painterResource(iconResId!!),
                    contentDescription = null,
                    modifier = Modifier.heightIn(max = 30.dp),
                    tint = MaterialTheme.colorScheme.inversePrimary
                )
            }
        }
    }
}
