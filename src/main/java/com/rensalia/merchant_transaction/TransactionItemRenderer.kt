/*
 * Renders one row of a paged transaction list, filtering rows by the current search text and
 * putting a date header above the first visible row of each day. invoke reads the item at the
 * index and draws nothing if the item fails the search. Otherwise it walks back with peek to the
 * previous row that passes the same filter and compares the two dates. A click writes the
 * selection into two MutableState holders owned by the caller, then passes the transaction to the
 * shared view model for the detail view.
 */
package com.rensalia.merchant_transaction

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems

import com.rensalia.R
import com.rensalia.component.TextComponent
import com.rensalia.model.StripeTransactionsModel
import com.rensalia.ui.debit.RowViewSalesItem
import com.rensalia.ui.merchant_home.MerchantHomeViewModel
import com.rensalia.ui.merchant_home.SharedTransactionViewModel
import com.rensalia.utils.formatDateHeaderFromFormatted

class TransactionItemRenderer(
    private val transactionItems: LazyPagingItems<StripeTransactionsModel>,
    private val viewmodel: MerchantHomeViewModel,
    private val modifier: Modifier,
    private val showTransactionDetailDelegate: MutableState<Boolean>,
    private val sharedViewModel: SharedTransactionViewModel,
    private val selectedTransactionDelegate: MutableState<StripeTransactionsModel?>
) {

    @Composable
    operator fun invoke(items: LazyItemScope, index: Int) {
        // Reading LazyPagingItems by index may trigger loading of that page; a slot that is not
        // loaded yet is null, and the row draws nothing.
        val item = transactionItems[index] ?: return

        val searchQuery = viewmodel.searchQuery.value.trim()
        // A row that is filtered out still has its slot in the list but composes no content.
        if (!matchesSearch(item, searchQuery)) return

        val currentDate = item.createdAtFormatted
        // The nearest earlier row that passes the filter is compared. A slot not yet loaded gives
        // null, which differs from the current date and so draws a header.
        val previousDate = if (index > 0) {
            previousVisibleDate(index, searchQuery)
        } else {
            null
        }
        // A date header is shown above the first item of each day
        val showDateHeader = index == 0 || previousDate != currentDate

        if (showDateHeader) {
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.n, RectangleShape)
                    .padding(top = 16.dp, bottom = 8.dp)
            ) {
                TextComponent(
                    text = currentDate.formatDateHeaderFromFormatted(),
                    textColor = MaterialTheme.colorScheme.v,
                    fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                    textSize = 14.sp
                )
            }
        }

        // The selection is set before the show flag, so anything reacting to the flag already sees
        // this item; the shared view model receives the same item with a fixed title.
        RowViewSalesItem(
            transaction = item,
            onClick = {
                selectedTransactionDelegate.value = item
                showTransactionDetailDelegate.value = true
                sharedViewModel.showTransactionDetails(
                    transaction = item,
                    title = "Transaction Details"
                )
            }
        )
    }

    private fun previousVisibleDate(index: Int, searchQuery: String): String? {
        // For example, with query visa, if rows 4 and 3 fail the filter and row 2 passes, row 5
        // compares its date with row 2's.
        for (i in index - 1 downTo 0) {
            // peek reads without triggering a page load, unlike the indexed read in invoke.
            // Reaching an unloaded slot stops the walk at once.
            val prev = transactionItems.peek(i) ?: return null
            if (matchesSearch(prev, searchQuery)) return prev.createdAtFormatted
        }
        return null
    }

    private fun matchesSearch(item: StripeTransactionsModel, searchQuery: String): Boolean {
        // The query is trimmed by the caller, so whitespace alone also lets every item through.
        if (searchQuery.isEmpty()) return true
        val searchLower = searchQuery.lowercase()
        val cardText = item.cardBrandWithNumber.lowercase()
        // A null grand total becomes an empty string, so such an item can match only on its card
        // text. Amounts are matched as a substring of their toString form.
        val amountText = item.getGrandTotal()?.toString() ?: ""
        return cardText.contains(searchLower) || amountText.contains(searchLower)
    }
}
