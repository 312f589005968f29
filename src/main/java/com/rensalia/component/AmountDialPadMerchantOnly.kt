/*
 * Provides two amount-entry widgets. AmountDialPadMerchantOnly builds a grid from string keys and
 * routes each press by its key text to one callback, so the caller owns the amount and decides
 * what each key does. MoneyInputField forwards an edit only when it contains nothing but digits
 * and at most one point.
 */
package com.rensalia.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.rensalia.R

/**
 * The merchant keypad: digits, "0" and backspace, and at the bottom left "." (showDecimal), else
 * "C" clearing the amount (showClear), else an empty key handed to onEmptyAction.
 */
@Composable
fun AmountDialPadMerchantOnly(
    modifier: Modifier = Modifier,
    onDigitInput: (String) -> Unit,
    onBackspace: () -> Unit,
    onClear: () -> Unit = {},
    onEmptyAction: (String) -> Unit = {},
    showDecimal: Boolean = true,
    showClear: Boolean = false
) {
    // showDecimal wins when both flags are set: with both true the key is "."; the key is blank
    // only when both are false.
    val left = when {
        showDecimal -> "."
        showClear -> "C"
        else -> ""
    }
    val rows = listOf(
        listOf("1", "2", "3"),
        listOf("4", "5", "6"),
        listOf("7", "8", "9"),
        listOf(left, "0", "back")
    )
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.onSurfaceVariant, RoundedCornerShape(10.dp))
            .padding(10.dp)
    ) {
        // Each row takes weight 1 in the column, so the four rows share the pad's height equally,
        // and keys share a row's width the same way.
        rows.forEach { row ->
            Row(
                modifier = Modifier.fillMaxWidth().fillMaxHeight().weight(1f),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // "back" is a marker rather than a label: it is drawn as the ic_back_key image
                // with no text, while every other key shows its own string.
                row.forEach { key ->
                    NumberRow(
                        modifier = Modifier.weight(1f),
                        text = if (key == "back") null else key,
                        image = if (key == "back") R.drawable.ic_back_key else null
                    ) {
                        // "." has no branch of its own and reaches onDigitInput like a digit,
                        // while the blank key calls onEmptyAction with "".
                        when (key) {
                            "back" -> onBackspace()
                            "C" -> onClear()
                            "" -> onEmptyAction(key)
                            else -> onDigitInput(key)
                        }
                    }
                }
            }
        }
    }
}

/** A plain amount field taking digits and one decimal point. */
@Composable
fun MoneyInputField(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier) {
    // Edits are filtered, not cleaned up: "12.5" passes, while "1.2.3" or "12a" is dropped whole
    // and the field keeps its last value. An empty string passes, so the field can be cleared.
    TextFieldComponent(
        modifier = modifier,
        value = value,
        placeholder = "0.00",
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        textStyle = TextStyle(fontSize = 16.sp, color = MaterialTheme.colorScheme.secondary),
        prefix = { TextComponent(text = "£", fontSize = 16.sp, color = MaterialTheme.colorScheme.secondary) },
        onValueChange = { text ->
            if (text.count { it == '.' } <= 1 && text.all { it.isDigit() || it == '.' }) onValueChange(text)
        }
    )
}
