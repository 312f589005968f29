/*
 * Draws the product list inside a flow row: while state.loadProductItem is true it emits five
 * ItemScreenShimmer calls, otherwise one ProductItem per entry of state.listOfProducts. Deleting
 * only fills the three MutableState holders passed in, leaving the actual removal to whoever reads
 * them.
 */
package com.rensalia.ui.merchant_sell

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.h_2
import com.rensalia.component.shimmer_ui.ItemScreenShimmer
import com.rensalia.model.state.MerchantTakePaymentState

internal class ProductFlowRowContent(
    private val state: MerchantTakePaymentState,
    private val deleteItemIdState: MutableState<String>,
    private val confirmationTextState: MutableState<String>,
    private val showDeleteConfirmationState: MutableState<Boolean>,
) : Function3<FlowRowScope, Composer, Int, Unit> {
    override fun invoke(
        it: FlowRowScope,
        c: Composer,
        changed: Int,
    ) {
        val composer = c as ComposerImpl
        // With changed 16 the masked value equals 16 and the early exit is tried; with 17 or 0 the
        // body always runs.
        if ((changed and 17) == 16) {
            if (composer.D()) {
                composer.Q()
                return
            }
        }
        if (state.loadProductItem) {
            composer.W(1161164676)
            for (it: Int in 0..<5) {
                ItemScreenShimmer(null, composer, 0, 1)
            }
            composer.q(false)
        } else {
            composer.W(1161318064)
            for (index in state.listOfProducts.indices) {
                val item = state.listOfProducts[index]
                // Delete callback is remembered per state and index
                composer.W(-1224400529)
                val invalid = composer.i(state) or composer.e(index)
                var onDelete = composer.M()
                // A new lambda is built only when i(state) or e(index) reports true or the stored
                // value is h_2.a itself.
                if (invalid || onDelete === h_2.a) {
                    // The id is read from the list at call time, a null id becomes the text
                    // "null", and the flag is set last so the id and message are already in place
                    // when it turns true.
                    onDelete = {
                        deleteItemIdState.value = "${state.listOfProducts[index].id}"
                        confirmationTextState.value = "Are you sure you want to delete this item?"
                        showDeleteConfirmationState.value = true
                    }
                    composer.g0(onDelete)
                }
                composer.q(false)
                // Passes 0 and true where ProductGridContent passes the live quantity and false,
                // and null where the grid passes a click callback.
                ProductItem(
                    null,
                    item,
                    0,
                    true,
                    onDelete as () -> Unit,
                    null,
                    composer,
                    3072,
                    37,
                )
            }
            composer.q(false)
        }
    }
}
