/*
 * Holds one sellable product as exchanged in snake_case JSON through kotlinx.serialization, with
 * nested category, variant price and VAT tax models. Any key absent from the input takes its
 * declared default, while an explicit JSON null still yields null.
 */
package com.rensalia.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * variantName is marked Transient, so it is never written out and always starts as an empty string
 * after decoding, whatever the input contains.
 */
@Serializable
data class SellProductModel(
    @SerialName("background_color")
    val backgroundColor: String? = "",
    @SerialName("business_id")
    val businessId: Int? = 0,
    val category: SellItemCategory? = SellItemCategory(),
    @SerialName("category_id")
    val categoryId: Int? = 0,
    @SerialName("created_at")
    val createdAt: String? = "",
    val description: String? = "",
    val disabled: Boolean? = false,
    val id: Int? = 0,
    val image: String? = "",
    @SerialName("image_url")
    val imageUrl: String? = "",
    val name: String? = "",
    val price: Float? = 0f,
    @SerialName("thumb_url")
    val thumbUrl: String? = "",
    val variants: List<VariantPriceModel?>? = emptyList(),
    @SerialName("vat_tax")
    val vatTax: VatTaxModel? = VatTaxModel(),
    @SerialName("vat_tax_id")
    val vatTaxId: Int? = 0,
    @SerialName("is_out_of_stock")
    val isOutOfStock: Boolean? = false,
    @Transient
    val variantName: String? = ""
)
