/*
 * Lays out a container holding a weight-1 element and a k_2.a component whose onClick handler, an
 * InvoiceItemAction built from the view model with 0, is kept between runs unless the view model
 * changes. The container is set up from the measure policy, the composer's locals, its key hash
 * and the materialized modifier before its children are added. addNewItem appends a blank
 * CCInvoiceItem whose id is one past the highest existing one.
 */
package com.rensalia.ui.customer_invoice.add_invoice

import androidx.collection.E_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.o0_2
import androidx.compose.foundation.layout.p0_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.i
import androidx.compose.runtime.n_2
import androidx.compose.ui.m_2
import androidx.compose.ui.p_2

import com.rensalia.model.CCInvoiceItem
import com.rensalia.ui.customer_invoice.CustomerInvoiceViewModel

internal class NewItemButtonItem(private val customerInvoiceViewModel: CustomerInvoiceViewModel) :
    Function3<b_2, i, Int, Unit> {

    override fun invoke(
        itemScope: b_2,
        composer: i,
        changed: Int
    ) {
        // Same guard as the other list items: only when changed masked with 0x11 equals 16 and D()
        // is true does the code call Q() and skip building the layout.
        if ((changed and 0x11) == 16 && (composer as n_2).D()) (composer as n_2).Q() else {
            val model = customerInvoiceViewModel
            val modifier = m_2.b
            val measurePolicy: p0_2 = o0_2.b(
                androidx.compose.foundation.layout.i.a,
                androidx.compose.ui.b_2.j,
                composer,
                0
            )
            val composerImpl = composer as n_2
            val keyHash = composerImpl.P
            val localMap = composerImpl.n()
            val materialized: p_2 = androidx.compose.ui.a_2.c(composer, modifier)
            val nodeFactory = androidx.compose.ui.node.g_2.b
            // Emit the row layout node and apply its policy, locals, key hash and modifier
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.j0()
            }
            androidx.compose.runtime.c_2.L(composer, measurePolicy, androidx.compose.ui.node.g_2.f)
            androidx.compose.runtime.c_2.L(composer, localMap, androidx.compose.ui.node.g_2.e)
            val setKeyHash = androidx.compose.ui.node.g_2.g
            if (composerImpl.O || composerImpl.M() != keyHash) {
                E_2.w(keyHash, composerImpl, keyHash, setKeyHash)
            }
            androidx.compose.runtime.c_2.L(composer, materialized, androidx.compose.ui.node.g_2.d)
            if (!(1.0f > 0.0)) {
                val message = "invalid weight " + 1.0f + "; must be greater than zero"
                throw IllegalArgumentException(message)
            }
            // 1.0f coerced to at most Float.MAX_VALUE stays 1.0, and true is passed as the
            // element's fill flag.
            androidx.compose.foundation.layout.c_2.e(
                composer,
                LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
            )
            // Remembered add handler, recreated when the view model changes
            composerImpl.W(5004770)
            val modelChanged = composerImpl.i(model)
            var handler = composerImpl.M()
            if (modelChanged || handler == androidx.compose.runtime.h_2.a) {
                handler = InvoiceItemAction(model, 0)
                composerImpl.g0(handler)
            }
            val onClick = handler as () -> Unit
            composerImpl.q(false)
            androidx.compose.material3.k_2.a(
                onClick, null, false, null, null, null, null, null, null,
                `ComposableSingletons$AddInvoiceDialogKt`.INSTANCE.`getLambda$_363597321$app_release`(),
                composer, 805306368, 510
            )
            composerImpl.q(true)
        }
    }

    companion object {
        @JvmStatic
        fun addNewItem(customerInvoiceViewModel: CustomerInvoiceViewModel) {
            // The list is read once, so the new id and the appended list come from the same
            // snapshot of items.
            val items = customerInvoiceViewModel.items.value
            // Next id after the highest existing one, so ids stay unique after removals
            val nextId = (items.mapNotNull { it.id }.maxOrNull() ?: 0) + 1
            // With ids 1, 3 and null the next id is 4, and an empty list or one with only null ids
            // gives 1. A new list is assigned with the item at the end, and every other
            // CCInvoiceItem field keeps its constructor default.
            customerInvoiceViewModel.items.value = items +
                    CCInvoiceItem(
                        id = nextId
                    )
        }
    }

}
