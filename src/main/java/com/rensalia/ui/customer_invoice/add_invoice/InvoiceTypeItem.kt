/*
 * Draws an "Invoice Type" label followed by a SpinnerBox offering Internal, External and Customer,
 * with the view model's current invoiceType as the selection. The selection callback is an
 * InvoiceTextSetter built from the view model with 0, and it is kept between runs unless the view
 * model changes. onInvoiceTypeSelected writes a chosen string into invoiceType.
 */
package com.rensalia.ui.customer_invoice.add_invoice

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.material3.l1_2
import androidx.compose.runtime.h_2
import androidx.compose.runtime.i
import androidx.compose.runtime.n_2
import androidx.compose.ui.m_2
import androidx.compose.ui.text.font.r_2

import com.rensalia.ui.customer_invoice.CustomerInvoiceViewModel

internal class InvoiceTypeItem(private val customerInvoiceViewModel: CustomerInvoiceViewModel) :
    Function3<b_2, i, Int, Unit> {

    override fun invoke(
        itemScope: b_2,
        composer: i,
        changed: Int
    ) {
        // With changed equal to 0x10, changed and 0x11 gives 16, so if D() also returns true only
        // Q() is called and nothing is drawn here. With 0x11 the mask gives 17 and the body runs.
        if ((changed and 0x11) == 16 && (composer as n_2).D()) {
            (composer as n_2).Q()
        } else {
            l1_2.b(
                "Invoice Type",
                c_2.v(m_2.b, 0f, 0f, 0f, 6f, 7),
                0L, 0L, null, r_2.p, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 196662, 0, 131036
            )

            val types = listOf(
                "Internal",
                "External",
                "Customer"
            )
            val selected = customerInvoiceViewModel.invoiceType.value
            val composerImpl = composer as n_2
            // Remembered selection handler, recreated when the view model changes
            composerImpl.W(5004770)
            val modelChanged = composerImpl.i(customerInvoiceViewModel)
            val model = customerInvoiceViewModel
            var handler = composerImpl.M()
            if (modelChanged || handler == h_2.a) {
                handler = InvoiceTextSetter(model, 0)
                composerImpl.g0(handler)
            }
            val onSelected = handler as (String) -> Unit
            composerImpl.q(false)
            AddInvoiceDialogKt.SpinnerBox("Select Type", types, selected, onSelected, composerImpl, 54, 0)
        }
    }

    companion object {
        @JvmStatic
        fun onInvoiceTypeSelected(
            customerInvoiceViewModel: CustomerInvoiceViewModel,
            value: String
        ) {
            // The string is stored as given, with no check that it is one of the three listed
            // types.
            customerInvoiceViewModel.invoiceType.value = value
        }
    }


}
