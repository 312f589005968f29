/*
 * Provides two close icons that clear a transaction search field, one for each of two view models.
 * The class is built with its modifier and view model, then called like a function inside
 * composition to draw the icon, which sends an empty search-text event when tapped.
 */
package com.rensalia.merchant_transaction

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.rensalia.R
import com.rensalia.model.state.HomePageIntent
import com.rensalia.model.state.SearchTransactionUiState
import com.rensalia.ui.bank_transaction.BankTransactionViewmodel
import com.rensalia.ui.merchant_home.MerchantHomeViewModel

class SuffixSearchIcon(
  private val modifier: Modifier,
  private val viewmodel: BankTransactionViewmodel,
) {

  companion object {
        /**
         * Sending an empty string is the only way this class resets the search text.
         */
        private fun resetSearchText(viewmodel: BankTransactionViewmodel)  {
      viewmodel.onEvent(SearchTransactionUiState.OnSearchTextChange(""))
    }
  }

    // Close icon that clears the search text when tapped
    @Composable
    operator fun invoke() {

        // Padding comes before clickable, so the 10 dp margin around the icon does not respond to
        // taps.
        Icon(
          painter = painterResource(R.drawable.ic_close),
          contentDescription = null,
          tint = MaterialTheme.colorScheme.onBackground,
          modifier = modifier.padding(10.dp).clickable(onClick = { resetSearchText(viewmodel) })
        )

    }

}

@Composable
fun SuffixSearchIcon(
    modifier: Modifier,
    viewmodel: MerchantHomeViewModel
) {
        // Here size(10.dp) fixes the whole icon at 10 dp square, with no padding.
        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = null,
            modifier = modifier
                .size(10.dp)
                .clickable {
                    // Clear the search field and reset the filter
                    viewmodel.searchQuery.value = ""
                    // Each tap clears the query value directly and also sends an empty search
                    // intent.
                    viewmodel.event(HomePageIntent.OnSearchTextChange(""))
                },
            tint = MaterialTheme.colorScheme.secondary
        )
}
