/*
 * Holds the state for an invoice screen and loads, edits, saves and deletes invoices through
 * DirectDebitRepo. Each repo call is collected inside viewModelScope, and the ApiResult states it
 * emits drive the isLoading flag in the shared DirectDebitState. Invoice and mini-business lists
 * are snapshot lists that are cleared and refilled on each Success. selectInvoice copies one
 * invoice into the editable form fields and clearInvoice resets them. addInvoiceApiCall uses
 * invoiceId to choose the id it sends.
 */
package com.rensalia.ui.customer_invoice

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rensalia.base.ApiResult
import com.rensalia.model.CCInvoiceItem
import com.rensalia.model.InvoiceModel
import com.rensalia.model.SelectedBusiness
import com.rensalia.model.state.DirectDebitState
import com.rensalia.network.repo.DirectDebitRepo
import com.rensalia.utils.Preferences
import com.rensalia.utils.toNonNullString
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.collections.listOf

@HiltViewModel
class CustomerInvoiceViewModel @Inject constructor(
    private val directDebitRepo: DirectDebitRepo, val preferences: Preferences
) : ViewModel() {
    /**
     * One DirectDebitState object that each repo collector replaces with copy, so only isLoading
     * changes and other fields carry over.
     */
    private val _uiState = mutableStateOf(DirectDebitState())
    /**
     * Exposes the same mutable state object as _uiState, not a read-only view, so writes through
     * either name are the same.
     */
    val uiEvent = _uiState

    /**
     * Both loads start as soon as the view model is created, each in its own coroutine.
     */
    init {
        fetchInvoiceList()
        fetchMiniBusiness()
    }

    /**
     * Starts with one null entry, which stays until the first successful invoice fetch replaces
     * the contents.
     */
    private val _listOfInvoices = mutableStateListOf<InvoiceModel?>(null)
    val listOfInvoices = _listOfInvoices
    /**
     * Starts with one default SelectedBusiness, which stays until fetchMiniBusiness succeeds.
     */
    private val _listOfMiniBusiness = mutableStateListOf(SelectedBusiness())
    val listOfMiniBusiness = _listOfMiniBusiness
    private val _selectedMiniBusiness = mutableStateOf<SelectedBusiness?>(null)
    val selectedMiniBusiness = _selectedMiniBusiness
    private val _selectedInvoice = mutableStateOf<InvoiceModel?>(null)
    val selectedInvoice = _selectedInvoice

    val internalDaysOptions = listOf("Weekly", "Monthly", "Yearly", "Custom")
    /**
     * Starts with one blank line item; clearInvoice sets it to an empty list instead.
     */
    var items = mutableStateOf<List<CCInvoiceItem>>(
        listOf(
            CCInvoiceItem()
        )
    )
    var selectedCurrency = mutableStateOf("GBP")
    var fromInvoice = mutableStateOf("")
    var billTo = mutableStateOf("")
    /**
     * Zero means no invoice is loaded; addInvoiceApiCall sends 0 as a null id.
     */
    var invoiceId = mutableIntStateOf(0)
    var shipTo = mutableStateOf("")
    var notes = mutableStateOf("")
    var termsAndCondition = mutableStateOf("")
    /**
     * The tax text-field value; selectInvoice writes the same number into taxValue as a plain
     * string.
     */
    var taxAmount = mutableStateOf(TextFieldValue(""))
    var taxType = mutableStateOf("Flat")
    var discountType = mutableStateOf("Flat")
    var discountAmount = mutableStateOf(TextFieldValue(""))
    var subTotal = mutableStateOf("")
    var taxValue = mutableStateOf("")
    var discountValue = mutableStateOf("")
    var grandTotal = mutableStateOf("")
    var recurring = mutableStateOf(false)
    var selectedInternalDays = mutableStateOf("Weekly")
    var recurringDays = mutableStateOf("")
    var invoiceType = mutableStateOf("Internal")

    var errorMessage = mutableStateOf("")
    var invoiceDate = mutableStateOf("")
    var invoiceNumber = mutableStateOf("")
    var invoiceDateForApi = mutableStateOf("")

    var showInvoiceDateDialog = mutableStateOf(false)


    /**
     * Reads the preference on every call, so a business change elsewhere shows on the next read.
     */
    fun businessId(): String {
        return preferences.selectedBusinessId
    }

    fun changeSelectedBusiness(selectedBusiness: SelectedBusiness) {
        _selectedMiniBusiness.value = selectedBusiness
    }

    /**
     * Resets the form, but not fully to the initial values: invoiceType, taxType and discountType
     * become empty strings rather than "Internal" and "Flat". Internal days and currency go back
     * to "Weekly" and "GBP".
     */
    fun clearInvoice() {
        items.value = ArrayList()
        invoiceId.intValue = 0
        billTo.value = ""
        invoiceDateForApi.value = ""
        invoiceDate.value = ""
        recurring.value = false
        invoiceType.value = ""
        subTotal.value = ""
        grandTotal.value = ""
        taxValue.value = ""
        _selectedMiniBusiness.value = null
        taxAmount.value = TextFieldValue("")
        discountAmount.value = TextFieldValue("")
        taxType.value = ""
        discountValue.value = ""
        discountType.value = ""
        fromInvoice.value = ""
        billTo.value = ""
        shipTo.value = ""
        notes.value = ""
        termsAndCondition.value = ""
        selectedInternalDays.value = "Weekly"
        recurringDays.value = ""
        selectedCurrency.value = "GBP"
        _selectedInvoice.value = null
    }


    /**
     * Copies one invoice into every form field and keeps the whole invoice in selectedInvoice. Tax
     * and discount each fill both a text-field value and a plain string.
     */
    fun selectInvoice(invoice: InvoiceModel) {
        items.value = invoice.invoice_items
        invoiceId.intValue = invoice.id ?: 0
        billTo.value = invoice.bill_to.toNonNullString()
        invoiceDateForApi.value = invoice.date.toNonNullString()
        invoiceDate.value = invoice.date.toNonNullString()
        recurring.value = invoice.recurring == true
        invoiceType.value = invoice.invoice_type.toNonNullString()
        subTotal.value = invoice.sub_total.toString()
        grandTotal.value = invoice.grand_total.toString()
        taxValue.value = invoice.tax.toString()
        // Looks the business up in the list already loaded; this gives null if fetchMiniBusiness
        // has not yet returned a matching id.
        _selectedMiniBusiness.value =
            listOfMiniBusiness.find { it.id == invoice.business_id }

        taxAmount.value = TextFieldValue(invoice.tax.toString())
        discountAmount.value = TextFieldValue(invoice.discount.toString())
        taxType.value = invoice.tax_mode.toString()
        discountValue.value = invoice.discount.toString()
        discountType.value = invoice.discount_mode.toString()
        fromInvoice.value = invoice.header.toNonNullString()
        billTo.value = invoice.bill_to.toNonNullString()
        shipTo.value = invoice.ship_to.toNonNullString()
        notes.value = invoice.notes.toNonNullString()
        termsAndCondition.value = invoice.terms.toNonNullString()
        // Maps the stored day count to a label. For example, "30" gives "Monthly", while "14" or
        // null gives "Custom". recurringDays still keeps the raw "14".
        selectedInternalDays.value = when (invoice.recurring_days) {
            "7" -> "Weekly"
            "30" -> "Monthly"
            "365" -> "Yearly"
            else -> {
                "Custom"
            }
        }
        recurringDays.value = invoice.recurring_days.toNonNullString()
        // Maps the currency symbol to a code. "₹" gives INR, "$" gives USD, and any other symbol,
        // including empty, falls back to GBP.
        selectedCurrency.value = when (invoice.currency_symbol.toNonNullString()) {
            "₹" -> {
                "INR"
            }

            "$" -> {
                "USD"
            }

            else -> {
                "GBP"
            }
        }
        _selectedInvoice.value = invoice
    }


    /**
     * Loads invoices for the business stored in preferences. Loading sets isLoading, Error only
     * clears it and leaves the current list, and Success replaces the whole list.
     */
    fun fetchInvoiceList() {
        viewModelScope.launch {
            directDebitRepo.fetchInvoiceList(
                preferences.selectedBusinessId
            ).collect {
                when (it) {
                    is ApiResult.Error -> {
                        _uiState.value = _uiState.value.copy(isLoading = false)
                    }

                    ApiResult.Loading -> {
                        _uiState.value = _uiState.value.copy(isLoading = true)
                    }

                    is ApiResult.Success -> {
                        _uiState.value = _uiState.value.copy(
                            isLoading = false
                        )
                        // Clearing before addAll drops the initial null entry and any stale rows,
                        // so the list matches the response exactly.
                        _listOfInvoices.clear()
                        _listOfInvoices.addAll(it.data)
                    }
                }
            }
        }
    }

    /**
     * Only Success has an effect. Errors and Loading leave the list and isLoading unchanged, so a
     * failed load keeps the default entry.
     */
    fun fetchMiniBusiness() {
        viewModelScope.launch {
            directDebitRepo.fetchMiniBusiness().collect {
                when (it) {
                    is ApiResult.Error -> {
                    }

                    ApiResult.Loading -> {
                    }

                    is ApiResult.Success -> {
                        _listOfMiniBusiness.clear()
                        _listOfMiniBusiness.addAll(it.data)
                    }
                }
            }
        }
    }

    fun addInvoiceApiCall(
        requestParam: HashMap<String, Any>, onSuccess: () -> Unit
    ) {
        // An id of 0 is sent as null and any other id is passed unchanged to the repo.
        var id: Int? = invoiceId.intValue

        if (invoiceId.intValue == 0) {
            id = null
        }
        // onSuccess runs only after Success arrives. An Error just clears isLoading and sets no
        // errorMessage, so the caller gets no callback on failure.
        viewModelScope.launch {
            directDebitRepo.addInvoiceApiCall(
                id,
                requestParam
            ).collect {
                when (it) {
                    is ApiResult.Error -> {
                        _uiState.value = _uiState.value.copy(isLoading = false)
                    }

                    ApiResult.Loading -> {
                        _uiState.value = _uiState.value.copy(isLoading = true)
                    }

                    is ApiResult.Success -> {
                        _uiState.value = _uiState.value.copy(
                            isLoading = false
                        )
                        onSuccess.invoke()
                    }
                }
            }
        }
    }

    /**
     * A successful delete triggers fetchInvoiceList, which starts a separate coroutine to reload
     * the list from the server. An error leaves the list as it was.
     */
    fun deleteInvoiceList(id: String) {
        viewModelScope.launch {
            directDebitRepo.deleteInvoice(id).collect {
                when (it) {
                    is ApiResult.Error -> {
                        _uiState.value = _uiState.value.copy(isLoading = false)
                    }

                    ApiResult.Loading -> {
                        _uiState.value = _uiState.value.copy(isLoading = true)
                    }

                    is ApiResult.Success -> {
                        _uiState.value = _uiState.value.copy(
                            isLoading = false
                        )
                        fetchInvoiceList()
                    }
                }
            }
        }
    }

}
