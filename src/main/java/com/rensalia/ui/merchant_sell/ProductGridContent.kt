/*
 * Draws the sellable product grid inside a flow row, choosing one of three branches: five
 * ItemScreenShimmer calls while state.loadProductItem is true, a "No Item Found!" TextComponent
 * when the list is empty, and otherwise one ProductItem per product. For each product it keeps a
 * quantity StateFlow from the view model, keyed by product id, and two callbacks that call into
 * MerchantTakePaymentViewModel directly. Tapping a product with variants hands it to productState
 * and raises showVariantDialogState instead of adding it to the cart.
 */
package com.rensalia.ui.merchant_sell

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.w_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.h_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.r_2
import androidx.compose.ui.text.font.y_2
import com.rensalia.R
import com.rensalia.component.TextComponent
import com.rensalia.component.shimmer_ui.ItemScreenShimmer
import com.rensalia.model.SellProductModel
import com.rensalia.model.state.MerchantTakePaymentState
import kotlinx.coroutines.flow.StateFlow

internal class ProductGridContent(
    private val state: MerchantTakePaymentState,
    private val modifier: Modifier,
    private val viewModel: MerchantTakePaymentViewModel,
    private val productState: MutableState<SellProductModel>,
    private val showVariantDialogState: MutableState<Boolean>,
) : Function3<FlowRowScope, Composer, Int, Unit> {
    override fun invoke(
        it: FlowRowScope,
        c: Composer,
        changed: Int,
    ) {
        val composer = c as ComposerImpl
        // Same mask check as the flow-row version: changed 16 tries the early exit, while 17 or 0
        // always runs the body.
        if ((changed and 17) == 16) {
            if (composer.D()) {
                composer.Q()
                return
            }
        }
        if (state.loadProductItem) {
            composer.W(-119643059)
            for (it: Int in 0..<5) {
                ItemScreenShimmer(null, composer, 0, 1)
            }
            composer.q(false)
        } else if (state.listOfProducts.isEmpty()) {
            composer.W(-119459105)
            val fontSize = k0.c_2.u(16)
            val color = composer.l(w_2.a).e
            val fontFamily = y_2.b(
                y_2.a(R.font.inter_semi_bold, r_2.g, 0, 12),
            )
            TextComponent(
                androidx.compose.foundation.layout.c_2.v(modifier, 0.0f, 20f, 0.0f, 0.0f, 13),
                "No Item Found!",
                color,
                fontFamily,
                fontSize,
                null,
                null,
                0,
                0,
                composer,
                24624,
                480,
            )
            composer.q(false)
        } else {
            composer.W(-118966174)
            for (index in state.listOfProducts.indices) {
                // Quantity flow is remembered per product id
                val productId = state.listOfProducts[index].id
                composer.W(5004770)
                // The flow is fetched again only when g(productId) reports true or the stored
                // value is h_2.a, so each product id keeps one flow across passes.
                val quantityInvalid = composer.g(productId)
                var quantityFlow = composer.M()
                if (quantityInvalid || quantityFlow === h_2.a) {
                    // A null id is looked up as product 0.
                    quantityFlow = viewModel.getProductTotalQuantity(productId = state.listOfProducts[index].id ?: 0)
                    composer.g0(quantityFlow)
                }
                composer.q(false)
                // The flow's current value is read on every pass and handed to ProductItem as the
                // quantity.
                val quantity = androidx.compose.runtime.c_2.p(quantityFlow as StateFlow<Int>, composer).value
                val item = state.listOfProducts[index]
                composer.W(-1746271574)
                val deleteInvalid = composer.i(viewModel) or composer.i(state) or composer.e(index)
                var onDelete = composer.M()
                if (deleteInvalid || onDelete === h_2.a) {
                    // Unlike the flow-row version, deletion goes straight to
                    // viewModel.deleteProduct with no confirmation step; the id is read at call
                    // time and a null id is sent as "null".
                    onDelete = {
                        viewModel.deleteProduct(id = "${state.listOfProducts[index].id}")
                    }
                    composer.g0(onDelete)
                }
                composer.q(false)
                composer.W(-1224400529)
                val clickInvalid = composer.i(state) or composer.e(index) or composer.i(viewModel)
                var onClick = composer.M()
                if (clickInvalid || onClick === h_2.a) {
                    onClick = {
                        if (state.listOfProducts[index].variants.isNullOrEmpty()) {
                            viewModel.addProductToCart(item = state.listOfProducts[index])
                        } else {
                            productState.value = state.listOfProducts[index]
                            showVariantDialogState.value = true
                        }
                    }
                    composer.g0(onClick)
                }
                composer.q(false)
                ProductItem(
                    null,
                    item,
                    quantity,
                    false,
                    onDelete as () -> Unit,
                    onClick as () -> Unit,
                    composer,
                    3072,
                    1,
                )
            }
            composer.q(false)
        }
    }
}
