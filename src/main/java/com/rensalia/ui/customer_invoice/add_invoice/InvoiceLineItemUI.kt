/*
 * Wraps one invoice line in a raised grey card and creates the per-card state its content needs.
 * That state is a remembered DecimalFormat and the text state for the unit price field, and both
 * go with the item and the callbacks to InvoiceLineItemCardContent.
 */
package com.rensalia.ui.customer_invoice.add_invoice

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.rensalia.model.CCInvoiceItem
import com.rensalia.ui.theme.Grey_F9F9F9
import com.rensalia.utils.toNonNullString

import java.text.DecimalFormat

@Composable
fun InvoiceLineItemUI(
    item: CCInvoiceItem,
    onUpdate: (CCInvoiceItem) -> Unit,
    onRemove: () -> Unit,
) {
    // The pattern groups thousands and keeps exactly two decimals, so 1234.5 formats as "1,234.50"
    // with the default locale's symbols.
    val decimalFormat = remember { DecimalFormat("###,###,##0.00") }
    // remember has no key, so the text comes from item.rate only on first composition. A rate of
    // 5.0 starts as "5.0", and later outside changes to rate do not reset the field.
    val rateAmountState = remember { mutableStateOf(TextFieldValue(item.rate.toString().toNonNullString())) }
    Card(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(vertical = 6.dp),
        shape = RoundedCornerShape(12.dp),
        colors =
            CardDefaults.cardColors(
                containerColor = Grey_F9F9F9,
            ),
        elevation =
            CardDefaults.cardElevation(
                defaultElevation = 4.dp,
            ),
    ) {
        InvoiceLineItemCardContent(item, onUpdate, decimalFormat, onRemove, rateAmountState)
    }
}
