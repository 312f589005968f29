/*
 * Renders one invoice line item row for the lazy list that the card content builds. It looks up
 * the item at the given index and passes it to InvoiceLineItemUI with an update callback and a
 * remove callback. ItemUpdater and ItemRemover are each bound to the view model and that item.
 * Each is recreated only when either instance changes.
 */
package com.rensalia.ui.customer_invoice.add_invoice

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

import com.rensalia.model.CCInvoiceItem
import com.rensalia.ui.customer_invoice.CustomerInvoiceViewModel

class InvoiceLineItemContent(
    val items: List<CCInvoiceItem>,
    val customerInvoiceViewModel: CustomerInvoiceViewModel
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // Work out which parameters changed since the last composition
        var dirty = changed
        if ((changed and 6) == 0) {
            // Worked numbers: with changed = 0 and an unchanged scope and index, dirty becomes 2
            // or 16 = 18. Since 18 and 0x93 = 18, not 146, the row composes. Skipping needs dirty
            // to have 128, 16 and 2 set and 1 clear.
            dirty = (if (composer.changed(lazyItemScope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        if ((dirty and 0x93) == 146) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The index comes from the count given to the lazy list, which is the size of this same
        // list.
        val invoice = items[index]
        composer.startReplaceGroup(-1427409124)
        composer.startReplaceGroup(-1633490746)
        val updateChanged = composer.changedInstance(customerInvoiceViewModel) or composer.changedInstance(invoice)
        var onUpdate = composer.rememberedValue()
        if (updateChanged || onUpdate === Composer.Empty) {
            onUpdate = ItemUpdater(customerInvoiceViewModel, invoice)
            composer.updateRememberedValue(onUpdate)
        }
        composer.endReplaceGroup()
        // Both remembered callbacks use separate groups with the same key, so each keeps its own
        // slot.
        composer.startReplaceGroup(-1633490746)
        val removeChanged = composer.changedInstance(customerInvoiceViewModel) or composer.changedInstance(invoice)
        var onRemove = composer.rememberedValue()
        if (removeChanged || onRemove === Composer.Empty) {
            onRemove = ItemRemover(customerInvoiceViewModel, invoice)
            composer.updateRememberedValue(onRemove)
        }
        composer.endReplaceGroup()
        InvoiceLineItemUI(invoice, onUpdate as (CCInvoiceItem) -> Unit, onRemove as () -> Unit, composer, 0)
        composer.endReplaceGroup()
    }
}
