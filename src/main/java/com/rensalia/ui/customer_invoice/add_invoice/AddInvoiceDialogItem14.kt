/*
 * Shows the invoice totals card from the figures the tax and discount item stores on the shared
 * view model. Each composition reads subTotal, taxValue, discountValue and grandTotal and
 * substitutes formatToTwoDecimalPlaces(0.0) for any that is empty. It adds the entered percentage
 * to the tax and discount lines unless their type is Flat.
 */
package com.rensalia.ui.customer_invoice.add_invoice

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.rensalia.ui.customer_invoice.CustomerInvoiceViewModel
import com.rensalia.utils.formatToTwoDecimalPlaces

// Invoice totals summary item
internal class AddInvoiceDialogItem14(
    private val customerInvoiceViewModel: CustomerInvoiceViewModel
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(LazyItemScope: LazyItemScope, composer: Composer, i: Int) {

        // Nothing changed and the composer allows skipping
        if ((i and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // Each figure falls back to the formatted zero when empty, so the card does not show a
        // blank.
        SummaryCard(
            customerInvoiceViewModel.subTotal.value.ifEmpty { formatToTwoDecimalPlaces(0.0) },

            if (customerInvoiceViewModel.taxType.value.equals("Flat", ignoreCase = true)) {
                // Type matching ignores case, so "flat" or "FLAT" also shows the bare value; any
                // other type appends the raw entered amount as a percentage, e.g. taxValue "12.50"
                // with tax amount text "10" gives "12.50 (10%)".
                customerInvoiceViewModel.taxValue.value.ifEmpty {
                    formatToTwoDecimalPlaces(0.0)
                }
            } else {
                (customerInvoiceViewModel.taxValue.value.ifEmpty {
                    formatToTwoDecimalPlaces(0.0)
                }) +
                        " (${
                            (customerInvoiceViewModel.taxAmount.value.text).ifEmpty {
                                formatToTwoDecimalPlaces(
                                    0.0
                                )
                            }
                        }%)"
            },
            if (customerInvoiceViewModel.discountType.value.equals("Flat", ignoreCase = true)) {
                // The discount line follows the same rule, using discountValue and the discount
                // amount text.
                customerInvoiceViewModel.discountValue.value.ifEmpty {
                    formatToTwoDecimalPlaces(0.0)
                }
            } else {
                (customerInvoiceViewModel.discountValue.value.ifEmpty {
                    formatToTwoDecimalPlaces(0.0)
                }) +
                        " (${
                            (customerInvoiceViewModel.discountAmount.value.text).ifEmpty {
                                formatToTwoDecimalPlaces(
                                    0.0
                                )
                            }
                        }%)"
            },

            customerInvoiceViewModel.grandTotal.value.ifEmpty {
                // The grand total has no percentage suffix, only the empty-string fallback.
                formatToTwoDecimalPlaces(
                    0.0
                )
            },
            composer, 0)
    }
}
