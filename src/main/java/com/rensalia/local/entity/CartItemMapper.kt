package com.rensalia.local.entity

import com.rensalia.model.OrderItem
import com.rensalia.model.SellProductModel
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * A cart line for the product; the chosen variant (by variantName) sets the unit price and is kept
 * in description, which is how a line is found again.
 */
fun SellProductModel.toCartItem(qty: Int = 1): CartItemEntity {
    val variant = variants?.filterNotNull()?.firstOrNull { it.name == variantName }
    val unitPrice = variant?.price ?: price ?: 0f
    return CartItemEntity(
        productId = id ?: 0,
        name = name.orEmpty(),
        imageUrl = imageUrl.orEmpty(),
        backgroundColor = backgroundColor.orEmpty(),
        description = variantName.orEmpty(),
        price = unitPrice,
        quantity = qty,
        totalPrice = unitPrice * qty,
        selectedVariantId = variant?.id,
        selectedVariantName = variant?.name,
        selectedVariantPrice = variant?.price,
        vatTaxId = vatTaxId,
        vatTaxRate = vatTax?.rate ?: 0f,
        categoryId = categoryId ?: 0,
        categoryJson = category?.let { Json.encodeToString(it) } ?: "",
        vatTaxJson = vatTax?.let { Json.encodeToString(it) } ?: "",
        variantsJson = variants?.let { Json.encodeToString(it) } ?: ""
    )
}

/**
 * The order line sent with an order; uniqueId ties it to the business and terminal that sold it.
 */
fun CartItemEntity.toOrderItem(businessId: String, terminalId: String): OrderItem = OrderItem(
    productId = productId,
    productName = name,
    price = price,
    variantPrice = selectedVariantPrice,
    subTotal = totalPrice,
    quantity = quantity,
    total = totalPrice,
    uniqueId = "$businessId-$terminalId-$localId",
    description = description
)
