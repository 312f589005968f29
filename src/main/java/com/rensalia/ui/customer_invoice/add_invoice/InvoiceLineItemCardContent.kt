/*
 * Renders one editable invoice line with a description, unit price, quantity, the item's total and
 * a delete button. Each edit builds a copy of the item with one field changed and passes it to
 * onUpdate. The card never changes item itself, so the description, quantity and total only change
 * when the caller supplies a new item. Unit price works differently: its text lives in
 * rateAmountState, so what the user typed stays visible while only the parsed number goes into
 * rate.
 */
package com.rensalia.ui.customer_invoice.add_invoice

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.rensalia.model.CCInvoiceItem
import com.rensalia.ui.theme.Black
import com.rensalia.utils.toNonNullString

import java.text.DecimalFormat

/**
 * Description and quantity are drawn straight from item, but rateAmountState is written on each
 * price edit. The caller owns and remembers it, so the price text lasts across recompositions.
 */
@Composable
internal fun InvoiceLineItemCardContent(
    item: CCInvoiceItem,
    onUpdate: (CCInvoiceItem) -> Unit,
    decimalFormat: DecimalFormat,
    onRemove: () -> Unit,
    rateAmountState: MutableState<TextFieldValue>,
) {
    Column(
        Modifier.padding(12.dp),
    ) {
        // Description
        TextField(
            value = item.description.toNonNullString(),
            onValueChange = { updateDescription(onUpdate, item, it) },
            modifier =
                Modifier.fillMaxWidth(1f),
            textStyle = TextStyle(color = Black),
            label = { Text("Description") },
            shape = RoundedCornerShape(12.dp),
            singleLine = true,
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Both text fields use weight(1f), so they split equally the width left after the total
        // text and the delete icon.
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Rate
            TextField(
                value = rateAmountState.value,
                onValueChange = {
                    allowOnlyDigits(decimalFormat, it, onRateChanged(onUpdate, item, rateAmountState))
                },
                modifier =
                    Modifier.weight(1f),
                label = { Text("Unit Price") },
                singleLine = true,
                textStyle = TextStyle(color = Black),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                shape = RoundedCornerShape(12.dp),
            )

            Spacer(modifier = Modifier.width(8.dp))

            // Quantity
            TextField(
                value = "${item.quantity?.toString() ?: ""}",
                onValueChange = { updateQuantity(onUpdate, item, it) },
                modifier =
                    Modifier.weight(1f),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                label = { Text("Qty") },
                singleLine = true,
                textStyle = TextStyle(color = Black),
                shape = RoundedCornerShape(12.dp),
            )

            Spacer(modifier = Modifier.width(8.dp))

            // The total is read from item.total, not worked out here, and is always shown with two
            // decimals; for example 12.5 shows as "12.50". String.format uses the default locale,
            // so the decimal separator follows the device.
            Text(
                text = "\u00a3" + String.format("%.2f", item.total),
                style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.SemiBold),
                modifier = Modifier.align(Alignment.CenterVertically),
            )

            Spacer(modifier = Modifier.width(8.dp))

            // Removal is handed straight to the caller with no confirmation step.
            IconButton(
                onClick = onRemove,
            ) {
                Icon(
                    imageVector = Icons.Default.Delete,
                    contentDescription = null,
                )
            }
        }
    }
}

/**
 * Every keystroke sends a full copy of the item, and clearing the field sends an empty
 * description.
 */
private fun updateDescription(
    onUpdate: (CCInvoiceItem) -> Unit,
    item: CCInvoiceItem,
    s: String,
) {
    onUpdate(item.copy(description = s))
}

/**
 * toIntOrNull turns "3" into 3, but "", "2.5" or "3a" become null. Since the field shows an empty
 * string for null, typing a letter after "3" clears the quantity field.
 */
private fun updateQuantity(
    onUpdate: (CCInvoiceItem) -> Unit,
    item: CCInvoiceItem,
    s: String,
) {
    onUpdate(item.copy(quantity = s.toIntOrNull()))
}

/**
 * Returns a closure that allowOnlyDigits is given as its callback. The state is set first so the
 * text shows as passed in, and then it is parsed: "12." gives 12.0, while "" or any unparsable
 * text gives a rate of 0.0.
 */
private fun onRateChanged(
    onUpdate: (CCInvoiceItem) -> Unit,
    item: CCInvoiceItem,
    rateAmountState: MutableState<TextFieldValue>,
): (TextFieldValue) -> Unit =

    { textFieldValue ->
        rateAmountState.value = textFieldValue
        val value = rateAmountState.value.text.toDoubleOrNull()
        onUpdate(item.copy(rate = value ?: 0.0))
    }
