/*
 * Renders a full-screen dialog that shows one invoice: its line items, any recorded payments, and
 * a card of totals. ViewInvoiceDialog reads an InvoiceModel and hands each item to InvoiceItemRow,
 * each payment to CCInvoicePaymentItem, and four totals to SummaryRow. In the dialog, rows get
 * isFromViewInvoice = true, which disables the text fields and hides the remove button.
 * InvoiceItemRow keeps typed text in its own remembered state and writes parsed values back into
 * the item it was given before calling onAfterTextChanged. Every amount is prefixed with
 * BaseApplication.currencySymbol.
 */
package com.rensalia.ui.customer_invoice.add_invoice

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.rensalia.base.BaseApplication
import com.rensalia.model.CCInvoiceItem
import com.rensalia.model.CCInvoicePayment
import com.rensalia.model.InvoiceModel
import com.rensalia.utils.formatTimestampZulu
import com.rensalia.utils.toFormat
import com.rensalia.utils.toNonNullString

/**
 * Shows one invoice line as a card with description, rate and quantity fields and a computed line
 * total. Edits change the passed-in item in place, and that same instance is then reported through
 * onAfterTextChanged. When isFromViewInvoice is true the fields are disabled and the remove button
 * is absent, so no edits or removals come from the row.
 */
@Composable
fun InvoiceItemRow(
    item: CCInvoiceItem,
    isFromViewInvoice: Boolean,
    onRemoveItemClicked: () -> Unit,
    onAfterTextChanged: (CCInvoiceItem) -> Unit
) {

    // Field text lives in remembered state that is seeded from the item on first composition only.
    // Because remember has no key here, later changes made to the item from outside do not replace
    // the text already shown.
    var description by remember { mutableStateOf(item.description) }
    // The rate text stays exactly as typed while the item gets a parsed Double. Commas are
    // stripped first, so "1,250.5" stores 1250.5. Text that does not parse, such as "" or "12a",
    // stores 0.0 while the field still shows what was typed.
    var rate by remember { mutableStateOf(item.rate.toString()) }
    // Quantity parses as a whole number only, so "3" stores 3 but "2.5" or an empty field stores
    // 0. With a stored 0 the line total shows 0.00.
    var qty by remember { mutableStateOf(item.quantity.toString()) }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(5.dp),
        elevation = CardDefaults.cardElevation(2.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFFF2F2F2)),
        shape = RoundedCornerShape(12.dp),
    ) {
        Column(
            modifier = Modifier
                .padding(12.dp)
                .fillMaxWidth()
        ) {
            // Each change runs three steps in order: update local state so the field redraws,
            // write the text into item.description, then pass the changed item to
            // onAfterTextChanged. The rate and quantity fields follow the same order with their
            // parsed values.
            OutlinedTextField(
                value = description.toNonNullString(),
                onValueChange = {
                    description = it
                    item.description = it
                    onAfterTextChanged(item)
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = !isFromViewInvoice,
                textStyle = TextStyle(color = Color.Black),
                label = { Text("Description") },
                singleLine = true
            )

            Spacer(Modifier.height(8.dp))

            // --- Rate, Qty, Total Row ---
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Rate Field
                OutlinedTextField(
                    value = rate,
                    onValueChange = {
                        rate = it
                        item.rate = it.replace(",", "").toDoubleOrNull() ?: 0.0
                        onAfterTextChanged(item)
                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 4.dp),
                    enabled = !isFromViewInvoice,
                    textStyle = TextStyle(color = Color.Black),
                    label = { Text("Rate") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    singleLine = true
                )

                // Qty Field
                OutlinedTextField(
                    value = qty,
                    onValueChange = {
                        qty = it
                        item.quantity = it.toIntOrNull() ?: 0
                        onAfterTextChanged(item)
                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 4.dp),
                    enabled = !isFromViewInvoice,
                    textStyle = TextStyle(color = Color.Black),
                    label = { Text("Qty") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true
                )

                // The total comes from the item fields, not the field text. It updates because
                // editing rate or qty changes state and recomposes the row. For example, rate 12.5
                // and qty 3 show "37.50" after the currency symbol. The decimal separator follows
                // the default locale of String.format.
                val calculatedTotal = item.rate * (item.quantity ?: 0)
                Text(
                    text = "${BaseApplication.currencySymbol}${"%.2f".format(calculatedTotal)}",
                    modifier = Modifier
                        .padding(start = 8.dp),
                    color = Color.Black,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )

                // The remove button is composed only in edit mode. With isFromViewInvoice true,
                // onRemoveItemClicked cannot be reached from this row.
                if (!isFromViewInvoice) {
                    IconButton(onClick = onRemoveItemClicked) {
                        Icon(
                            Icons.Default.Close,
                            contentDescription = "Remove item",
                            tint = Color.Red
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows one label and amount line of the totals card. The value arrives as a string and is parsed
 * again with toFloatOrNull, so a string that does not parse is shown as BaseApplication.format of
 * 0f. isTotal makes both texts bold, and isLargerFont raises both from 12sp to 14sp.
 */
@Composable
fun SummaryRow(
    label: String,
    value: String,
    isTotal: Boolean = false,
    isLargerFont: Boolean = false
) {
    // SpaceBetween keeps the label at the left edge and the amount at the right edge, however long
    // either one is.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = label,
            fontWeight = if (isTotal) FontWeight.Bold else FontWeight.Normal,
            color = Color.Black,
            fontSize = if (isLargerFont) 14.sp else 12.sp
        )

        // The amount is the currency symbol followed directly by the formatted number, with no
        // space between them.
        Text(
            text = "${BaseApplication.currencySymbol}${BaseApplication.format(value.toFloatOrNull() ?: 0f)}",
            fontWeight = if (isTotal) FontWeight.Bold else FontWeight.Normal,
            color = Color.Black,
            fontSize = if (isLargerFont) 14.sp else 12.sp,
        )
    }
}

/**
 * Shows one recorded payment as a card. The payment mode appears in bold on the left, an optional
 * timestamp sits under it, and the amount is in green on the right. A null payment_mode is shown
 * as "Unknown".
 */
@Composable
fun CCInvoicePaymentItem(payment: CCInvoicePayment) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp),
        elevation = CardDefaults.cardElevation(2.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFFF2F2F2)),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this column all the width the amount does not need, so the amount
            // keeps its natural width at the end of the row.
            Column(
                Modifier
                    .weight(1f)
                    .padding(end = 8.dp)
            ) {
                Text(
                    text = payment.payment_mode ?: "Unknown",
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
                // The timestamp line is left out entirely when created_at is null or empty. The
                // pattern gives day, short month name, four-digit year and a 12-hour time with an
                // AM/PM marker.
                payment.created_at?.takeIf { it.isNotEmpty() }?.let {
                    Text(
                        text = it.formatTimestampZulu("dd MMM yyyy hh:mm a").toNonNullString(),
                        color = Color(0xFF707070),
                        fontSize = 12.sp
                    )
                }
            }
            // When amount is null, the row has no amount text. Otherwise the amount is converted
            // to Float before toFormat is applied.
            payment.amount?.let { amount ->
                Text(
                    text = "${BaseApplication.currencySymbol}${amount.toFloat().toFormat()}",
                    color = Color(0xFF008000),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

/**
 * Shows an InvoiceModel as a header with number and status, above a scrolling body of items,
 * payments and totals. Apart from the scroll position it holds no state of its own. The close
 * icon, the back button and the dialog's own dismiss request all go through onDismiss.
 */
@Composable
fun ViewInvoiceDialog(
    modifier: Modifier = Modifier,
    viewInvoice: InvoiceModel,
    onDismiss: () -> Unit
) {
    // usePlatformDefaultWidth = false lets the card span the full screen width instead of the
    // platform's narrower dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            dismissOnBackPress = true
        )
    ) {
        // Height is capped at 95% of the space available to the dialog.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.95f),
            shape = RoundedCornerShape(10.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(10.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The number is a fixed "INV000" followed by the raw id, with no padding to a
                    // set width. So id 42 shows "#INV00042" and id 1234 shows "#INV0001234". The
                    // status is interpolated as it stands.
                    Text(
                        text = "View #INV000${viewInvoice.id} - (${viewInvoice.status})",
                        color = Color.Black,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )
                    IconButton(onClick = onDismiss) {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = "Close",
                            tint = Color.Black,
                        )
                    }
                }

                // weight(1f) gives the scrolling body all the height left under the header, so the
                // header stays in place while the body scrolls.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                ) {

                    Text(
                        text = "Invoice Items",
                        modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
                        color = Color.Black,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )

                    // Every item is passed with isFromViewInvoice = true, so the remove and
                    // text-change callbacks given here are not triggered from this dialog. index
                    // is captured per item for those callbacks.
                    viewInvoice.invoice_items.forEachIndexed { index, item ->
                        InvoiceItemRow(
                            item,
                            isFromViewInvoice = true,
                            onRemoveItemClicked = {
                                viewInvoice.invoice_items.toMutableList().removeAt(index)
                            },
                            onAfterTextChanged = { updatedItem ->
                                viewInvoice.invoice_items.toMutableList()[index] = updatedItem
                            }
                        )
                    }

                    // The payments heading and list are skipped together when the invoice has no
                    // payments, so no empty section is drawn.
                    if (viewInvoice.invoice_payments.isNotEmpty()) {
                        Text(
                            text = "Invoice Payments",
                            modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
                            color = Color.Black,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold
                        )

                        viewInvoice.invoice_payments.forEach { payment ->
                            CCInvoicePaymentItem(payment)
                            // A spacer follows every payment card, the last one included, and
                            // separates it from the summary heading.
                            Spacer(Modifier.height(10.dp))
                        }
                    }

                    Text(
                        text = "Total Summary",
                        modifier = Modifier.padding(horizontal = 10.dp, vertical = 10.dp),
                        color = Color.Black,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )

                    // The totals card uses the same light grey as the item cards but a higher
                    // elevation.
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp),
                        elevation = CardDefaults.cardElevation(4.dp),
                        colors = CardDefaults.cardColors(containerColor = Color(0xFFF2F2F2)),
                        shape = RoundedCornerShape(12.dp),
                    ) {
                        Column(
                            modifier = Modifier
                                .padding(16.dp)
                        ) {
                            // Each total may be null; toFloat runs only when a value is present,
                            // and toFormat's result is then passed as a string. SummaryRow parses
                            // that string back into a number before showing it. Only the grand
                            // total row is bold and larger.
                            SummaryRow("Subtotal:", viewInvoice.sub_total?.toFloat().toFormat(), false, false)
                            Spacer(Modifier.height(10.dp))
                            SummaryRow("Tax:", viewInvoice.tax?.toFloat().toFormat(), false, false)
                            Spacer(Modifier.height(10.dp))
                            SummaryRow("Discount:", viewInvoice.discount?.toFloat().toFormat(), false, false)
                            Spacer(Modifier.height(10.dp))
                            SummaryRow("Grand Total:", viewInvoice.grand_total?.toFloat().toFormat(), true, true)
                        }
                    }
                }
            }
        }
    }
}
