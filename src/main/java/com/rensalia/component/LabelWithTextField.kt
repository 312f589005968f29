/*
 * Draws an optional label above a full-width text field and maps the add-card form's alternate
 * parameters onto the field's own. hint overrides placeholder, isNumber forces a number keyboard,
 * onProceed takes every keyboard action, and isEnabled false is passed as readOnly. A pointer
 * listener on the field reports taps through onClick.
 */
package com.rensalia.component

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.rensalia.R

@Composable
fun LabelWithTextField(
    modifier: Modifier = Modifier,
    label: String,
    placeholder: String = "",
    value: String,
    isError: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    suffixIcon: (@Composable() (() -> Unit))? = null,
    prefix: (@Composable () -> Unit)? = null,
    onValueChange: (String) -> Unit,
    onClick: () -> Unit = {},
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    // the add-card form's spellings: hint for placeholder, a number keyboard, the keyboard
    // action's callback, and whether the field takes input
    hint: String? = null,
    isNumber: Boolean = false,
    onProceed: (() -> Unit)? = null,
    isEnabled: Boolean = true
) {
    if(label.isNotEmpty()){
        // The caller's modifier is applied only to this label; the field below always uses its own
        // fixed modifier chain.
        TextComponent(
            modifier = modifier,
            text = label,
            color = MaterialTheme.colorScheme.secondary,
            fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
            fontSize = 14.sp,
        )
    }
    TextFieldComponent(
        modifier = Modifier.fillMaxWidth().padding(top = 6.dp).pointerInput(value) {
            // Report a tap on the field even though the text field consumes the pointer events itself
            awaitEachGesture {
                // The Initial pass sees the down and up events before the child text field handles
                // them, so taps still register although the field consumes them.
                val pass = PointerEventPass.Initial
                awaitFirstDown(pass = pass)
                // A null result means the gesture was cancelled, for example when the pointer
                // leaves the field or the up event is consumed, so drags do not count as clicks.
                val upEvent = waitForUpOrCancellation(pass)
                if (upEvent != null) {
                    // This fires whatever isEnabled is, so read-only fields still report taps.
                    onClick()

                }
            }

        },
        value = value,
        onValueChange = onValueChange,
        placeholder = hint ?: placeholder,
        readOnly = !isEnabled,
        isError = isError,
        suffix = suffixIcon,
        prefix = prefix,
        textStyle = textStyle,
        keyboardOptions = if (isNumber) keyboardOptions.copy(keyboardType = KeyboardType.Number) else keyboardOptions,
        keyboardActions = if (onProceed != null) KeyboardActions(onAny = { onProceed() }) else KeyboardActions(),
        visualTransformation = visualTransformation
    )
}
@Preview(showBackground = true)
@Composable
fun LabelWithTextFieldPreview() {
}
