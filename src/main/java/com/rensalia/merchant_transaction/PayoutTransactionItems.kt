/*
 * Renders one paging item, a date paired with its transactions, as an optional date header
 * followed by one row for each transaction. When the search query is not blank, only matching
 * transactions are kept, and a group with none renders nothing at all. The header appears only on
 * the first group of a date that has matches, so a date split across several paging items is
 * labelled once. Clicking a row writes that transaction into transactionModel and sets
 * showPayoutDetails to true; both states belong to the caller.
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import com.rensalia.component.TextComponent
import com.rensalia.model.Transaction
import com.rensalia.model.state.SearchTransactionState
import com.rensalia.utils.toNonNullString

class PayoutTransactionItems(
    private val transactionItems: LazyPagingItems<Pair<String, List<Transaction>>>,
    private val state: SearchTransactionState,
    private val modifier: Modifier,
    private val showPayoutDetails: MutableState<Boolean>,
    private val transactionModel: MutableState<Transaction?>
) {

    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        // A null item, such as a placeholder not yet loaded, renders nothing. Indexing
        // LazyPagingItems tells Paging which item was accessed, and that can start a load.
        transactionItems[index]?.let { (date, list) ->

            val filteredList = if (state.searchQuery.isNotBlank()) {
                // With a blank query the whole list is used as is.
                list.filter { transaction -> matchesSearch(transaction) }
            } else list

            if (filteredList.isNotEmpty()) {

                // The date header is shown only on the first group of each date that has matches
                var previous = index - 1
                // Walks back over earlier items of the same date whose transactions all fail the
                // search. For example, if items 4 and 5 share a date, item 4 has no matches and
                // item 3 has another date, the walk stops at 3 and item 5 shows the header. If
                // item 4 had a match, it would stop at 4 and item 5 would show no header. With a
                // blank query every transaction matches, so the loop stops at once. An earlier
                // item that is null also ends the walk and shows the header.
                while (previous >= 0 && transactionItems[previous]?.first == date &&
                    transactionItems[previous]?.second?.none { matchesSearch(it) } == true
                ) previous--
                val showHeader = previous < 0 || transactionItems[previous]?.first != date

                if (showHeader) {
                    Column(
                        modifier = modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colorScheme.background)
                            .padding(vertical = 8.dp)
                    ) {
                        TextComponent(
                            text = date,
                            color = MaterialTheme.colorScheme.inverseOnSurface,
                            fontSize = 14.sp
                        )
                    }
                }


                // Each row's click carries its own transaction to the companion handler.
                filteredList.forEach { transaction ->
                    PayoutItemRow(
                        model = transaction,
                        onClick = {
                            onTransactionClick(
                                transaction,
                                showPayoutDetails,
                                transactionModel
                            )
                        }
                    )

                }

            }
        }
    }



    /**
     * Matching is a case-sensitive substring check on the sender text, the recipient's name and
     * the amount's string form. For example, an amount that prints as 25.5 matches the query "25".
     * A null recipient or name does not match.
     */
    private fun matchesSearch(transaction: Transaction): Boolean =
        state.searchQuery.isBlank() || transaction.fromUser.toNonNullString()
            .contains(state.searchQuery) || transaction.toUser?.name?.toString()
            ?.contains(state.searchQuery) == true ||
                transaction.amount.toString().contains(state.searchQuery)

    companion object{
        private fun onTransactionClick(
            transaction: Transaction,
            showPayoutDetails: MutableState<Boolean>,
            transactionModel: MutableState<Transaction?>
        ) {
            // The selected transaction is stored first, and then the flag that shows the details
            // is set.
            transactionModel.value = transaction
            showPayoutDetails.value = true
        }
    }

}
