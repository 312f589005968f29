/*
 * Renders one invoice as a tappable Compose card: a top row with the business name, type and
 * number, creation time, and the grand total and paid amount, then a bottom row with a status pill
 * and action links. A status equal to "paid" or "cancel" (any case) hides the sell icon, Edit and
 * Delete, and also blocks the pill's click, because invokeIfPayable repeats the same status test
 * before it runs onStatus. Download is shown for every status. Edit and Delete appear only when
 * their callbacks are non-null.
 */
package com.rensalia.ui.customer_invoice.invoice_list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Sell
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.rensalia.base.BaseApplication
import com.rensalia.model.InvoiceModel
import com.rensalia.ui.theme.White
import com.rensalia.utils.formatToTwoDecimalPlaces
import com.rensalia.utils.formatTimestampZulu
import com.rensalia.utils.toNonNullString

/**
 * Only onDownload is required. The other callbacks default to null, and a null callback either
 * hides its control or leaves a click that does nothing. The caller's modifier comes first in the
 * card's chain, so fillMaxWidth, padding and clickable are added after whatever the caller passed.
 */
@Composable
fun InvoiceItemUI(
    invoiceModel: InvoiceModel,

    onDownload: () -> Unit,
    onEdit: (() -> Unit)? = null,
    onDelete: (() -> Unit)? = null,
    onStatus: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,

    modifier: Modifier = Modifier
) {

    // Paid or cancelled invoices can no longer be edited, deleted or have their status changed
    val isPaid = invoiceModel.status.equals("paid", ignoreCase = true) ||
        invoiceModel.status.equals("cancel", ignoreCase = true)

    // The card is clickable even when onClick is null; the safe call turns the tap into a no-op.
    // Because padding comes before clickable, the 4dp outer margin is not part of the touch area.
    Card(
        modifier = modifier.fillMaxWidth().padding(4.dp).clickable { onClick?.invoke() },
        shape = RoundedCornerShape(12),
        colors = CardDefaults.cardColors(containerColor = Color(0xFFF5F5F5))
    ) {

        Column(
            modifier = Modifier.fillMaxWidth().padding(12.dp)
        ) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {

                // weight(1f) gives this column all the width left over, so the amounts column on
                // the right keeps its natural width and long names wrap instead of pushing it off.
                Column(
                    modifier = Modifier.weight(1f)
                ) {

                    Text(
                        text = invoiceModel.business_name.toNonNullString(),
                        style = MaterialTheme.typography.bodyMedium.copy(
                            color = Color.Black,
                            fontWeight = FontWeight.Bold
                        )
                    )

                    // The number is a fixed "INV000" prefix followed by the raw id, not a
                    // zero-padded field: id 42 shows as "INV00042" and id 1234 as "INV0001234".
                    Text(
                        text = "${invoiceModel.invoice_type.toNonNullString()} - INV000${invoiceModel.id}",
                        style = MaterialTheme.typography.bodySmall.copy(
                            color = Color.Black,
                            fontWeight = FontWeight.SemiBold
                        )
                    )

                    // orEmpty shows a blank line when formatTimestampZulu returns null, instead of
                    // the text "null".
                    Text(
                        text = invoiceModel.created_at.formatTimestampZulu("dd MMM yyyy, hh:mm a").orEmpty(),
                        style = MaterialTheme.typography.bodySmall.copy(
                            color = Color(0xFF707070)
                        )
                    )
                }

                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.End
                ) {

                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        // The grand total is shown in the plain string form of its value, without
                        // the two-decimal formatting used for the paid amount below.
                        Text(
                            text = BaseApplication.currencySymbol.plus(invoiceModel.grand_total.toString().toNonNullString()),
                            style = MaterialTheme.typography.bodyMedium.copy(
                                color = Color.Black,
                                fontWeight = FontWeight.Bold
                            )
                        )

                    }

                    // The green paid line is drawn only when paid_amount is non-null. Its value
                    // goes through Float before formatToTwoDecimalPlaces.
                    invoiceModel.paid_amount?.let {
                        Text(
                            text = BaseApplication.currencySymbol.plus(it.toFloat().formatToTwoDecimalPlaces()),
                            style = MaterialTheme.typography.bodySmall.copy(
                                color = Color(0xFF008000),
                                fontWeight = FontWeight.Bold
                            )
                        )
                    }

                }

            }

            Spacer(modifier = Modifier.height(8.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // clickable sits after background and before padding, so the whole coloured pill,
                // padding included, takes taps. The tap always registers, but invokeIfPayable
                // decides whether onStatus actually runs.
                Box(
                    modifier = Modifier
                        .background(Color(0xFF01A299), CircleShape)
                        .clickable { invokeIfPayable(invoiceModel, onStatus) }
                        .padding(horizontal = 12.dp, vertical = 4.dp)
                ) {

                    Row(
                        horizontalArrangement = Arrangement.Center
                    ) {

                        Text(
                            text = invoiceModel.status.toNonNullString(),
                            color = Color.White,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold
                        )

                        // The icon is shown under the same condition that lets the pill's click
                        // reach onStatus.
                        if (!isPaid) {
                            Icon(
                                imageVector = Icons.Default.Sell,
                                contentDescription = null,
                                tint = White
                            )
                        }

                    }

                }

                Row {

                    Text(
                        modifier = Modifier.clickable { runDownloadCallback(onDownload) }.padding(6.dp),
                        text = "Download",
                        fontSize = 12.sp,
                        color = Color(0xFF01A299)
                    )

                    // For paid or cancelled invoices, both links are hidden even when their
                    // callbacks are supplied.
                    if (!isPaid) {

                        if (onEdit != null) {
                            Text(
                                text = "Edit",
                                modifier = Modifier.clickable { runEditCallback(onEdit) }.padding(6.dp),
                                color = Color(0xFF01A299),
                                fontSize = 12.sp
                            )
                        }

                        // onDelete is a val parameter, so after the null check it is smart-cast
                        // and can be invoked directly in the lambda.
                        if (onDelete != null) {
                            Text(
                                text = "Delete",
                                modifier = Modifier.clickable { onDelete.invoke() }.padding(6.dp),
                                color = Color.Red,
                                fontSize = 12.sp
                            )
                        }

                    }

                }

            }

        }

    }

}

/**
 * Invokes the callback directly, with no check or side effect of its own.
 */
private fun runDownloadCallback(callback: () -> Unit) {
    callback.invoke()
}

private fun runEditCallback(callback: () -> Unit) {
    callback.invoke()
}

/**
 * Repeats the status test from InvoiceItemUI, so any change to which statuses count as closed must
 * be made in both places. The match is exact apart from case: "Cancel" blocks the callback, but
 * "cancelled" does not equal "cancel" and lets it run.
 */
private fun invokeIfPayable(model: InvoiceModel, callback: (() -> Unit)?) {

    val isPaid = model.status.equals("paid", ignoreCase = true) ||
        model.status.equals("cancel", ignoreCase = true)

    // A null callback makes the pill tap a no-op even for open invoices.
    if (!isPaid && callback != null) {
        callback.invoke()
    }

}
