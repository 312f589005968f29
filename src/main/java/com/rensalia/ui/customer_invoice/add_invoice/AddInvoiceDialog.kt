/*
 * Shows a near-full-screen dialog for entering a new customer invoice, keeping every field in
 * CustomerInvoiceViewModel state that the inputs write to directly and the save step reads back.
 * The main composable lays out currency, type, an optional business, parties, date, line items,
 * notes, terms and recurrence. The Add button runs a local validation that stops at the first
 * failing rule by setting model.errorMessage, which raises an alert until it is dismissed. When
 * every rule passes, it builds a string-keyed map and passes it to model.addInvoiceApiCall, and
 * onAddInvoice runs only from that call's completion callback. calculateTotals turns line items,
 * tax and discount into total strings; the line item table triggers it, and the results stored in
 * model.subTotal and model.grandTotal are what validation and the payload read later.
 */
package com.rensalia.ui.customer_invoice.add_invoice

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.EditNote
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.NoteAdd
import androidx.compose.material.icons.filled.Receipt
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.google.gson.Gson
import com.rensalia.dailog.CustomAlertDialog
import com.rensalia.model.CCInvoiceItem
import com.rensalia.model.SelectedBusiness
import com.rensalia.ui.card.ShowCommonDatePickerDialog
import com.rensalia.ui.customer_invoice.CustomerInvoiceViewModel
import com.rensalia.ui.theme.Grey_F9F9F9
import com.rensalia.utils.formatToTwoDecimalPlaces
import com.rensalia.utils.toFormat
import com.rensalia.utils.toNonNullString

/**
 * Reads model state fresh on every recomposition. The date picker and the error alert are composed
 * next to the main Dialog, so they appear over it whenever their model flags are set.
 */
@Composable
fun AddInvoiceDialog(
    model: CustomerInvoiceViewModel,
    onDismiss: () -> Unit,
    onAddInvoice: () -> Unit
) {
    val uiState = model.uiEvent.value
    val context = LocalContext.current

    // The business chosen in the spinner, read at composition time. It is passed to
    // validateAndSave when Add is pressed, and its currencySymbol is passed to the line item
    // table.
    val selectedBusiness = model.selectedMiniBusiness.value
    val listOfMiniInvoice = model.listOfInvoices
    val listOfMiniBusiness = model.listOfMiniBusiness

    // validateAndSave matches these labels by case-insensitive contains. Weekly sends "7", Monthly
    // "30", Yearly "365", and Custom sends whatever is typed into recurringDays.
    val internalDaysOptions = listOf("Weekly", "Monthly", "Yearly", "Custom")

    // Date picker dialog for invoice date
    val showInvoiceDatePicker = model.showInvoiceDateDialog.value
    // Composed only while showInvoiceDateDialog is true. Both callbacks reset the flag, so the
    // picker closes after a pick and after a dismiss alike.
    if (showInvoiceDatePicker){
        // Stores one chosen date in two forms: yyyy-MM-dd in invoiceDateForApi, which validation
        // and the payload use, and dd-MM-yyyy in invoiceDate, which only the DateSelector
        // displays.
        ShowCommonDatePickerDialog(
            onDateChoosen = { date ->
                // Format for API: "yyyy-MM-dd" as String
                model.invoiceDateForApi.value = date?.time?.toFormat("yyyy-MM-dd").toNonNullString()
                // Format for display: "dd-MM-yyyy" as String
                model.invoiceDate.value = date?.time?.toFormat("dd-MM-yyyy").toNonNullString()
                model.showInvoiceDateDialog.value = false
            },
            onDismiss = {
                model.showInvoiceDateDialog.value = false
            }
        )
    }

    // Error Dialog
    if (model.errorMessage.value.isNotEmpty()) {
        // Shown for any non-empty errorMessage. Dismissing resets it to "", which removes the
        // alert on the next recomposition. The positive button does nothing further.
        CustomAlertDialog(
            onDismiss = { model.errorMessage.value = "" },
            message = model.errorMessage.value,
            title = "Validation Error",
            onPositiveClick = {})
    }

    // The parameters shadow the outer model and selectedBusiness. The checks run in order and the
    // first failure sets its message and returns, so only one message shows at a time and no API
    // call is made.
    fun validateAndSave(
        model: CustomerInvoiceViewModel,
        selectedBusiness: SelectedBusiness?,
        onSaved: () -> Unit
    ) {
        // From and Bill To are only checked for emptiness. A value made of spaces passes.
        if (model.fromInvoice.value.isEmpty()) {
            model.errorMessage.value = "Please enter From (Who this invoice from)"
            return
        }
        if (model.billTo.value.isEmpty()) {
            model.errorMessage.value = "Please enter Bill To (Who this invoice to)"
            return
        }
        // Checks the API-format date, because that is the value sent. It stays empty until a date
        // has been picked.
        if (model.invoiceDateForApi.value.isEmpty()) {
            model.errorMessage.value = "Please select date"
            return
        }
        if (model.subTotal.value.toNonNullString() == "") {
            model.errorMessage.value = "Please add items to invoice"
            return
        }
        // For example, a subtotal of "0.00" parses to 0.0 and is rejected with the same message,
        // while "12.50" passes.
        if (model.subTotal.value.toDouble() <= 0) {
            model.errorMessage.value = "Please add items to invoice"
            return
        }
        // Only the Custom interval needs typed days; the preset intervals are turned into fixed
        // day counts when the map is built below.
        if (model.recurring.value) {
            if (model.selectedInternalDays.value.contains("custom", ignoreCase = true)) {
                if (model.recurringDays.value.isEmpty()) {
                    model.errorMessage.value = "Please enter recurring days"
                    return
                }
            }
        }
        // Every value put in this map is a String, and the map goes to addInvoiceApiCall
        // unchanged.
        val invoiceData = hashMapOf<String, Any>()
        // business_id is sent only for an internal invoice that has a business chosen. External
        // invoices leave the key out entirely.
        if (model.invoiceType.value.contains("internal", ignoreCase = true)) {
            selectedBusiness?.let {
                invoiceData["business_id"] = it.id.toString()

            }
        }
        // main_business_id is always included, taken from model.businessId().
        invoiceData["main_business_id"] = model.businessId()
        // currency_symbol is added only when the selected code contains GBP, USD or INR. Any other
        // value leaves the key absent.
        if ( model.selectedCurrency.value.contains("GBP", ignoreCase = true)){
            invoiceData["currency_symbol"] = "£"
        }
        else  if ( model.selectedCurrency.value.contains("USD", ignoreCase = true)){
            invoiceData["currency_symbol"] = "$"
        }
        else  if ( model.selectedCurrency.value.contains("INR", ignoreCase = true)){
            invoiceData["currency_symbol"] = "₹"
        }
        // The date is sent in the yyyy-MM-dd form set by the picker callback.
        invoiceData["date"] = model.invoiceDateForApi.value
        invoiceData["header"] = model.fromInvoice.value
        invoiceData["invoice_type"] = model.invoiceType.value
        invoiceData["ship_to"] = model.shipTo.value
        invoiceData["bill_to"] = model.billTo.value
        // sub_total and grand_total are the strings stored by the calculateTotals callback in the
        // line item row.
        invoiceData["sub_total"] = model.subTotal.value
        invoiceData["grand_total"] = model.grandTotal.value

        // tax and discount are sent as the raw typed text, not the computed amounts. tax_mode and
        // discount_mode below tell how to read them.
        invoiceData["tax"] = model.taxAmount.value.text
        invoiceData["discount"] = model.discountAmount.value.text

        // recurring_days is set only when recurring is on. For example, Monthly sends "30", and an
        // unmatched selection sends no key.
        if (model.recurring.value) {
            if (model.selectedInternalDays.value.contains("custom", ignoreCase = true)) {
                invoiceData["recurring_days"] = model.recurringDays.value

            }else if (model.selectedInternalDays.value.contains("Weekly", ignoreCase = true)) {
                invoiceData["recurring_days"] = "7"

            }else if (model.selectedInternalDays.value.contains("Monthly", ignoreCase = true)) {
                invoiceData["recurring_days"] = "30"

            }else if (model.selectedInternalDays.value.contains("Yearly", ignoreCase = true)) {
                invoiceData["recurring_days"] = "365"

            }
        }
        // Any type whose text does not contain Flat is sent as Percentage, including an empty
        // type.
        invoiceData["tax_mode"] = if (model.taxType.value.contains("Flat", ignoreCase = true)) "Flat" else "Percentage"
        invoiceData["discount_mode"] = if (model.discountType.value.contains("Flat", ignoreCase = true)) "Flat" else "Percentage"
        invoiceData["notes"] = model.notes.value
        invoiceData["terms"] = model.termsAndCondition.value
        // The checkbox state is sent as "1" or "0", and it decides whether recurring_days is
        // present at all.
        invoiceData["recurring"] = if (model.recurring.value) "1" else "0"
        // Items are serialized to a JSON string with Gson, so the map carries a string under
        // items, not a nested list.
        invoiceData["items"] = Gson().toJson(model.items.value)
        // onSaved is handed over as the completion, so whether onAddInvoice runs depends on
        // addInvoiceApiCall.
        model.addInvoiceApiCall(invoiceData) { onSaved() }
    }

    // usePlatformDefaultWidth = false lets the card span the full window width. A back press or a
    // tap outside calls onDismiss.
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        // The card takes 95% of the window height, and its contents scroll inside it.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.95f),
            shape = RoundedCornerShape(12.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
            colors = CardDefaults.cardColors(containerColor = Grey_F9F9F9),
        ) {
            // verticalScroll comes before padding, so the padding scrolls with the content.
            // animateContentSize smooths the height changes when the business, recurrence and
            // custom-days sections appear or disappear.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Grey_F9F9F9)
                    .verticalScroll(rememberScrollState())
                    .padding(20.dp)
                    .animateContentSize(),
            ) {
                // The header row, with the title and a close icon that calls the same onDismiss as
                // Cancel.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "New Invoice",
                        style = MaterialTheme.typography.headlineSmall.copy(
                            fontWeight = FontWeight.Bold
                        ),
                        modifier = Modifier.padding(bottom = 24.dp)
                    )
                    IconButton(onClick = { onDismiss() }) {
                        Icon(Icons.Default.Close, contentDescription = "Close")
                    }
                }
                // The currency spinner writes its code into selectedCurrency, which
                // validateAndSave maps to a symbol.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    Column(modifier = Modifier.weight(1f)) {
                        TextFieldLabel("Select Currency")
                        SpinnerBox(
                            label = model.selectedCurrency.value,
                            items = listOf("GBP", "USD", "INR"),
                            selected = model.selectedCurrency.value,
                            onItemSelected = {
                                model.selectedCurrency.value = it
                            }
                        )
                    }

                }
                // The type spinner. Its value decides whether the business row shows and whether
                // business_id is sent.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {

                    Column(modifier = Modifier.weight(1f)) {
                        TextFieldLabel("Select Type")
                        SpinnerBox(
                            label = model.invoiceType.value,
                            items = listOf("External", "Internal"),
                            selected = model.invoiceType.value,
                            onItemSelected = {
                                model.invoiceType.value = it
                            }
                        )
                    }

                }
                // Business selection row
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Uses an exact, case-insensitive match on "internal". Switching back to
                    // External hides the spinner but leaves selectedMiniBusiness set;
                    // validateAndSave sends business_id only for internal invoices, so that hidden
                    // choice is not sent.
                    if (model.invoiceType.value.equals("internal", ignoreCase = true)) {
                        Column(modifier = Modifier.weight(1f)) {
                            TextFieldLabel("Select Business")
                            SpinnerBusinessBox(
                                label = "Select Business",
                                items = listOfMiniBusiness,
                                business = selectedBusiness,
                                onItemSelected = {
                                    model.selectedMiniBusiness.value = it
                                }
                            )
                        }
                    }
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {

                    Column(modifier = Modifier.weight(1f)) {
                        TextFieldLabel("From Invoice")
                        // Each keystroke writes straight into model state, and validateAndSave
                        // reads that state later.
                        AppIconTextField(
                            value = model.fromInvoice.value,
                            onValueChange = {
                                model.fromInvoice.value = it
                            },
                            hint = "Who this invoice from",
                            imageVector = Icons.Default.LocationOn
                        )
                    }
                    Column(modifier = Modifier.weight(1f)) {
                        TextFieldLabel("Bill To")
                        AppIconTextField(
                            value = model.billTo.value,
                            onValueChange = {
                                model.billTo.value = it
                            },
                            hint = "Who this invoice to",
                            imageVector = Icons.Default.LocationOn
                        )
                    }
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {

                    Column(modifier = Modifier.weight(1f)) {
                        TextFieldLabel("Ship To")
                        AppIconTextField(
                            value = model.shipTo.value,
                            onValueChange = {
                                model.shipTo.value = it
                            },
                            hint = "Enter shipping address",
                            imageVector = Icons.Default.LocationOn
                        )
                    }
                    Column(modifier = Modifier.weight(1f)) {
                        // The two branches differ only in the label text; both edit invoiceNumber.
                        if (model.invoiceType.value.equals("internal", ignoreCase = true)) {
                            TextFieldLabel("Invoice #  eg INV-1")
                            AppIconTextField(
                                value = model.invoiceNumber.value,
                                onValueChange = {
                                    model.invoiceNumber.value = it
                                },
                                hint = "Enter invoice number",
                                imageVector = Icons.Default.Receipt
                            )

                        }else{
                            TextFieldLabel("Invoice #")
                            AppIconTextField(
                                value = model.invoiceNumber.value,
                                onValueChange = {
                                    model.invoiceNumber.value = it
                                },
                                hint = "Enter invoice number",
                                imageVector = Icons.Default.Receipt
                            )

                        }
                    }
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {

                    Column(modifier = Modifier.weight(1f)) {
                        TextFieldLabel("Date")
                        // Shows the dd-MM-yyyy text. A tap sets the flag that composes the date
                        // picker at the top of this function.
                        DateSelector(
                            date = model.invoiceDate.value,
                            onClick = {
                                model.showInvoiceDateDialog.value = true

                            }
                        )
                    }

                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {

                    Column(modifier = Modifier.weight(1f)) {
                        TextFieldLabel("INVOICE ITEMS")
                        // The table's own four values are not used. Instead, the totals are
                        // recomputed from model.items and the tax and discount fields, and only
                        // the subtotal and grand total are kept in the model.
                        LineItemsTable(model,selectedBusiness?.currencySymbol, onTotalsCalculated = { subtotal, tax, discount, grandTotal ->
                            calculateTotals(
                                items = model.items.value,
                                taxAmount = model.taxAmount.value,
                                taxType = model.taxType.value,
                                discountAmount = model.discountAmount.value,
                                discountType = model.discountType.value,
                                onTotalsCalculated = { calculatedSubtotal, calculatedTax, calculatedDiscount, calculatedGrandTotal ->
                                    model.subTotal.value = calculatedSubtotal
                                    model.grandTotal.value = calculatedGrandTotal
                                }
                            )

                        })
                    }

                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {

                    Column(modifier = Modifier.weight(1f)) {
                        TextFieldLabel("Notes")
                        // Notes are sent unchanged as notes in the payload.
                        AppIconTextField(
                            value = model.notes.value.toString(),
                            onValueChange = {
                                model.notes.value = it
                            },
                            hint = "Enter notes",
                            imageVector = Icons.Default.NoteAdd
                        )
                    }
                    
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {

                    Column(modifier = Modifier.weight(1f)) {
                        TextFieldLabel("Terms and Condition")
                        // Terms are sent unchanged as terms in the payload.
                        AppIconTextField(
                            value = model.termsAndCondition.value.toString(),
                            onValueChange = {
                                model.termsAndCondition.value = it
                            },
                            hint = "Enter terms and conditions",
                            imageVector = Icons.Default.EditNote
                        )
                    }

                }

                // Recurring form section
                Checkbox(
                    checked = model.recurring.value,
                    onCheckedChange = {
                        model.recurring.value = it
                    },
                )

                // Visible only while the checkbox is checked. Values entered here stay in the
                // model when it is hidden, but validateAndSave reads them only while recurring is
                // true.
                AnimatedVisibility(
                    visible = model.recurring.value,
                    enter = fadeIn() + expandVertically(),
                    exit = fadeOut() + shrinkVertically()
                ) {
                    // The 0.5-weight spacer indents the column, which takes two thirds of the row
                    // width.
                    Row(modifier = Modifier.fillMaxWidth()) {
                        Spacer(modifier = Modifier.weight(.5f))
                        Column(modifier = Modifier.weight(1f)) {
                            Text("Recurring Days*")
                            SpinnerBox(
                                label = "Select",
                                items = internalDaysOptions,
                                selected = model.selectedInternalDays.value,
                                onItemSelected = {
                                    model.selectedInternalDays.value = it
                                }
                            )
                            // Shown only when the lowercased selection equals "custom", which
                            // matches the Custom option.
                            AnimatedVisibility(
                                visible = model.selectedInternalDays.value.lowercase() == "custom",
                                enter = fadeIn() + expandVertically(),
                                exit = fadeOut() + shrinkVertically()
                            ) {
                                Row(
                                ) {
                                    // Only all-digit input is stored. For example, "14" is
                                    // accepted, while "1a" is dropped and the field keeps its
                                    // previous text. An empty string passes all(), so the field
                                    // can be cleared.
                                    AppTextField(
                                        value = model.recurringDays.value.toString(),
                                        onValueChange = {
                                            if (it.all { char -> char.isDigit() }) {
                                                model.recurringDays.value = it
                                            }
                                        },
                                        hint = "Enter days",
                                        modifier = Modifier.width(70.dp)
                                    )
                                }
                            }
                        }

                    }
                }

                // Separates the recurrence section from the buttons.
                Spacer(modifier = Modifier.height(16.dp))

                // Add/Cancel buttons
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Cancel calls onDismiss directly and leaves the entered values in the model.
                    OutlinedButton(
                        onClick = onDismiss,
                        modifier = Modifier.weight(1f)
                    ) {
                        Text("Cancel")
                    }
                    // Add only runs validation. onAddInvoice is reached solely through the save
                    // call's completion.
                    Button(
                        onClick = {
                            validateAndSave(model, selectedBusiness, onSaved = { onAddInvoice() })
                        },
                        modifier = Modifier.weight(1f)
                    ) {
                        Text("Add")
                    }
                }
            }
        }
    }

}

/**
 * A read-only date field. A transparent overlay catches taps and reports them through onClick,
 * because the field itself accepts no edits.
 */
@Composable
fun DateSelector(
    date: String,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // onValueChange ignores input and readOnly blocks typing, so the shown text changes only
        // through the date argument.
        OutlinedTextField(
            value = date,
            onValueChange = {},
            modifier = Modifier.fillMaxWidth(),
            readOnly = true,
            textStyle = TextStyle(color = Color.Black),
            placeholder = { Text("Select date") },
            trailingIcon = { Icon(Icons.Default.DateRange, contentDescription = null) }
        )
        // Overlay that catches taps on the read-only field
        Box(
            modifier = Modifier
                .matchParentSize()
                .clickable { onClick() }
        )
    }
}

/**
 * A dropdown for plain strings. selectedItem is taken from selected only on first composition;
 * after that it follows menu picks, so later outside changes to selected do not change the shown
 * text.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SpinnerBox(
    label: String? = "Select Item",
    items: List<String>,
    selected: String,
    onItemSelected: (String) -> Unit
) {
    var expanded by remember { mutableStateOf(false) }
    var selectedItem by remember { mutableStateOf(selected) }
    // Tapping the anchor flips expanded, so a second tap closes the menu.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = !expanded }
    ) {
        // menuAnchor ties the menu's position to this field. A null label shows no label at all.
        OutlinedTextField(
            readOnly = true,
            value = selectedItem,
            onValueChange = {},
            modifier = Modifier.menuAnchor(),
            label = label?.let { { Text(it) } },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
            shape = RoundedCornerShape(8.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent, // Set transparent if you want to see card color
                unfocusedContainerColor = Color.Transparent
            )
        )
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false }
        ) {
            // A pick updates the local text, closes the menu, then reports the item to the caller.
            items.forEach { item ->
                DropdownMenuItem(
                    text = { Text(item) },
                    onClick = {
                        selectedItem = item
                        expanded = false
                        onItemSelected(item)
                    }
                )
            }
        }
    }
}

/**
 * The same dropdown pattern for SelectedBusiness values. The field shows the chosen business's
 * name, run through toNonNullString.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SpinnerBusinessBox(
    label: String? = "Select Item",
    items: List<SelectedBusiness>,
    business: SelectedBusiness?,
    onItemSelected: (SelectedBusiness) -> Unit
) {
    var expanded by remember { mutableStateOf(false) }
    // Seeded from business once on first composition; after that it changes only when the user
    // picks from the menu.
    var selectedItem by remember { mutableStateOf(business) }
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = !expanded }
    ) {
        OutlinedTextField(
            readOnly = true,
            value = selectedItem?.name.toNonNullString(),
            onValueChange = {},
            modifier = Modifier.menuAnchor(),
            label = label?.let { { Text(it) } },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
            shape = RoundedCornerShape(8.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent, // Set transparent if you want to see card color
                unfocusedContainerColor = Color.Transparent
            )
        )
        // Closes when the user taps outside the menu.
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false }
        ) {
            // Each entry shows the business name and reports the whole SelectedBusiness object
            // when picked.
            items.forEach { item ->
                DropdownMenuItem(
                    text = { Text(item.name.toNonNullString()) },
                    onClick = {
                        selectedItem = item
                        expanded = false
                        onItemSelected(item)
                    }
                )
            }
        }
    }
}


/**
 * Displays four ready-made strings with no formatting or arithmetic of its own.
 */
@Composable
fun SummaryCard(
 subtotal: String, tax: String, discount: String, grandTotal: String
) {

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 6.dp, bottom = 6.dp),
        shape = RoundedCornerShape(12.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
        colors = CardDefaults.cardColors(containerColor = Grey_F9F9F9),
    ) {


        Column(
            modifier = Modifier
                .padding(12.dp)
        ) {
            SummaryRow(label = "Subtotal:", value = subtotal)
            SummaryRow(label = "Tax:", value = tax)
            SummaryRow(label = "Discount:", value = discount)
            HorizontalDivider(
                Modifier.padding(vertical = 6.dp)
            )
            // The divider above visually separates the grand total row, which is the only bold
            // one.
            SummaryRow(label = "Grand Total:", value = grandTotal, highlighted = true)

        }
    }
}

/**
 * A label on the left and a value on the right. highlighted only switches the value's font weight
 * to bold.
 */
@Composable
fun SummaryRow(label: String, value: String, highlighted: Boolean = false) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, color = Color.Black)
        Text(
            value,
            color = Color.Black,
            fontWeight = if (highlighted) FontWeight.Bold else FontWeight.Normal
        )
    }
}

/**
 * A pure calculation that reports synchronously through onTotalsCalculated and returns nothing.
 * All four results are strings.
 */
fun calculateTotals(
    items: List<CCInvoiceItem>,
    taxAmount: TextFieldValue,
    taxType: String,
    discountAmount: TextFieldValue,
    discountType: String,
    onTotalsCalculated: (subtotal: String, tax: String, discount: String, grandTotal: String) -> Unit
) {
    // 1. Calculate subtotal
    val subtotal = items.sumOf { it.total }.formatToTwoDecimalPlaces()

    // 2. Calculate tax
    val calculatedTax = if (taxType.contains("Flat", ignoreCase = true)) {
        taxAmount.text.ifBlank { "0.00" }
    } else {
        // A percentage tax treats unparseable text as 0. For example, an item sum of 200 at 10
        // percent gives 20, which is then formatted.
        val taxPercent = taxAmount.text.toDoubleOrNull() ?: 0.0
        (items.sumOf { it.total } * taxPercent / 100).formatToTwoDecimalPlaces()
    }

    // 3. Calculate discount
    val calculatedDiscount = if (discountType.contains("Flat", ignoreCase = true)) {
        // Discount follows the same rules as tax: Flat text is used verbatim, and blank becomes
        // "0.00".
        discountAmount.text.ifBlank { "0.00" }
    } else {
        // The percentage is applied to the raw item sum, not the formatted subtotal. For example,
        // 200 at 5 percent gives 10.
        val discountPercent = discountAmount.text.toDoubleOrNull() ?: 0.0
        (items.sumOf { it.total } * discountPercent / 100).formatToTwoDecimalPlaces()
    }

    // 4. Calculate grand total
    val grandTotal =
        (subtotal.toDouble() + calculatedTax.toDouble() - calculatedDiscount.toDouble()).formatToTwoDecimalPlaces()

    onTotalsCalculated(subtotal, calculatedTax, calculatedDiscount, grandTotal)
}
