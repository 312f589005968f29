/*
 * Shows a bottom-sheet discount editor for an amount given in pence, where the user picks a
 * percentage or a fixed pound value by typing or by tapping preset tiles. DiscountDialog keeps two
 * remembered states, the mode string and the entered text, and on each recomposition derives the
 * discount in pence from them for the live preview. TabRowItem switches the mode, ValueRow draws
 * the preset tiles, and formatAmount turns pence into a pound string. Input is capped at 100
 * percent or at the original amount, and Apply hands the mode and the raw text to onConfirmation
 * before dismissing.
 */
package com.rensalia.ui.merchant_sell

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.rensalia.R
import com.rensalia.base.BaseBottomSheetDialog
import com.rensalia.component.ActionTextButton
import com.rensalia.component.ButtonComponent
import com.rensalia.component.HorizontalDividerComponent
import com.rensalia.component.TextComponent
import com.rensalia.component.TextFieldComponent
import com.rensalia.ui.incoming_payment.AmountTextComponent
import com.rensalia.ui.theme.Blue316AFF
import com.rensalia.ui.theme.Grey_B3B3B3
import com.rensalia.ui.theme.Red_C00F0C
import com.rensalia.ui.theme.White

/**
 * Takes originalAmount as a pence string. It reports the chosen mode ("Percent" or "Fixed") and
 * the entered text, not the computed pence value, so the caller must convert them itself.
 */
@Composable
fun DiscountDialog(
    modifier: Modifier = Modifier,
    originalAmount: String,
    isDiscountApplied: Boolean,
    onDismissRequest: () -> Unit,
    onConfirmation: (String, String) -> Unit,
    onRemoveDiscount: () -> Unit = {}
) {
    // Holds the mode label. It must match the strings TabRowItem shows, because every branch below
    // compares against "Percent" or "Fixed" literally.
    var selectedItem by remember { mutableStateOf("Percent") }
    val listOfPercent = listOf("5%", "10%", "15%", "20%")
    val listOfAmount = listOf("£1", "£2", "£5", "£10")
    // The entered number in the current mode's unit: a percentage in Percent mode, pounds in Fixed
    // mode.
    var value by remember { mutableStateOf(TextFieldValue("")) }
    // A string that can't be parsed counts as 0, so maxAmount becomes 0. Any positive Fixed entry
    // is then capped to "0.0", and every percentage yields a zero discount.
    val originalAmountFloat = originalAmount.toFloatOrNull() ?: 0f
    // The original amount in pounds, used as the Fixed cap; for example, "2500" pence gives 25.0.
    val maxAmount = originalAmountFloat / 100f
    // Text that doesn't parse, including an empty field, counts as a zero discount in the preview.
    val valueFloat = value.text.toFloatOrNull() ?: 0f

    // Discount in pence: a share of the original amount, or the entered pounds
    val discountAmount = if (selectedItem == "Percent") {
        // With an original of 2500 pence, an entry of 10 gives 10 * 2500 / 100 = 250 pence, and
        // the Fixed branch turns 5 into 500 pence.
        valueFloat * originalAmountFloat / 100f
    } else {
        valueFloat * 100f
    }

    // The "%" suffix is shown only in Percent mode, and the "£" prefix only in Fixed mode.
    val suffixIcon: @Composable () -> Unit = { Text(text = "%") }
    val prefixIcon: @Composable () -> Unit = { Text(text = "£") }

    BaseBottomSheetDialog(
        onDismissRequest = onDismissRequest
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    MaterialTheme.colorScheme.onPrimary,
                    RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
                )
                .padding(24.dp)
        ) {
            HorizontalDividerComponent(
                modifier
                    .width(50.dp)
                    .clip(CircleShape)
                    .align(Alignment.CenterHorizontally),
                6.dp
            )
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextComponent(
                    modifier = modifier.weight(1f),
                    value = "Discount",
                    style = TextStyle(
                        fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                        fontSize = 22.sp,
                        color = MaterialTheme.colorScheme.onBackground,
                        textAlign = TextAlign.Start
                    )
                )
                // Closes through onDismissRequest alone, so the entered value is never reported to
                // onConfirmation.
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable(onClick = onDismissRequest)
                        .size(24.dp)
                        .padding(4.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
            }

            TextComponent(
                modifier = modifier
                    .padding(top = 24.dp)
                    .align(Alignment.CenterHorizontally),
                value = "Original amount: ${formatAmount(originalAmountFloat)}",
                style = TextStyle(
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                    textAlign = TextAlign.Center
                )
            )
            // Recomputed on each recomposition, so the preview follows every keystroke, tab switch
            // and preset tap; 250 pence shows as "£2.50".
            AmountTextComponent(
                modifier
                    .padding(top = 5.dp)
                    .align(Alignment.CenterHorizontally),
                formatAmount(discountAmount)
            )
            TextComponent(
                modifier = modifier
                    .padding(top = 5.dp, bottom = 22.dp)
                    .align(Alignment.CenterHorizontally),
                value = "Total Discount",
                style = TextStyle(
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 20.sp,
                    fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                    textAlign = TextAlign.Center
                )
            )

            // Switching tabs keeps the entered text and reads it in the new mode. Switching to
            // Fixed caps it at the original amount in pounds, so "50" entered as a percent becomes
            // that cap when it exceeds the original.
            TabRowItem(
                selectedItem = selectedItem,
                onItemSelected = { item ->
                    selectedItem = item
                    if (item == "Fixed" && (value.text.replace(",", "").trim().toDoubleOrNull() ?: 0.0) > maxAmount) {
                        value = TextFieldValue(maxAmount.toString())
                    }
                }
            )
            Spacer(modifier = modifier.height(15.dp))
            // The field shows only value.text. The TextFieldValue is rebuilt from plain text on
            // each change, so the cursor position is not kept from the edit.
            TextFieldComponent(
                fieldModifier = modifier
                    .fillMaxWidth(0.5f)
                    .align(Alignment.CenterHorizontally),
                value = value.text,
                hint = "",
                singleLine = true,
                textStyle = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.primary),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                trailingIcon = if (selectedItem == "Percent") suffixIcon else null,
                leadingIcon = if (selectedItem == "Fixed") prefixIcon else null,
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                onValueChange = { text ->
                    // At most 6 characters for pounds, 5 for a percentage
                    val newValue = TextFieldValue(text.take(if (selectedItem == "Fixed") 6 else 5))
                    val numericValue = newValue.text.replace(",", "").trim().toDoubleOrNull() ?: 0.0
                    var clampedValue = newValue
                    // Caps the input at 100 percent or at the original amount in pounds
                    if (selectedItem == "Percent") {
                        // For example, typing "150" in Percent mode replaces the text with "100".
                        if (numericValue > 100.0) {
                            clampedValue = TextFieldValue("100")
                        }
                    } else {
                        if (numericValue > maxAmount) {
                            // Float.toString gives a trailing ".0", so with a 25.0 cap, typing
                            // "30" becomes "25.0".
                            clampedValue = TextFieldValue(maxAmount.toString())
                        }
                    }
                    value = clampedValue
                }
            )

            TextComponent(
                modifier = modifier
                    .padding(top = 24.dp)
                    .align(Alignment.CenterHorizontally),
                value = "Pre-defined values:",
                style = TextStyle(
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                    textAlign = TextAlign.Center
                )
            )
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The tiles follow the current mode, and tapping one replaces the whole entry.
                if (selectedItem == "Percent") {
                    for (item in listOfPercent) {
                        ValueRow(
                            values = item,
                            onClick = { value = TextFieldValue(item.removeSuffix("%")) },
                            highlighted = value.text.toFloatOrNull() == item.removeSuffix("%").toFloatOrNull()
                        )
                    }
                } else {
                    for (item in listOfAmount) {
                        ValueRow(
                            values = item.toString(),
                            onClick = {
                                value = TextFieldValue(
                                    if (item.removePrefix("£").toFloat() > maxAmount) maxAmount.toString() else item.removePrefix("£")
                                )
                            },
                            highlighted = value.text == item.removePrefix("£")
                        )
                    }
                }
            }

            ActionTextButton(
                "Remove discount",
                R.drawable.ic_delete,
                {
                    // Reports the removal first, then closes the dialog.
                    onRemoveDiscount()
                    onDismissRequest()
                },
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 22.dp),
                isDiscountApplied,
                Red_C00F0C,
                Grey_B3B3B3
            )
            // Enabled whenever the field has any text, even text that parses to zero.
            ButtonComponent(
                modifier = Modifier.padding(top = 8.dp),
                title = "Apply",
                enable = value.text.isNotEmpty(),
                colors = ButtonColors(
                    containerColor = MaterialTheme.colorScheme.primary,
                    contentColor = Color.White,
                    disabledContentColor = Grey_B3B3B3,
                    disabledContainerColor = MaterialTheme.colorScheme.background
                ),
                onClick = {
                    onConfirmation(selectedItem, value.text)
                    onDismissRequest()
                }
            )
        }
    }
}

/**
 * Draws one equal-width tab for each label, outlining and coloring the selected one in the primary
 * color and the rest in the surface color. A tap only reports the label, so the caller's state
 * decides which tab appears selected.
 */
@Composable
fun TabRowItem(
    modifier: Modifier = Modifier,
    items: List<String> = listOf("Percent", "Fixed"),
    selectedItem: String = "Percent",
    onItemSelected: (String) -> Unit = {}
) {
    Row(modifier = modifier.fillMaxWidth()) {
        for (item in items) {
            TextComponent(
                modifier = modifier
                    .weight(1f)
                    .padding(end = 10.dp)
                    .border(
                        1.dp,
                        if (selectedItem == item) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surface,
                        RoundedCornerShape(10.dp)
                    )
                    .clickable { onItemSelected(item) }
                    .padding(14.dp),
                value = item,
                style = TextStyle(
                    color = if (selectedItem == item) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surface,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                    textAlign = TextAlign.Start
                )
            )
        }
    }
}

/**
 * Draws a 66 dp rounded tile for one preset label. When highlighted, the tile is blue with white
 * text; otherwise it uses the background color with primary text.
 */
@Composable
fun ValueRow(
    modifier: Modifier = Modifier,
    values: String,
    onClick: () -> Unit = {},
    highlighted: Boolean = false
) {
    Box(
        modifier = modifier
            .padding(top = 24.dp)
            .size(66.dp)
            .background(
                color = if (highlighted) Blue316AFF else MaterialTheme.colorScheme.background,
                shape = RoundedCornerShape(10.dp)
            )
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        TextComponent(
            modifier = modifier,
            value = values,
            style = TextStyle(
                color = if (highlighted) White else MaterialTheme.colorScheme.primary,
                fontSize = 24.sp,
                fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                textAlign = TextAlign.Center
            )
        )
    }
}

/**
 * Divides by 100 and keeps two decimals, so 250f gives "£2.50". String.format uses the default
 * locale, so some locales show a comma as the decimal separator.
 */
fun formatAmount(amountInPence: Float): String {
    return "£%.2f".format(amountInPence / 100f)
}
