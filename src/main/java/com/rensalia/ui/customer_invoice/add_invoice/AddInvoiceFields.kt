/*
 * Provides the building blocks of the add-invoice form. The main one is LineItemsTable, which
 * edits the line items, tax and discount held in CustomerInvoiceViewModel and keeps the totals in
 * step. Every edit replaces a state value in the model, and the resulting recomposition changes
 * the keys of a LaunchedEffect. That effect works out the totals again, stores them through
 * TotalsUpdater and passes them to the caller. The summary then reads the stored totals back from
 * the model.
 */
package com.rensalia.ui.customer_invoice.add_invoice

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.rensalia.model.CCInvoiceItem
import com.rensalia.ui.customer_invoice.CustomerInvoiceViewModel
import com.rensalia.utils.formatToTwoDecimalPlaces

// The form pieces AddInvoiceDialog lays out: field labels, text fields and the line-item table.

@Composable
fun TextFieldLabel(text: String, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, and the 8dp above and 4dp below are added after it.
    Text(
        text = text,
        modifier = modifier.padding(top = 8.dp, bottom = 4.dp),
        color = Color.Black,
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold
    )
}

/** A one-line field with a hint and a leading icon. */
@Composable
fun AppIconTextField(
    value: String,
    onValueChange: (String) -> Unit,
    hint: String,
    imageVector: ImageVector,
    modifier: Modifier = Modifier
) {
    // fillMaxWidth is always added, so this field spans its parent whatever modifier the caller
    // passes.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        placeholder = { Text(hint) },
        leadingIcon = { Icon(imageVector, contentDescription = null) },
        singleLine = true,
        shape = RoundedCornerShape(8.dp)
    )
}

/**
 * Works like AppIconTextField but has no icon and no fillMaxWidth, so the caller's modifier alone
 * sets the width.
 */
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    hint: String,
    modifier: Modifier = Modifier
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        placeholder = { Text(hint) },
        singleLine = true,
        shape = RoundedCornerShape(8.dp)
    )
}

/**
 * The invoice's line items (each editable and removable, "Add Item" appends a blank one), the tax
 * and discount inputs and the totals. Every change works the totals out again with calculateTotals;
 * they are written to the view model and reported through onTotalsCalculated.
 */
@Composable
fun LineItemsTable(
    model: CustomerInvoiceViewModel,
    currencySymbol: String?,
    onTotalsCalculated: (subtotal: String, tax: String, discount: String, grandTotal: String) -> Unit
) {
    // items is read once per composition. Every update lambda below builds on this snapshot and
    // the row's index.
    val items = model.items.value
    // The effect runs on first composition and again whenever any key changes, cancelling the
    // previous run. The amounts are keyed by their text, so a change that leaves the text the same
    // does not rerun it.
    LaunchedEffect(items, model.taxAmount.value.text, model.taxType.value, model.discountAmount.value.text, model.discountType.value) {
        calculateTotals(
            items = items,
            taxAmount = model.taxAmount.value,
            taxType = model.taxType.value,
            discountAmount = model.discountAmount.value,
            discountType = model.discountType.value
        ) { subtotal, tax, discount, grandTotal ->
            TotalsUpdater(model).invoke(subtotal, tax, discount, grandTotal)
            // By the time onTotalsCalculated runs, the model already holds the same four values.
            onTotalsCalculated(subtotal, tax, discount, grandTotal)
        }
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        // Edits and removals copy the list, change the copy at index and assign it back, so the
        // items key receives a new list.
        items.forEachIndexed { index, item ->
            InvoiceLineItemUI(
                item = item,
                onUpdate = { updated -> model.items.value = items.toMutableList().also { it[index] = updated } },
                onRemove = { model.items.value = items.toMutableList().also { it.removeAt(index) } }
            )
        }
        // A default CCInvoiceItem goes on the end. The plus operator builds a new list rather than
        // changing the old one.
        TextButton(onClick = { model.items.value = items + CCInvoiceItem() }) {
            Icon(Icons.Default.Add, contentDescription = null)
            Text("Add Item")
        }
        // Each tax and discount input writes straight to its model state. That changes an effect
        // key and starts a new calculation.
        TaxAndDiscountSection(
            taxValue = model.taxAmount.value,
            onTaxValueChange = { model.taxAmount.value = it },
            taxType = model.taxType.value,
            onTaxTypeChange = { model.taxType.value = it },
            discountValue = model.discountAmount.value,
            onDiscountValueChange = { model.discountAmount.value = it },
            discountType = model.discountType.value,
            onDiscountTypeChange = { model.discountType.value = it }
        )
        // A null currency symbol leaves the totals without a prefix.
        val symbol = currencySymbol.orEmpty()
        val zero = formatToTwoDecimalPlaces(0.0)
        // A total that is still empty, as before the first calculation finishes, shows as the
        // formatted zero. For example, with symbol "£" and an empty subTotal, the card shows "£"
        // followed by formatToTwoDecimalPlaces(0.0).
        SummaryCard(
            subtotal = symbol + model.subTotal.value.ifEmpty { zero },
            tax = symbol + model.taxValue.value.ifEmpty { zero },
            discount = symbol + model.discountValue.value.ifEmpty { zero },
            grandTotal = symbol + model.grandTotal.value.ifEmpty { zero }
        )
    }
}
