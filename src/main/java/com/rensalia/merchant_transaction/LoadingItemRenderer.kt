package com.rensalia.merchant_transaction

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class LoadingItemRenderer(private val thisColumn: ColumnScope) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        // align(CenterHorizontally) exists only in ColumnScope, so the enclosing column's scope is
        // used; the lazy item scope is ignored.
        with(thisColumn) {
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(16.dp)
                    .align(Alignment.CenterHorizontally)
            )
        }
    }
}
