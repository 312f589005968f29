/*
 * Renders the tax and discount inputs of an invoice form, each a Flat/Percentage segmented toggle
 * beside a numeric text field. State is hoisted: the values and type strings come from the caller,
 * and changes go back only through the callbacks. Every edit in either field passes through
 * allowOnlyDigits, which rebuilds the text as a two-decimal amount before the caller sees it.
 */
package com.rensalia.ui.customer_invoice.add_invoice

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.rensalia.ui.theme.Black
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TaxAndDiscountSection(
    taxValue: TextFieldValue,
    onTaxValueChange: (TextFieldValue) -> Unit,
    taxType: String,
    onTaxTypeChange: (String) -> Unit,
    discountValue: TextFieldValue,
    onDiscountValueChange: (TextFieldValue) -> Unit,
    discountType: String,
    onDiscountTypeChange: (String) -> Unit
) {
    // remember keeps one formatter across recompositions, shared by both fields. Separator
    // characters come from the default locale, and allowOnlyDigits strips them again on the next
    // edit.
    val numberFormat = remember { DecimalFormat("###,###,##0.00") }
    Column(modifier = Modifier.fillMaxWidth()) {

        // --- Tax Section ---
        Text(
            "Tax",
            modifier = Modifier.padding(top = 12.dp, bottom = 4.dp),
            style = MaterialTheme.typography.labelLarge.copy(color = Color.Black)
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A button is selected only when taxType equals its label exactly, so any other string
            // leaves neither selected. The label itself is what onTaxTypeChange receives.
            val taxOptions = listOf("Flat", "Percentage")
            SingleChoiceSegmentedButtonRow {
                // itemShape(index, size) rounds only the outer corners of the first and last
                // buttons, so the pair reads as one control.
                taxOptions.forEachIndexed { index, label ->
                    SegmentedButton(
                        selected = taxType == label,
                        onClick = { onTaxTypeChange(label) },
                        shape = SegmentedButtonDefaults.itemShape(index, taxOptions.size),
                        colors = SegmentedButtonDefaults.colors()
                    ) {
                        Text(label)
                    }
                }
            }

            Spacer(modifier = Modifier.width(8.dp))

            // The field shows only what the caller passes back as taxValue, so it stays unchanged
            // unless the caller stores the filtered value. Percentage mode uses the same
            // two-decimal formatting as Flat.
            TextField(
                value = taxValue,
                onValueChange = { allowOnlyDigits(numberFormat, it, onTaxValueChange) },
                textStyle = TextStyle(color = Black),
                label = { Text("Amount", style = MaterialTheme.typography.labelSmall.copy(color = Color.Black)) },
                shape = RoundedCornerShape(12.dp),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
                modifier = Modifier.weight(1f)
            )
        }

        // --- Discount Section ---
        Text(
            "Discount",
            modifier = Modifier.padding(top = 12.dp, bottom = 4.dp),
            style = MaterialTheme.typography.labelLarge.copy(color = Color.Black)
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Same selection and callback rules as the tax toggle, with discountType and
            // onDiscountTypeChange.
            val discountOptions = listOf("Flat", "Percentage")
            SingleChoiceSegmentedButtonRow {
                discountOptions.forEachIndexed { index, label ->
                    SegmentedButton(
                        selected = discountType == label,
                        onClick = { onDiscountTypeChange(label) },
                        shape = SegmentedButtonDefaults.itemShape(index, discountOptions.size),
                        colors = SegmentedButtonDefaults.colors()
                    ) { Text(label) }
                }
            }

            Spacer(modifier = Modifier.width(8.dp))

            TextField(
                value = discountValue,
                onValueChange = {
                    allowOnlyDigits(numberFormat, it, onDiscountValueChange)
                },
                textStyle = TextStyle(color = Black),
                label = { Text("Amount", style = MaterialTheme.typography.labelSmall.copy(color = Color.Black)) },
                shape = RoundedCornerShape(12.dp),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
                modifier = Modifier.weight(1f)
            )
        }
    }
}

/**
 * Reads every digit in the text as hundredths, so amounts fill from the right: typing 1, 2, 3, 4,
 * 5 yields "123.45". The full text is parsed on each edit, not just the new character.
 */
fun allowOnlyDigits(
    decimalFormat: DecimalFormat,
    newValue: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit
) {
    // Drops the grouping and decimal characters inserted by the previous format. For example,
    // "1,234.56" plus a typed 7 becomes "1234567".
    val digitsOnly = newValue.text.replace("[^\\d]".toRegex(), "")

    // Clearing the field, or typing only non-digits, resets it to "0.00" with the cursor at its
    // end (index 4).
    if (digitsOnly.isEmpty()) {
        onValueChange(TextFieldValue("0.00", selection = TextRange(4)))
        return
    }

    // "1234567" becomes 1234567.00 and is then divided by 100. The result keeps scale 2, giving
    // 12345.67, which is formatted as "12,345.67". Leading zeros vanish in the division.
    try {
        // Shift the decimal two places to the left
        val beforeDecimal = BigDecimal(digitsOnly)
            .setScale(2, RoundingMode.FLOOR)
            .divide(BigDecimal(100), RoundingMode.FLOOR)

        // Any all-zero input, such as "0000", yields "0.00" here.
        val formatted = if (beforeDecimal > BigDecimal.ZERO)
            decimalFormat.format(beforeDecimal) else "0.00"

        // The cursor goes to the end so the next digit lands on the right and shifts the amount
        // up.
        val cursorPosition = formatted.length
        onValueChange(
            TextFieldValue(
                text = formatted,
                selection = TextRange(cursorPosition)
            )
        )

    } catch (e: Exception) {
        // If parsing or formatting throws, the trace is printed.
        e.printStackTrace()
        // The raw input is then passed on as typed, without filtering.
        onValueChange(newValue)
    }
}
