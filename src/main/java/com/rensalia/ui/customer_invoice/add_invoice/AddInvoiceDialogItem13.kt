/*
 * Renders the tax and discount row of the add-invoice list and keeps the invoice totals in step
 * with it. Each composition reads the tax amount, tax type, discount amount and discount type from
 * the shared CustomerInvoiceViewModel. It remembers one callback per field and passes the values
 * and callbacks to TaxAndDiscountSection. An edit stores the new value on the view model, then
 * reruns calculateTotals over the items and all four inputs. The results go back to the view model
 * as sub total, tax value, discount value and grand total, where the summary item reads them.
 */
package com.rensalia.ui.customer_invoice.add_invoice

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.input.TextFieldValue
import com.rensalia.ui.customer_invoice.CustomerInvoiceViewModel

// Tax and discount controls item
internal class AddInvoiceDialogItem13(
    private val customerInvoiceViewModel: CustomerInvoiceViewModel
) : Function3<LazyItemScope, Composer, Int, Unit> {
    
    /**
     * Stores the edited tax amount, then recomputes the totals; the other three handlers follow
     * the same two steps and differ only in which field they write first.
     */
    private fun onTaxAmountChanged(it: TextFieldValue) {
        // The write must come before calculateTotals, because the call reads taxAmount back from
        // the view model; swapping the order would compute the totals from the previous text.
        customerInvoiceViewModel.taxAmount.value = it

        // calculateTotals gets the current items plus all four inputs and hands four results to
        // the callback, which overwrites subTotal, taxValue, discountValue and grandTotal together
        // so all four come from one computation.
        calculateTotals(
            customerInvoiceViewModel.items.value,
            customerInvoiceViewModel.taxAmount.value,
            customerInvoiceViewModel.taxType.value,
            customerInvoiceViewModel.discountAmount.value,
            customerInvoiceViewModel.discountType.value
        ) { subTotal, taxValue, discountValue, grandTotal ->
            customerInvoiceViewModel.subTotal.value = subTotal
            customerInvoiceViewModel.taxValue.value = taxValue
            customerInvoiceViewModel.discountValue.value = discountValue
            customerInvoiceViewModel.grandTotal.value = grandTotal
        }
    }
    
    /**
     * Same pattern for the discount amount: write first so calculateTotals sees the new text.
     */
    private fun onDiscountAmountChanged(it: TextFieldValue) {
        customerInvoiceViewModel.discountAmount.value = it

        calculateTotals(
            customerInvoiceViewModel.items.value,
            customerInvoiceViewModel.taxAmount.value,
            customerInvoiceViewModel.taxType.value,
            customerInvoiceViewModel.discountAmount.value,
            customerInvoiceViewModel.discountType.value
        ) { subTotal, taxValue, discountValue, grandTotal ->
            customerInvoiceViewModel.subTotal.value = subTotal
            customerInvoiceViewModel.taxValue.value = taxValue
            customerInvoiceViewModel.discountValue.value = discountValue
            customerInvoiceViewModel.grandTotal.value = grandTotal
        }
    }

    /**
     * The discount type is one of calculateTotals' inputs, so the totals are recomputed right
     * after the new type is stored.
     */
    private fun onDiscountTypeChanged(it: String) {
        customerInvoiceViewModel.discountType.value = it
        
        calculateTotals(
            customerInvoiceViewModel.items.value,
            customerInvoiceViewModel.taxAmount.value,
            customerInvoiceViewModel.taxType.value,
            customerInvoiceViewModel.discountAmount.value,
            customerInvoiceViewModel.discountType.value
        ) { subTotal, taxValue, discountValue, grandTotal ->
            customerInvoiceViewModel.subTotal.value = subTotal
            customerInvoiceViewModel.taxValue.value = taxValue
            customerInvoiceViewModel.discountValue.value = discountValue
            customerInvoiceViewModel.grandTotal.value = grandTotal
        }
    }
    
    /**
     * Tax type counterpart of onDiscountTypeChanged; the type is stored before the totals are
     * rebuilt.
     */
    private fun onTaxTypeChanged(it: String) {
        customerInvoiceViewModel.taxType.value = it
        
        calculateTotals(
            customerInvoiceViewModel.items.value,
            customerInvoiceViewModel.taxAmount.value,
            customerInvoiceViewModel.taxType.value,
            customerInvoiceViewModel.discountAmount.value,
            customerInvoiceViewModel.discountType.value
        ) { subTotal, taxValue, discountValue, grandTotal ->
            customerInvoiceViewModel.subTotal.value = subTotal
            customerInvoiceViewModel.taxValue.value = taxValue
            customerInvoiceViewModel.discountValue.value = discountValue
            customerInvoiceViewModel.grandTotal.value = grandTotal
        }
    }

    /**
     * Composes the section; the unchecked casts below are needed because the composer hands
     * remembered values back as untyped objects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(LazyItemScope: LazyItemScope, composer: Composer, p2: Int) {
        // Nothing changed and the composer allows skipping
        if ((p2 and 0x11) == 16 && composer.skipping) {
            // Skipping keeps what the last composition produced, so no callbacks are rebuilt.
            composer.skipToGroupEnd()
            return
        }

        val taxAmount = customerInvoiceViewModel.taxAmount.value
        // Each start/end replace group pair wraps one remembered slot; rememberedValue reads slots
        // by position, so the four blocks must keep this order on every composition or a callback
        // would be read back as the wrong type.
        composer.startReplaceGroup(5004770)
        val taxAmountModelChanged = composer.changedInstance(customerInvoiceViewModel)
        var onTaxAmountChangedLambda = composer.rememberedValue()
        // A new lambda is stored only when the slot still holds Composer.Empty or a different view
        // model instance arrives; otherwise the stored lambda is reused, so TaxAndDiscountSection
        // sees the same callback object across recompositions.
        if (taxAmountModelChanged || onTaxAmountChangedLambda === Composer.Empty) {
            onTaxAmountChangedLambda = { it: TextFieldValue -> onTaxAmountChanged(it) }
            composer.updateRememberedValue(onTaxAmountChangedLambda)
        }
        composer.endReplaceGroup()

        val taxType = customerInvoiceViewModel.taxType.value
        composer.startReplaceGroup(5004770)
        val taxTypeModelChanged = composer.changedInstance(customerInvoiceViewModel)
        var onTaxTypeChangedLambda = composer.rememberedValue()
        if (taxTypeModelChanged || onTaxTypeChangedLambda === Composer.Empty) {
            onTaxTypeChangedLambda = { it: String -> onTaxTypeChanged(it) }
            composer.updateRememberedValue(onTaxTypeChangedLambda)
        }
        composer.endReplaceGroup()

        val discountAmount = customerInvoiceViewModel.discountAmount.value
        composer.startReplaceGroup(5004770)
        val discountAmountModelChanged = composer.changedInstance(customerInvoiceViewModel)
        var onDiscountAmountChangedLambda = composer.rememberedValue()
        if (discountAmountModelChanged || onDiscountAmountChangedLambda === Composer.Empty) {
            onDiscountAmountChangedLambda = { it: TextFieldValue -> onDiscountAmountChanged(it) }
            composer.updateRememberedValue(onDiscountAmountChangedLambda)
        }
        composer.endReplaceGroup()

        val discountType = customerInvoiceViewModel.discountType.value
        composer.startReplaceGroup(5004770)
        val discountTypeModelChanged = composer.changedInstance(customerInvoiceViewModel)
        var onDiscountTypeChangedLambda = composer.rememberedValue()
        if (discountTypeModelChanged || onDiscountTypeChangedLambda === Composer.Empty) {
            onDiscountTypeChangedLambda = { it: String -> onDiscountTypeChanged(it) }
            composer.updateRememberedValue(onDiscountTypeChangedLambda)
        }
        composer.endReplaceGroup()

        // Arguments alternate value then callback for tax amount, tax type, discount amount and
        // discount type, using the values read above in this composition.
        TaxAndDiscountSection(
            taxAmount,
            onTaxAmountChangedLambda as (TextFieldValue) -> Unit,
            taxType,
            onTaxTypeChangedLambda as (String) -> Unit,
            discountAmount,
            onDiscountAmountChangedLambda as (TextFieldValue) -> Unit,
            discountType,
            onDiscountTypeChangedLambda as (String) -> Unit,
            composer,
            0
        )
    }
}
