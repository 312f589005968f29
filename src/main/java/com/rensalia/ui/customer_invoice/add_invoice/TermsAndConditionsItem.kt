/*
 * Shows the view model's terms-and-conditions text in an E0_2.b component and hands its edits to a
 * callback. The callback is an InvoiceTextSetter built from the view model with 1, where
 * InvoiceTypeItem uses 0, and it is reused between runs unless the view model changes.
 * onTermsChanged stores a string directly into termsAndCondition.
 */
package com.rensalia.ui.customer_invoice.add_invoice

import androidx.compose.foundation.layout.s0_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.material3.E0_2
import androidx.compose.runtime.h_2
import androidx.compose.runtime.i
import androidx.compose.runtime.n_2
import androidx.compose.ui.m_2
import androidx.compose.ui.p_2
import androidx.compose.ui.text.L_2

import com.rensalia.ui.customer_invoice.CustomerInvoiceViewModel
import com.rensalia.ui.theme.ColorKt

internal class TermsAndConditionsItem(private val customerInvoiceViewModel: CustomerInvoiceViewModel) :
    Function3<b_2, i, Int, Unit> {

    override fun invoke(
        itemScope: b_2,
        composer: i,
        changed: Int
    ) {
        // When changed and 0x11 equals 16 and D() is true, only Q() runs and the field is not
        // built.
        if ((changed and 0x11) == 16 && (composer as n_2).D()) {
            (composer as n_2).Q()
        } else {
            // Only the colour, black from ColorKt, is given; the other style arguments are 0, 0L
            // or null.
            val textStyle = L_2(ColorKt.getBlack(), 0L, null, null, null, null, 0L, null, 0, 0L, null, 0, 16777214)
            val value = customerInvoiceViewModel.termsAndCondition.value
            val modifier: p_2 = s0_2.e(m_2.b, 1f)
            val composerImpl = composer as n_2
            // Remembered change handler, recreated when the view model changes
            composerImpl.W(5004770)
            val modelChanged = composerImpl.i(customerInvoiceViewModel)
            val model = customerInvoiceViewModel
            var handler = composerImpl.M()
            if (modelChanged || handler == h_2.a) {
                handler = InvoiceTextSetter(model, 1)
                composerImpl.g0(handler)
            }
            val onValueChange = handler as (String) -> Unit
            composerImpl.q(false)
            E0_2.b(
                value, onValueChange, modifier, false, false, textStyle,
                `ComposableSingletons$AddInvoiceDialogKt`.INSTANCE.`getLambda$_1460440278$app_release`(),
                null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null,
                composerImpl, 1769856, 0, 0, 8388504
            )
        }
    }

    companion object {
        @JvmStatic
        fun onTermsChanged(
            customerInvoiceViewModel: CustomerInvoiceViewModel,
            value: String
        ) {
            // Any string, including an empty one, is stored as is.
            customerInvoiceViewModel.termsAndCondition.value = value
        }
    }

}
