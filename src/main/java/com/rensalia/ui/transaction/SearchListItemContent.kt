/*
 * Builds the item-content lambda for search results: each index picks a row from items, and the
 * row's click action comes from SearchOpenDetailAction.
 */
package com.rensalia.ui.transaction

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.rensalia.model.TransactionList
import com.rensalia.ui.home_page.TransactionItemRow

// Row for one search result; a click opens the transaction detail screen
fun SearchListItemContent(
    items: List<TransactionList>,
    navController: NavController
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    TransactionItemRow(
        model = items[index],
        onClick = remember(navController) {
            // Remembered per navController, so recomposition reuses one action until the
            // controller changes.
            SearchOpenDetailAction(navController)
        }
    )
}
