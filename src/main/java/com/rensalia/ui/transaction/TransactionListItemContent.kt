/*
 * Builds the item-content lambda for the transaction list: each index picks a row from items, and
 * the row's click action comes from TransactionOpenDetailAction.
 */
package com.rensalia.ui.transaction

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.rensalia.model.TransactionList
import com.rensalia.ui.home_page.TransactionItemRow

// Row for one transaction; a click opens the transaction detail screen
fun TransactionListItemContent(
    items: List<TransactionList>,
    oldGraphNavController: NavController
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    TransactionItemRow(
        model = items[index],
        onClick = remember(oldGraphNavController) {
            // Remembered per oldGraphNavController, so recomposition reuses one action until that
            // controller changes.
            TransactionOpenDetailAction(oldGraphNavController)
        }
    )
}
