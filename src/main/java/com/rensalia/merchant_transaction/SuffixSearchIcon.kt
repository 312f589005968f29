package com.rensalia.merchant_transaction

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.rensalia.R
import com.rensalia.model.state.SearchTransactionUiState
import com.rensalia.ui.bank_transaction.BankTransactionViewmodel

class SuffixSearchIcon(
  private val modifier: Modifier,
  private val viewmodel: BankTransactionViewmodel,
) {

  companion object {
        private fun resetSearchText(viewmodel: BankTransactionViewmodel)  {
      // The search text lives in the viewmodel, so clearing goes through an empty
      // OnSearchTextChange event.
      viewmodel.onEvent(SearchTransactionUiState.OnSearchTextChange(""))
    }
  }

    // Close icon that clears the search text when tapped
    @Composable
    operator fun invoke() {

        // Padding is applied before clickable, so the 10dp ring around the icon is outside the tap
        // area and only the icon itself responds.
        Icon(
          painter = painterResource(R.drawable.ic_close),
          contentDescription = null,
          tint = MaterialTheme.colorScheme.onBackground,
          modifier = modifier.padding(10.dp).clickable(onClick = { resetSearchText(viewmodel) })
        )

    }

}
