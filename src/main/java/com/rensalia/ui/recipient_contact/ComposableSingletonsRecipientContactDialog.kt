package com.rensalia.ui.recipient_contact

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.rensalia.component.shimmer_ui.ViewSalesShimmer

/**
 * Singleton composable lambdas used by the recipient contact dialog.
 */
object ComposableSingletonsRecipientContactDialog {

    // Shimmer shown as a lazy list item.
    internal val shimmerItem: @Composable LazyItemScope.() -> Unit = {
        ViewSalesShimmer()
    }
}
