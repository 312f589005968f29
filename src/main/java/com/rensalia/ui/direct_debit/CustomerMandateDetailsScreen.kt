/*
 * Shows one direct-debit customer's details, account fields, subscriptions and payments in a
 * full-screen dialog, and opens the subscription and one-off payment dialogs from it. Customer
 * fields and subscriptions arrive as parameters. The payment list and the two dialog flags are
 * read from DirectDebitViewModel as lifecycle-aware state, so any change there recomposes the
 * screen. Tapping "+ Subscription" or "+ Transaction" sets a flag in the view model, and the
 * matching dialog composes on the next pass; a lambda handed to that dialog clears the flag again.
 * SubscriptionItem and TransactionItem draw the list cards, while toTitleCase and getStatusColor
 * prepare the frequency text and the badge colour.
 */
package com.rensalia.ui.direct_debit

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.rensalia.model.DDPaymentModel
import com.rensalia.model.DDSubscriptionModel
import com.rensalia.ui.direct_debit.one_off_payment.OneOffPaymentDialog
import com.rensalia.ui.direct_debit.subscription.SubscriptionDialog
import com.rensalia.ui.theme.Black
import com.rensalia.ui.theme.Grey_F9F9F9
import com.rensalia.utils.formatTimestampZulu

/**
 * The caller must keep this in composition only while the screen should show. Dialog calls onClose
 * on a dismiss request such as back press, but it does not remove itself, so the caller has to
 * stop composing it.
 */
@Composable
fun CustomerMandateDetailsScreen(
    viewModel: DirectDebitViewModel,
    customerName: String,
    email: String,
    phone: String,
    createdOn: String,
    accountNumber: String,
    sortCode: String,
    subscriptions: List<DDSubscriptionModel>,
    payments: List<DDPaymentModel>, // ❌ not used → will cause warning
    onClose: () -> Unit,

    onSubscriptionClick: () -> Unit, // ❌ unused
    onOneOffPaymentClick: () -> Unit // ❌ unused
) {
    // The delegated property re-reads the current list on each recomposition. Collection pauses
    // while the lifecycle is below STARTED.
    val listOfPayments by viewModel.listOfPayments.collectAsStateWithLifecycle()
    // Reading .value here still subscribes this composition. A change to the flag therefore
    // recomposes the screen and adds or removes the dialog.
    val showOneOffPaymentDialog = viewModel.showOneOffPaymentDialog.collectAsStateWithLifecycle().value
    val showSubscription = viewModel.showSubscription.collectAsStateWithLifecycle().value
    // The one-off dialog exists only while the flag is true. The first lambda and the trailing
    // lambda both set it back to false, so either path closes it; the middle lambda does nothing.
    if (showOneOffPaymentDialog) {
        OneOffPaymentDialog(
            viewModel,
            { viewModel.changeOneOffPaymentFlag(false) },
            {}
        ) {
            viewModel.changeOneOffPaymentFlag(false)
        }
    }

    // The two fixed label lists are passed in this order. Only the fourth argument clears the
    // flag, and the trailing lambda is empty.
    if (showSubscription) {
        SubscriptionDialog(
            viewModel,
            listOf("Daily", "Weekly", "Monthly", "Custom"),
            listOf("Until Further Notice", "Specific Number Of Payments"),
            { viewModel.changeSubscriptionFlag(false) }
        ) {
        }

    }

    // usePlatformDefaultWidth = false lifts the platform's width limit. Together with the
    // fillMaxSize Surface below, this makes the dialog cover the whole window.
    Dialog(
        onDismissRequest = onClose,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // A zero corner radius keeps the full-screen surface square.
        Surface(
            modifier = Modifier.fillMaxSize(),
            shape = RoundedCornerShape(0.dp)
        ) {

            Column(
                modifier = Modifier
                    .fillMaxSize()
            ) {

                // Each section below is its own item or items block, so the 12 dp spacing applies
                // between headers and cards alike. The 16 dp padding insets all content from the
                // screen edges.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {

                    // 👤 CUSTOMER INFO
                    item {
                        Column(
                            modifier = Modifier.padding(12.dp)
                        ) {

                            Text(
                                text = customerName,
                                style = MaterialTheme.typography.headlineSmall,
                                color = Color.Black
                            )

                            // isNotBlank hides a line whose value is empty or only whitespace,
                            // instead of leaving a blank row.
                            if (email.isNotBlank())
                                Text(text = email, color = Color.Gray)

                            if (phone.isNotBlank())
                                Text(text = phone, color = Color.Gray)

                            if (createdOn.isNotBlank())
                                Text(text = "Created: $createdOn", color = Color.Gray)
                        }
                    }

                    // 🏦 ACCOUNT DETAILS
                    item {

                        SectionTitle("Account Details")

                        // ifBlank substitutes N/A for an empty or whitespace-only value, so both
                        // account rows always show something.
                        InfoRow(
                            "Account Number",
                            accountNumber.ifBlank { "N/A" }
                        )

                        InfoRow(
                            "Sort Code",
                            sortCode.ifBlank { "N/A" }
                        )
                    }

                    // 🔄 ACTIVE SUBSCRIPTION
                    item {

                        SectionTitle(text = "Active Subscription")
                       // The weighted Spacer takes all spare width, which pushes the add link to
                       // the right edge of the row.
                       Row(modifier = Modifier.padding(horizontal = 10.dp)) {
                            // This count comes from the subscriptions parameter, not from the view
                            // model.
                            Text(
                                text = "Subscriptions ${subscriptions.size}",
                                color = Color.DarkGray,
                                style = MaterialTheme.typography
                                    .labelLarge.copy(textAlign = TextAlign.Start),
                                modifier = Modifier
                            )

                            Spacer(modifier = Modifier.weight(1f))
                            Text(
                                text = "+ Subscription",
                                color = Color.DarkGray,
                                style = MaterialTheme.typography
                                    .labelLarge.copy(textAlign = TextAlign.End),
                                modifier = Modifier.clickable{
                                    // This only sets the flag. SubscriptionDialog itself is
                                    // composed at the top of this function on the next
                                    // recomposition.
                                    viewModel.changeSubscriptionFlag(true)
                                }
                            )

                        }

                    }

                    // No key is given, so rows are tracked by position. The subscription name
                    // fills both the title and the badge. The space appended before toTitleCase
                    // survives it, so MONTHLY becomes "Monthly ", and an amount of 9.99 shows as
                    // "£9.99 ".
                    items(subscriptions) { subscription ->
                        SubscriptionItem(
                            subscriptionName = subscription.name.orEmpty(),
                            customerName = subscription.name.orEmpty(),
                            frequency = toTitleCase("${subscription.subscription_frequency} "),
                            createdDate = subscription.created_at.orEmpty(),
                            amount ="£${subscription.amount} " ,
                            onClick = { })
                    }

                    // 💳 PAYMENTS
                    item {
                        Row(modifier = Modifier.padding(horizontal = 10.dp)) {
                            // This count reflects listOfPayments from the view model, so it
                            // updates whenever that state changes.
                            Text(
                                text = "Transaction count ${listOfPayments.size}",
                                color = Color.DarkGray,
                                style = MaterialTheme.typography
                                    .labelLarge.copy(textAlign = TextAlign.Start),
                                modifier = Modifier
                            )

                            Spacer(modifier = Modifier.weight(1f))
                            Text(
                                text = "+ Transaction",
                                color = Color.DarkGray,
                                style = MaterialTheme.typography
                                    .labelLarge.copy(textAlign = TextAlign.End),
                                modifier = Modifier.clickable {
                                    // As with the subscription link, this only flips the flag that
                                    // makes OneOffPaymentDialog compose.
                                    viewModel.changeOneOffPaymentFlag(true)
                                }
                            )

                        }
                    }


                    // Each payment's status string goes into TransactionItem's customerName slot,
                    // which shows it as the badge and picks its colour through getStatusColor. A
                    // null status becomes empty through orEmpty, and the badge is then hidden.
                    items(listOfPayments) { payment ->
                        TransactionItem(
                            subscriptionName = payment.subscription_name.orEmpty(),
                            customerName = payment.status.orEmpty(),
                            createdDate = payment.created_at.orEmpty(),
                            amount ="£${payment.amount} " ,
                            onClick = { })
                    }
                }


            }
        }
    }
}

/**
 * Emits a title and a divider without a wrapping layout, so the caller's layout arranges the two.
 */
@Composable
fun SectionTitle(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(vertical = 8.dp),
        color = Color.Black,
        fontWeight = FontWeight.Bold,
        fontSize = 18.sp
    )
    HorizontalDivider(thickness = .5.dp, color = Color.Gray)

}

/**
 * Stacks the label above the value, with a light divider under each pair. fillMaxWidth lets the
 * divider span the full row.
 */
@Composable
fun InfoRow(label: String, value: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp)
    ) {
        Text(
            text = label,
            color = Color.Gray,
            fontSize = 18.sp
        )
        Text(
            text = value,
            color = Color.Black,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        HorizontalDivider(
            modifier = Modifier.padding(top = 4.dp),
            thickness = .5.dp,
            color = Color.LightGray
        )
    }
}

/**
 * Draws a card with the title and badge on top, then the frequency and the created date, then the
 * amount at the right. All strings arrive ready to show; only createdDate is reformatted here.
 */
@Composable
fun SubscriptionItem(
    subscriptionName: String,
    customerName: String,
    frequency: String,
    createdDate: String,
    amount: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // padding sits before clickable in the chain, so the 4 dp margin around the card is not part
    // of the click area.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(4.dp)
            .clickable {
                onClick()
            },
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = Grey_F9F9F9
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 2.dp
        )
    ) {
        Column(
            modifier = Modifier
                .padding(12.dp)
        ) {
            // Row 1: Title + customer name
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the title all the width the badge does not need. A long title
                // therefore wraps instead of pushing the badge off the card.
                Text(
                    text = subscriptionName,
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.titleLarge.copy(
                        color = Black,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
                // The badge is skipped for an empty string. background is applied before padding,
                // so the coloured shape also covers the 8 dp side padding around the text.
                if (customerName.isNotEmpty()) {
                    Text(
                        text = customerName,
                        color = Color.White,
                        fontSize = 14.sp,
                        modifier = Modifier
                            .background(
                                color = Color(0xFF4CAF50),
                                shape = RoundedCornerShape(8.dp)
                            )
                            .padding(horizontal = 8.dp)
                    )
                }
            }

            Spacer(modifier = Modifier.height(4.dp))

            // Frequency and created date
            Text(
                text = frequency,
                style = MaterialTheme.typography.titleMedium.copy(color = Black, fontSize = 17.sp),
                modifier = Modifier.fillMaxWidth()
            )
            // A createdDate that is no UTC timestamp the server sends is shown as given.
            val time = formatTimestampZulu(createdDate, "dd MMM yyyy, hh:mm a") ?: createdDate

            Text(
                text = time,
                style = MaterialTheme.typography.titleMedium.copy(color = Black, fontSize = 17.sp),
                modifier = Modifier.fillMaxWidth()
            )

            Spacer(modifier = Modifier.height(6.dp))

            // Amount
            Row(
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
            ) {
                // Invisible icon keeps the row height
                Icon(
                    imageVector = Icons.Default.Add,
                    contentDescription = "Entry Icon",
                    modifier = Modifier
                        .size(18.dp)
                        .padding(end = 4.dp)
                        .alpha(.0f),
                    tint = Color(0xFF009688)
                )

                Text(
                    text = amount,
                    color = Color.Black,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = Black,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                )


            }
        }
    }
}

/**
 * Uses the same card layout as SubscriptionItem, without the frequency line. The badge colour
 * comes from getStatusColor applied to the badge text, not from a fixed colour.
 */
@Composable
fun TransactionItem(
    subscriptionName: String,
    customerName: String,
    createdDate: String,
    amount: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(4.dp)
            .clickable {
                onClick()
            },
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = Grey_F9F9F9
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 2.dp
        )
    ) {
        Column(
            modifier = Modifier
                .padding(12.dp)
        ) {
            // Row 1: Title + status
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = subscriptionName,
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.titleLarge.copy(
                        color = Black,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
                // An empty string hides the badge, so getStatusColor's last branch only applies to
                // non-empty statuses it does not list.
                if (customerName.isNotEmpty()) {
                    Text(
                        text = customerName,
                        color = Color.White,
                        fontSize = 18.sp,
                        modifier = Modifier
                            .background(
                                color = getStatusColor(customerName),
                                shape = RoundedCornerShape(8.dp)
                            )
                            .padding(horizontal = 8.dp)
                    )
                }
            }

            Spacer(modifier = Modifier.height(4.dp))

            // Created date
            // Same as in SubscriptionItem: a createdDate that can't be read is shown as given.
            val time = formatTimestampZulu(createdDate, "dd MMM yyyy, hh:mm a") ?: createdDate

            Text(
                text = time,
                style = MaterialTheme.typography.titleLarge.copy(color = Black, fontSize = 18.sp),
                modifier = Modifier.fillMaxWidth()
            )

            Spacer(modifier = Modifier.height(6.dp))

            // Amount
            Row(
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
            ) {
                // Invisible icon keeps the row height
                Icon(
                    imageVector = Icons.Default.Add,
                    contentDescription = "Entry Icon",
                    modifier = Modifier
                        .size(18.dp)
                        .padding(end = 4.dp)
                        .alpha(.0f),
                    tint = Color(0xFF009688)
                )

                Text(
                    text = amount,
                    color = Color.Black,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                )


            }
        }
    }
}

/**
 * Lowercasing first makes the match case-insensitive, so "PAID" and "Paid" both hit the paid
 * branch. success and paid share one colour, and any other text falls through to the last branch.
 */
@Composable
fun getStatusColor(status: String): Color {
    return when (status.lowercase()) {
        "pending" -> Color(0xFFFFC107)
        "failed" -> Color(0xFFF44336)
        "success" -> Color(0xFF4CAF50)
        "paid" -> Color(0xFF4CAF50)
        else -> Color(0xFF9E9E9E)
    }
}

/**
 * Lowercases the text, splits it on single spaces and capitalises the first char of each piece,
 * keeping the separators. For example, "DIRECT  debit " splits into direct, empty, debit, empty
 * and rejoins as "Direct  Debit ". Only spaces split words, so "one-off" becomes "One-off".
 */
fun toTitleCase(strMessage: String): String {
    return strMessage.lowercase()
        .split(" ")
        .joinToString(" ") { word ->
            word.replaceFirstChar { char ->
                if (char.isLowerCase()) {
                    // titlecase returns a String, so the else branch also returns a String to
                    // match the type of replaceFirstChar's lambda.
                    char.titlecase()
                } else {
                    char.toString()
                }
            }
        }
}
