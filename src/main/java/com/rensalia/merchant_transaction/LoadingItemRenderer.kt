/*
 * Draws an indeterminate circular progress indicator as one row of a lazy list. The invoke
 * operator lets an instance be called like a composable function, given the item scope.
 */
package com.rensalia.merchant_transaction

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class LoadingItemRenderer(private val thisColumn: ColumnScope) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The lazy item scope fills the parent's width and centers the indicator horizontally within it.
        with(item) {
            // fillParentMaxWidth is only available on LazyItemScope, which is why the body runs
            // inside with(item). The 16 dp padding is applied within the centered bounds.
            CircularProgressIndicator(
                modifier = Modifier
                    .fillParentMaxWidth()
                    .wrapContentWidth(Alignment.CenterHorizontally)
                    .padding(16.dp)
            )
        }
    }
}
