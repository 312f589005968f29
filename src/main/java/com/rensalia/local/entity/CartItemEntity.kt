/*
 * Defines one row of the local "cart_items" Room table, which can also be serialized with
 * kotlinx.serialization; the category, VAT tax and variants are stored as JSON text.
 */
package com.rensalia.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * Because localId uses autoGenerate, leaving it at 0 lets Room assign a new id on insert.
 */
@Serializable
@Entity(tableName = "cart_items")
data class CartItemEntity(
    @PrimaryKey(autoGenerate = true)
    val localId: Int = 0,                                       // ID local
    val productId: Int = 0,                                     // ID del producto
    val name: String = "",
    val imageUrl: String = "",
    val backgroundColor: String = "",
    val description: String = "",
    val price: Float = 0f,
    val quantity: Int = 1,
    val totalPrice: Float = 0f,
    val selectedVariantId: Int? = null,
    val selectedVariantName: String? = null,
    val selectedVariantPrice: Float? = null,
    val vatTaxId: Int? = null,
    val vatTaxRate: Float = 0f,
    val categoryId: Int = 0,
    val categoryJson: String = "",
    val vatTaxJson: String = "",
    val variantsJson: String = ""                               // JSON serializado de las variantes
)
