/*
 * Draws a mandate details card with three parts: a header row holding a title and a close button,
 * a scrolling list of customer details, bank details, subscriptions and payments, and a bottom row
 * with two buttons. The caller passes in every value it shows, and invoke renders them as a
 * composable. The buttons only set flags on DirectDebitViewModel and leave the response to it.
 * Payments come from a State that is read while the list is built, so a change to that State
 * rebuilds the list, and each payment row is drawn by PaymentItemContent using its index.
 */
package com.rensalia.ui.direct_debit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.rensalia.R
import com.rensalia.model.DDPaymentModel
import com.rensalia.model.DDSubscriptionModel

/**
 * The constructor fixes every value except listOfPayments, whose current contents are read again
 * on each composition.
 */
internal class MandateCardContent(
    private val customerName: String,
    private val email: String,
    private val phone: String,
    private val createdOn: String,
    private val accountNumber: String,
    private val sortCode: String,
    private val subscriptions: List<DDSubscriptionModel>,
    private val listOfPayments: State<List<DDPaymentModel>>,
    private val onClose: () -> Unit,
    private val viewModel: DirectDebitViewModel
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        Column(modifier = Modifier.fillMaxSize().padding(15.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the title all the width the close button does not use, so the
                // button stays at the right end and a long title wraps instead of pushing it out.
                Text(
                    text = stringResource(R.string.customer_mandate_details),
                    modifier = Modifier.weight(1f),
                    color = Color.Black,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold
                )
                // This only calls onClose, so the caller decides how the card is dismissed.
                IconButton(onClick = onClose) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
            }

            // weight(1f) gives the list whatever height the header and button row leave, so the
            // buttons stay on screen below it; the 80dp bottom padding lets the last rows scroll
            // clear of the bottom edge.
            LazyColumn(
                modifier = Modifier.weight(1f).padding(vertical = 8.dp),
                contentPadding = PaddingValues(bottom = 80.dp)
            ) {
                // These arguments come from the properties of the same names and are passed
                // explicitly in the order the builder declares them.
                buildPaymentsList(subscriptions, customerName, email, phone, createdOn, accountNumber, sortCode, listOfPayments)
            }

            // This row comes after the list in the Column, so it sits below the scrolling area
            // instead of scrolling with it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.Transparent)
                    .padding(8.dp)
                    .padding(bottom = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // This sets the subscription flag to true, and nothing in this class ever sets it
                // back to false.
                Button(
                    onClick = { viewModel.changeSubscriptionFlag(true) },
                    modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary)
                ) {
                    Text(text = "Subscription")
                }
                // This sets the one-off flag to true in the same way, leaving the ViewModel to act
                // on it.
                Button(
                    onClick = { viewModel.changeOneOffPaymentFlag(true) },
                    modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary)
                ) {
                    Text(text = "One-Off")
                }
            }
        }
    }

    /**
     * Builds the items inside LazyColumn
     */
    private fun LazyListScope.buildPaymentsList(
        items: List<DDSubscriptionModel>,
        customerName: String,
        email: String,
        phone: String,
        createdOn: String,
        accountNumber: String,
        sortCode: String,
        listOfPayments: State<List<DDPaymentModel>>
    ) {
        // The customer details always appear in this fixed order, one list item each, and the
        // spacer after them separates them from the bank details.
        item { Text(text = customerName) }
        item { Text(text = email) }
        item { Text(text = phone) }
        item { Text(text = createdOn) }
        item { Spacer(modifier = Modifier.height(16.dp)) }
        item { Text(text = accountNumber) }
        item { Text(text = sortCode) }
        item { Text(text = "SUBSCRIPTIONS") }
        // This adds one row for each subscription, so an empty list leaves the heading with
        // nothing under it.
        items(items) { subscription: DDSubscriptionModel ->
            Text(text = subscription.name.toString())
        }
        item { Text(text = "PAYMENTS") }

        // The value is read once, so the row count and every row come from the same list; for
        // example, a list of 3 payments gives rows with index 0, 1 and 2.
        val paymentsList = listOfPayments.value
        // Each row makes its own PaymentItemContent over that same list, so items[index] is always
        // within range.
        items(paymentsList.size) { index ->
            PaymentItemContent(paymentsList)(this, index)
        }
    }
}
