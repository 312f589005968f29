package com.rensalia.ui.recipient_contact

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.a_2
import com.rensalia.component.shimmer_ui.ViewSalesShimmer

/**
 * Singleton composable lambdas used by the recipient contact dialog.
 */
object ComposableSingletonsRecipientContactDialog {

    // Shimmer shown as a lazy list item.
    internal val shimmerItem: Function3<LazyItemScope, Composer, Int, Unit> =
        a_2(
            false,
            -1219052742,
            { _: LazyItemScope, composer: Composer, changed: Int ->
                if ((changed and 17) != 16 || !composer.skipping) {
                    // Shows the shimmer with 5 as its second argument, where the refund sheet
                    // passes 15. It is skipped when the change flags and composer allow it.
                    ViewSalesShimmer(null, 5, composer, 48, 1)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        )
}
