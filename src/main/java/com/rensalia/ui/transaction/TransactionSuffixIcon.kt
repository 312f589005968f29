package com.rensalia.ui.transaction

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.rensalia.R
import com.rensalia.model.state.SearchTransactionUiState

// Close icon that clears the search text
internal fun TransactionSuffixIcon(
    modifier: Modifier,
    viewmodel: SearchTransactionViewmodel
): @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_close),
        contentDescription = null,
        modifier = modifier
            .size(10.dp)
            .clickable(
                onClick = remember(viewmodel) {
                    { viewmodel.onEvent(SearchTransactionUiState.OnSearchTextChange("")) }
                }
            ),
        tint = MaterialTheme.colorScheme.secondary
    )
}
