/*
 * Renders the business picker of the add-invoice list: a label followed by SpinnerBusinessBox, fed
 * with the business list and the current selection passed in at construction. Picking an entry
 * forwards it to changeSelectedBusiness on the view model.
 */
package com.rensalia.ui.customer_invoice.add_invoice

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.rensalia.model.SelectedBusiness
import com.rensalia.ui.customer_invoice.CustomerInvoiceViewModel

// Invoice business selection item
internal class AddInvoiceDialogItem2(
    private val listOfMiniBusiness: SnapshotStateList<SelectedBusiness>,
    private val selectedMiniBusiness: SelectedBusiness,
    private val customerInvoiceViewModel: CustomerInvoiceViewModel
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * The cast below is unchecked because the remembered callback comes back from the composer
     * untyped.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(LazyItemScope: LazyItemScope, composer: Composer, p2: Int) {

        // Nothing changed and the composer allows skipping
        if ((p2 and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        Text(
            "Invoice Business",
            Modifier.padding(bottom = 6.dp),
            0L, 0L, null, FontWeight.p, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 196662, 0, 131036
        )
        // The selection callback is created once and reused until a different view model instance
        // is passed, so the spinner gets a stable lambda across recompositions.
        composer.startReplaceGroup(5004770)
        val modelChanged = composer.changedInstance(customerInvoiceViewModel)
        var onBusinessSelectedLambda = composer.rememberedValue()
        if (modelChanged || onBusinessSelectedLambda === Composer.Empty) {
            onBusinessSelectedLambda = { it: SelectedBusiness ->
                customerInvoiceViewModel.changeSelectedBusiness(it)
            }
            composer.updateRememberedValue(onBusinessSelectedLambda)
        }
        composer.endReplaceGroup()
        // selectedMiniBusiness is a constructor value, not read from the view model, so the shown
        // choice changes only when this item is rebuilt with a new selection.
        SpinnerBusinessBox(
            "Select Business",
            listOfMiniBusiness,
            selectedMiniBusiness,
            onBusinessSelectedLambda as (SelectedBusiness) -> Unit,
            composer,
            6,
            0
        )
    }
}
