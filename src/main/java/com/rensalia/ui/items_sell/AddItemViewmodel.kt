/*
 * Holds the add-item form as one Compose state object, updates it from UI events and sends the
 * finished item to the repository. Creating the view model starts the VAT-tax and category loads.
 * Their results come back through collector classes that write straight into _uiState, which is
 * why it is internal. addProductItem does no checking of its own, so isValid is the only gate on
 * what gets sent. A successful save is reported once through screenIntent, not through the state.
 */
package com.rensalia.ui.items_sell

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rensalia.local.database.AppDatabase
import com.rensalia.model.VariantPriceModel
import com.rensalia.model.state.AddItemSellState
import com.rensalia.model.state.AddItemSellUiState
import com.rensalia.model.state.EmailScreenIntent
import com.rensalia.network.repo.DirectDebitRepo
import com.rensalia.utils.Preferences
import com.rensalia.utils.isValidateEmpty
import com.rensalia.utils.showToast
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@HiltViewModel
class AddItemViewmodel @Inject constructor(
    private val appDatabase: AppDatabase,
    private val directDebitRepo: DirectDebitRepo,
    private val preferences: Preferences,
    @ApplicationContext internal val context: Context
) : ViewModel() {

    internal val _uiState = mutableStateOf(AddItemSellState())
    /**
     * Same MutableState instance as _uiState, so anything holding uiEvent can both read and assign
     * the form state.
     */
    val uiEvent: MutableState<AddItemSellState> = _uiState

    /**
     * No replay is configured, so an intent emitted while nothing is collecting is not kept for a
     * later collector.
     */
    internal val _screenIntent = MutableSharedFlow<EmailScreenIntent>()
    val screenIntent: SharedFlow<EmailScreenIntent> = _screenIntent.asSharedFlow()

    /**
     * Both loads run at once and share the single isLoading flag. Whichever finishes first sets it
     * to false while the other may still be running.
     */
    init {
        getMerchantVatTaxes()
        getCategoryItem()
    }

    fun onEvent(event: AddItemSellUiState) {
        when (event) {
            is AddItemSellUiState.OnPriceChange -> _uiState.value =
                _uiState.value.copy(price = event.price)

            is AddItemSellUiState.OnCategoryChange -> _uiState.value =
                _uiState.value.copy(selectedCategory = event.category)

            is AddItemSellUiState.OnDescriptionChange -> _uiState.value =
                _uiState.value.copy(description = event.description)

            is AddItemSellUiState.OnNameChange -> _uiState.value =
                _uiState.value.copy(name = event.name)

            is AddItemSellUiState.OnProductColorChange -> _uiState.value =
                _uiState.value.copy(productColor = event.color)

            is AddItemSellUiState.OnVatTaxChange -> _uiState.value =
                _uiState.value.copy(selectedVatTax = event.vatTax)

            is AddItemSellUiState.OnProductImageChange -> _uiState.value =
                _uiState.value.copy(productImage = event.imageFile)

            is AddItemSellUiState.OnVariantsChange -> {
                // For example, with existing ids 1 and 3 the new variant gets id 4, and with no
                // variants it gets id 1.
                if (event.isAdd) {
                    // next id follows the highest existing one so ids stay unique after removals
                    _uiState.value = _uiState.value.copy(
                        variants = _uiState.value.variants + VariantPriceModel(
                            id = (_uiState.value.variants.maxOfOrNull { it.id } ?: 0) + 1
                        )
                    )
                } else {
                    // Removal keeps the order of the rest and drops every variant whose id matches
                    // the event's item.
                    _uiState.value = _uiState.value.copy(
                        variants = _uiState.value.variants.filter { it.id != event.item!!.id })
                }
                Json.encodeToString<List<VariantPriceModel>>(_uiState.value.variants)
            }

            is AddItemSellUiState.OnUpdateVariant -> {
                // Replaces the variant with the same id in place, so list order and every other
                // variant stay as they were.
                _uiState.value = _uiState.value.copy(
                    variants = _uiState.value.variants.map { if (it.id == event.item.id) event.item else it })
                Json.encodeToString<List<VariantPriceModel>>(_uiState.value.variants)
            }
        }
    }

    fun addProductItem() {
        // Every field is read into a local before launching, so edits made while the request runs
        // do not change what is sent.
        _uiState.value.apply {
            val name = name
            val description = description
            val price = price.text
            val productColor = productColor
            val categoryId = selectedCategory
            val vatTax = selectedVatTax
            // Variants travel as a single JSON array string rather than as structured fields.
            val variantsJson = Json.encodeToString<List<VariantPriceModel>>(variants)
            val productImage = productImage
            // Always sent as the text "false".
            val isQRAccepted = false
            viewModelScope.launch {
                // When no category or VAT tax is selected, the null id becomes the text "null"
                // through toString.
                directDebitRepo.addProductItem(
                    businessId = preferences.selectedBusinessId,
                    categoryId = categoryId?.id.toString(),
                    name = name,
                    productColor = productColor,
                    price = price,
                    description = description,
                    vatTaxId = vatTax?.id.toString(),
                    variants = variantsJson,
                    productImage = productImage,
                    isQRAccepted = isQRAccepted.toString()
                ).collect(AddProductItemCollector(this@AddItemViewmodel))
            }
        }

    }

    fun getCategoryItem() {
        viewModelScope.launch {
            directDebitRepo.getCategoryItem(
                businessId = preferences.selectedBusinessId,
            ).collect(CategoryItemCollector(this@AddItemViewmodel))
        }
    }

    fun getMerchantVatTaxes() {
        viewModelScope.launch {
            directDebitRepo.getMerchantVatTaxes(
                businessId = preferences.selectedBusinessId,
            ).collect(MerchantVatTaxesCollector(this@AddItemViewmodel))
        }
    }

    /**
     * Checks run in a fixed order, and only the first failure is shown as a toast before returning
     * false. For example, with an empty name and no category, only "Please enter name" appears.
     */
    fun isValid(): Boolean {
        val name = _uiState.value.name
        val price = _uiState.value.price.text
        val category = _uiState.value.selectedCategory
        val vatTax = _uiState.value.selectedVatTax
        val variants = _uiState.value.variants

        if (name.isValidateEmpty()) {
            context.showToast("Please enter name")
            return false
        }

        if (category == null) {
            context.showToast("Please select category")
            return false
        }

        // The top-level price is checked only when there are no variants. Once any variant exists,
        // each variant's own price is checked instead.
        if (variants.isEmpty() && price.isValidateEmpty()) {
            context.showToast("Please enter price")
            return false
        }

        // Placed after the empty-price check, so a price that check rejects never reaches the number conversion.
        if (variants.isEmpty() && (price.toFloatOrNull() ?: 0f) <= 0) {
            context.showToast("Please enter valid price")
            return false
        }

        // Every variant name is checked before any variant price, so a blank name is reported even
        // when a later variant also has a bad price.
        if (variants.isNotEmpty()) {
            variants.forEach { variant ->
                if (variant.name.isValidateEmpty()) {
                    context.showToast("Please enter variant name")
                    return false
                }
            }
        }

        if (variants.isNotEmpty()) {
            variants.forEach { variant ->
                if (variant.price <= 0) {
                    context.showToast("Please enter valid variant price")
                    return false
                }
            }
        }

        // Checked last, so this message shows only once every other field has passed.
        if (vatTax == null) {
            context.showToast("Please select vat tax")
            return false
        }

        return true
    }


}
