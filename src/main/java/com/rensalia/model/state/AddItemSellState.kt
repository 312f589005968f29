/*
 * Holds the immutable form state for adding an item to sell: entered fields, chosen category, VAT
 * option and image, price variants, and the lists the category and VAT choices come from.
 */
package com.rensalia.model.state

import androidx.compose.ui.text.input.TextFieldValue
import com.rensalia.model.SellItemCategory
import com.rensalia.model.VariantPriceModel
import com.rensalia.model.VatTaxModel
import java.io.File

/**
 * Every field has a default, so AddItemSellState() is an empty form; price is a TextFieldValue,
 * which keeps cursor and selection along with the text, unlike the plain String fields.
 */
data class AddItemSellState(
    val isLoading: Boolean = false,
    val name: String = "",
    val selectedCategory: SellItemCategory? = null,
    val selectedVatTax: VatTaxModel? = null,
    val productImage: File? = null,
    val productColor: String = "",
    val description: String = "",
    val price: TextFieldValue = TextFieldValue(),
    val variants: List<VariantPriceModel> = emptyList(),
    val listOfVatTax: List<VatTaxModel> = emptyList(),
    val listOfItemsCategory: List<SellItemCategory> = emptyList()
)
