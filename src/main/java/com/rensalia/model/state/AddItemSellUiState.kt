/*
 * Defines the events sent from the add-item-to-sell form, one subclass per editable field, each
 * carrying that field's new value; category, VAT tax and image payloads are nullable, so an event
 * can carry no value.
 */
package com.rensalia.model.state

import androidx.compose.ui.text.input.TextFieldValue
import com.rensalia.model.SellItemCategory
import com.rensalia.model.VariantPriceModel
import com.rensalia.model.VatTaxModel
import java.io.File

sealed class AddItemSellUiState {
    data class OnNameChange(val name: String) : AddItemSellUiState()
    /**
     * The price is kept as a TextFieldValue rather than a String, so the cursor and selection
     * travel with the text.
     */
    data class OnPriceChange(val price: TextFieldValue) : AddItemSellUiState()
    data class OnDescriptionChange(val description: String) : AddItemSellUiState()
    data class OnProductColorChange(val color: String) : AddItemSellUiState()
    /**
     * Both fields have defaults, so an event can carry no variant; isAdd defaults to false, unlike
     * OnUpdateVariant, which always requires an item.
     */
    data class OnVariantsChange(
        val item: VariantPriceModel? = null,
        val isAdd: Boolean = false,
    ) : AddItemSellUiState()

    data class OnUpdateVariant(
        val item: VariantPriceModel,
    ) : AddItemSellUiState()

    data class OnCategoryChange(val category: SellItemCategory?) : AddItemSellUiState()
    data class OnVatTaxChange(val vatTax: VatTaxModel?) : AddItemSellUiState()
    data class OnProductImageChange(val imageFile: File?) : AddItemSellUiState()
}
