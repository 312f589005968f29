/*
 * Shows the direct debit transactions screen: on entry it asks the view model to fetch the
 * transactions, then lists them under a header with a back arrow. It reads one state object from
 * the view model's uiEvent, which supplies both the transaction list and a loading flag. While
 * that flag is set, a centred loading dialog covers the list.
 */
package com.rensalia.ui.direct_debit.view_transactions

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.rensalia.R
import com.rensalia.component.TextComponent
import com.rensalia.dailog.LoadingDialog
import com.rensalia.ui.direct_debit.DirectDebitViewModel
import com.rensalia.ui.direct_debit.TransactionItem

@Composable
fun ViewTransactions(
    navController: NavController,
    modifier: Modifier = Modifier,
    directDebitViewModel: DirectDebitViewModel = hiltViewModel()
) {
    // Read on every recomposition, so the list and the loading overlay below always come from the
    // same snapshot of the view model's state.
    val state = directDebitViewModel.uiEvent.value

    // The key true never changes, so the fetch runs once when this screen enters composition and
    // not again on recomposition.
    LaunchedEffect(true, block = {
        directDebitViewModel.getDirectDebitTransactionsList()
    })

    // Box stacks its children, so the loading overlay, declared last, is drawn on top of the
    // column.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = modifier.padding(horizontal = 24.dp)
        ) {

            // This uses the caller's modifier again, as the Column, Image and title also do, so
            // anything passed in is applied at each of those levels.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_back_arrow),
                    contentDescription = "",
                    modifier = modifier
                        .size(30.dp)
                        .padding(2.dp)
                        .clickable {
                            navController.navigateUp()
                        }
                )
                TextComponent(
                    modifier = modifier.padding(start = 12.dp),
                    text = "View Transactions",
                    textColor = MaterialTheme.colorScheme.surfaceDim,
                    fontFamily = FontFamily(Font(resId = R.font.inter_semi_bold, weight = FontWeight.SemiBold)),
                    fontSize = 22.sp
                )
            }

            // weight(1f) gives the list only the height left below the header, so long lists
            // scroll inside it.
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .padding(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                val getData = state.listOfTransactions
                // LazyColumn rejects duplicate keys, so transaction ids must be unique. Missing
                // fields fall back to fixed text: no subscription name shows "One-Off", no status
                // shows "success", and no date or amount shows empty text. The status is passed in
                // the customerName slot.
                items(getData, key = { item -> item.id.toString() }) { item ->
                    TransactionItem(
                        subscriptionName = item.subscription_name ?: "One-Off",
                        customerName = item.status ?: "success",
                        createdDate = item.created_at ?: "",
                        amount = item.amount ?: "",
                        modifier = Modifier,
                        onClick = {

                        }
                    )
                }
            }
        }

        // The list stays composed underneath, so it remains in place behind the dialog while
        // loading.
        if (state.isLoading){
            Box(
                modifier = Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                LoadingDialog()
            }
        }
    }
}
