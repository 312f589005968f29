/*
 * Renders the full-width "Notes" text field of the add-invoice form. The field always shows the
 * view model's notes value and sends each edit back through the companion helper, so notes are
 * kept only in the view model.
 */
package com.rensalia.ui.customer_invoice.add_invoice

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

import com.rensalia.ui.customer_invoice.CustomerInvoiceViewModel
import com.rensalia.ui.theme.Black

internal class NotesItemContent(
    private val customerInvoiceViewModel: CustomerInvoiceViewModel
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        OutlinedTextField(
            value = customerInvoiceViewModel.notes.value,
            onValueChange = { updateNotes(customerInvoiceViewModel, it) },
            modifier = Modifier
                .fillMaxWidth(1.0f),
            textStyle = TextStyle(
                color = Black
            ),
            label = { Text("Notes") }
        )
    }

    companion object {
        /**
         * Writes the full new text into notes unchanged. Clearing the field stores an empty
         * string, and line breaks or length are not checked here.
         */
        private fun updateNotes(customerInvoiceViewModel: CustomerInvoiceViewModel, text: String) {
            customerInvoiceViewModel.notes.value = text
        }
    }
}
