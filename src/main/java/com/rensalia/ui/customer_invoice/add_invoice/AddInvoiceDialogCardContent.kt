/*
 * Builds the body of the add-invoice dialog card by driving the Compose Composer directly. It
 * emits a white full-size box holding a padded column. The column has a header row with the title
 * and a close button, a weighted LazyColumn of form sections and invoice line items, and a
 * full-width save button. The close handler, the list content and the save handler are kept as
 * remembered values. Each is rebuilt only when a value it captures changes. The
 * startReusableNode/endNode and replace-group calls must stay balanced and in the same order on
 * every composition, because the composer matches slots by position.
 */
package com.rensalia.ui.customer_invoice.add_invoice

import androidx.collection.E_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.k_2
import androidx.compose.material3.s1_2
import androidx.compose.material3.u1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.c_2
import androidx.compose.runtime.internal.a_2
import androidx.compose.runtime.internal.b_2
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.L_2
import androidx.compose.ui.text.font.r_2
import androidx.compose.ui.unit.dp

import com.rensalia.dailog.LoadingDialog
import com.rensalia.model.CCInvoiceItem
import com.rensalia.model.SelectedBusiness
import com.rensalia.model.state.DirectDebitState
import com.rensalia.ui.customer_invoice.CustomerInvoiceViewModel
import com.rensalia.ui.theme.White

/**
 * Holds the values the card content reads; only isLoading is read from state, and the view model
 * feeds every list section and the save button.
 */
internal class AddInvoiceDialogCardContent(
    val state: DirectDebitState,
    val customerInvoiceViewModel: CustomerInvoiceViewModel,
    val listOfMiniBusiness: SnapshotStateList<*>,
    val selectedMiniBusiness: SelectedBusiness?,
    val onAddInvoice: () -> Unit,
    val onDismiss: () -> Unit,
    val internalDaysOptions: List<String>
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Emits the layout nodes in a fixed order and returns early only through the skip check below.
     */
    override fun invoke(
        columnScope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // Skip recomposition when nothing read by the card content has changed
        if ((changed and 0x11) == 16) {
            // Worked numbers for the mask check above: changed = 16 gives 16, so the call may skip
            // if the composer allows it; changed = 17 or 0 gives 17 or 0, so the content is always
            // recomposed.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val modifier = Modifier
        // This same modifier is reused for the loading box, so the white card and the loading box
        // are both sized to fill the available space.
        val fillMaxSize = Modifier.fillMaxSize()
        val cardBackground = fillMaxSize.background(White, RectangleShape)
        val viewModel = customerInvoiceViewModel
        val miniBusinesses = listOfMiniBusiness
        val business = selectedMiniBusiness
        val addInvoice = onAddInvoice
        val dismiss = onDismiss
        val daysOptions = internalDaysOptions

        // Outer box with the white background
        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val boxKeyHash = composer.compoundKeyHash
        val boxLocalMap = composer.currentCompositionLocalMap
        val boxModifier = composer.materializeModifier(cardBackground)
        // Every layout node below follows the same steps: start a reusable node, create it while
        // inserting or reuse the existing one, then apply measure policy, composition locals, key
        // hash and modifier, and close it later with a matching endNode.
        val constructor = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        c_2.L(composer, boxPolicy, setMeasurePolicy)
        val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
        c_2.L(composer, boxLocalMap, setCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only on first insertion or when the remembered value differs,
        // which avoids a write on every recomposition.
        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
            E_2.w(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        c_2.L(composer, boxModifier, setModifier)

        // Padded column holding the header, the form list and the save button
        val spacing = 12.dp
        val columnModifier = modifier.padding(spacing)
        // Children are stacked from the top and aligned to the start edge; the 12.dp padding
        // applies to all four sides.
        val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocalMap = composer.currentCompositionLocalMap
        val columnMaterialized = composer.materializeModifier(columnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        c_2.L(composer, columnPolicy, setMeasurePolicy)
        c_2.L(composer, columnLocalMap, setCompositionLocals)
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            E_2.w(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
        }
        c_2.L(composer, columnMaterialized, setModifier)

        // Header row with the title and the close button
        val centerVertically = Alignment.CenterVertically
        // Full width, so the weighted title can push the close button to the far end of the row.
        val rowModifier = modifier.fillMaxWidth(1.0f)
        val rowPolicy = rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocalMap = composer.currentCompositionLocalMap
        val rowMaterialized = composer.materializeModifier(rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        c_2.L(composer, rowPolicy, setMeasurePolicy)
        c_2.L(composer, rowLocalMap, setCompositionLocals)
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            E_2.w(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
        }
        c_2.L(composer, rowMaterialized, setModifier)
        val typography = composer.consume(u1_2.a) as s1_2
        val titleStyle = L_2.a(typography.g, 0L, 0L, r_2.p, null, 0L, 0, 0L, null, null, 16777211)
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight ${1.0f}; must be greater than zero")
        }
        // The title carries weight 1 with fill enabled, so it takes all row width left after the
        // close button.
        Text("Customer Invoice", LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true), 0L, 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65532)
        composer.startReplaceGroup(5004770)
        // The close lambda is recreated only when the dismiss callback differs from the remembered
        // one, so IconButton gets a stable instance otherwise.
        val dismissChanged = composer.changed(dismiss)
        var onCloseClick = composer.rememberedValue()
        if (dismissChanged || onCloseClick === Composer.Empty) {
            onCloseClick = { dismiss.invoke() }
            composer.updateRememberedValue(onCloseClick)
        }
        composer.endReplaceGroup()
        IconButton(onCloseClick as () -> Unit, null, false, null, null,
            `ComposableSingletons$AddInvoiceDialogKt`.`lambda$1781164095`, composer, 196608, 30)
        // Closes the header row; the column and the outer box are still open here.
        composer.endNode()
        k_2.c(null, 0.0f, 0L, composer, 0, 7)

        // Scrollable form
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight ${1.0f}; must be greater than zero")
        }
        // Weight 1 gives the list all column height left after the header and the save button, so
        // the button stays on screen and only the list scrolls.
        val listModifier = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
        // Spacing between list items equals the column padding.
        val listArrangement = Arrangement.spacedBy(spacing)
        composer.startReplaceGroup(-1224400529)
        // The list content is rebuilt when the view model, the business list, the selected
        // business or the days options change. Otherwise LazyColumn receives the remembered lambda.
        val listChanged = composer.changedInstance(viewModel) or composer.changed(miniBusinesses) or
                composer.changedInstance(business) or composer.changed(daysOptions)
        var listContent = composer.rememberedValue()
        if (listChanged || listContent === Composer.Empty) {
            // Sections use fixed string keys, so they keep their identity when the Internal-only
            // business section appears or disappears. The line items are added with a null key, so
            // the lazy list uses index-based keys for them. Each row's content type is looked up
            // by index in the same items list, and the row count is that list's size at build
            // time.
            listContent = { lazyListScope: LazyListScope ->
                val invoiceTypeSection = `AddInvoiceDialogKt$AddInvoiceDialog$6$1$1$1$2$1$1`(viewModel)
                lazyListScope.item(key = "invoiceType", content = a_2(true, -209462062, invoiceTypeSection))
                if ((viewModel.invoiceType.value as String).equals("Internal", ignoreCase = true)) {
                    // Reached only when invoiceType matches "Internal" ignoring case, so
                    // "internal" or "INTERNAL" add the business picker, while any other value such
                    // as "External" leaves it out.
                    val invoiceBusinessSection = `AddInvoiceDialogKt$AddInvoiceDialog$6$1$1$1$2$1$2`(miniBusinesses,
                        business, viewModel)
                    // The business section gets the full business list, the selected business
                    // (which may be null) and the view model.
                    lazyListScope.item(key = "invoiceBusiness",
                        content = a_2(true, -1799921235, invoiceBusinessSection))
                }
                val currencySection = `AddInvoiceDialogKt$AddInvoiceDialog$6$1$1$1$2$1$3`(viewModel)
                lazyListScope.item(key = "invoiceCurrency", content = a_2(true, 1219693961, currencySection))
                val dateSection = `AddInvoiceDialogKt$AddInvoiceDialog$6$1$1$1$2$1$4`(viewModel)
                lazyListScope.item(key = "invoiceDate", content = a_2(true, 1085989898, dateSection))
                val recurringSection = `AddInvoiceDialogKt$AddInvoiceDialog$6$1$1$1$2$1$5`(viewModel, daysOptions)
                lazyListScope.item(key = "recurringSection", content = a_2(true, 952285835, recurringSection))
                val fromSection = `AddInvoiceDialogKt$AddInvoiceDialog$6$1$1$1$2$1$6`(viewModel)
                lazyListScope.item(key = "fromInvoice", content = a_2(true, 818581772, fromSection))
                val billToSection = `AddInvoiceDialogKt$AddInvoiceDialog$6$1$1$1$2$1$7`(viewModel)
                lazyListScope.item(key = "billTo", content = a_2(true, 684877709, billToSection))
                val shipToSection = `AddInvoiceDialogKt$AddInvoiceDialog$6$1$1$1$2$1$8`(viewModel)
                lazyListScope.item(key = "shipTo", content = a_2(true, 551173646, shipToSection))
                val notesSection = `AddInvoiceDialogKt$AddInvoiceDialog$6$1$1$1$2$1$9`(viewModel)
                lazyListScope.item(key = "notes", content = a_2(true, 417469583, notesSection))
                val termsSection = `AddInvoiceDialogKt$AddInvoiceDialog$6$1$1$1$2$1$10`(viewModel)
                lazyListScope.item(key = "termsAndCondition", content = a_2(true, 283765520, termsSection))
                lazyListScope.item(key = "items",
                    content = `ComposableSingletons$AddInvoiceDialogKt`.`lambda$150061457`)
                // One row per invoice line item
                val invoiceItems = viewModel.items.value as List<CCInvoiceItem>
                val defaultContentType =
                    `AddInvoiceDialogKt$AddInvoiceDialog$6$1$invoke$lambda$11$lambda$10$lambda$7$lambda$6$$inlined$items$default$1`.INSTANCE
                val size = invoiceItems.size
                val contentTypeByIndex =
                    `AddInvoiceDialogKt$AddInvoiceDialog$6$1$invoke$lambda$11$lambda$10$lambda$7$lambda$6$$inlined$items$default$3`(
                        defaultContentType, invoiceItems)
                val lineItemContent = InvoiceLineItemContent(invoiceItems, viewModel)
                val itemContent = a_2(true, -632812321, lineItemContent)
                lazyListScope.items(size, null, contentTypeByIndex, itemContent)
                val addItemSection = `AddInvoiceDialogKt$AddInvoiceDialog$6$1$1$1$2$1$12`(viewModel)
                lazyListScope.item(key = "add_item", content = a_2(true, 2086145995, addItemSection))
                val taxAndDiscountSection = `AddInvoiceDialogKt$AddInvoiceDialog$6$1$1$1$2$1$13`(viewModel)
                lazyListScope.item(key = "tax_and_discount", content = a_2(true, 1952441932, taxAndDiscountSection))
                val summarySection = `AddInvoiceDialogKt$AddInvoiceDialog$6$1$1$1$2$1$14`(viewModel)
                lazyListScope.item("summary", "summary", a_2(true, 1818737869, summarySection))
                Unit
            }
            // Storing the lambda lets later recompositions pass the same instance to LazyColumn
            // while none of its four inputs change.
            composer.updateRememberedValue(listContent)
        }
        composer.endReplaceGroup()
        // The list takes the weighted modifier and the 12.dp spacing; the other arguments keep
        // LazyColumn defaults.
        LazyColumn(listModifier, null, null, false, listArrangement, null, null, false,
            listContent as (LazyListScope) -> Unit, composer, 24576, 238)

        // Save button
        composer.startReplaceGroup(-1746271574)
        // The save handler depends only on the view model, the selected business and onAddInvoice;
        // changes to the business list or days options leave it as is.
        val saveChanged = composer.changedInstance(viewModel) or composer.changedInstance(business) or
                composer.changed(addInvoice)
        var onSaveClick = composer.rememberedValue()
        if (saveChanged || onSaveClick === Composer.Empty) {
            // On click, the current view model, the selected business (possibly null) and
            // onAddInvoice are handed to validateAndSave.
            onSaveClick = { `AddInvoiceDialog$validateAndSave`(viewModel, business, addInvoice) }
            composer.updateRememberedValue(onSaveClick)
        }
        composer.endReplaceGroup()
        val buttonModifier = modifier.fillMaxWidth(1.0f)
        // The button is full width with a fixed container color, and its label is built from a
        // lambda that captures the view model.
        Button(onSaveClick as () -> Unit, buttonModifier, false, null,
            ButtonDefaults.buttonColors(Color(0xFF01A299), 0L, 0L, 0L, composer, 14), null, null, null, null,
            b_2.d(-2139195346, `AddInvoiceDialogKt$AddInvoiceDialog$6$1$1$1$4`(viewModel), composer),
            composer, 805306416, 492)
        // Closes the padded column, and the next endNode closes the outer white box, mirroring the
        // start order.
        composer.endNode()
        composer.endNode()

        // Full-size overlay with the loading dialog
        if (state.isLoading) {
            val loadingPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            val loadingKeyHash = composer.compoundKeyHash
            val loadingLocalMap = composer.currentCompositionLocalMap
            val loadingModifier = composer.materializeModifier(fillMaxSize)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            c_2.L(composer, loadingPolicy, setMeasurePolicy)
            c_2.L(composer, loadingLocalMap, setCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != loadingKeyHash) {
                E_2.w(loadingKeyHash, composer, loadingKeyHash, setCompositeKeyHash)
            }
            c_2.L(composer, loadingModifier, setModifier)
            // LoadingDialog sits centered in a box that fills the same area as the card.
            LoadingDialog(null, composer, 0, 1)
            composer.endNode()
        }
    }
}
