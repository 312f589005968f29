/*
 * Wraps the Room cart DAO: the write methods suspend, and the read methods expose the DAO's Flows,
 * with nullable totals mapped to 0 where noted.
 */
package com.rensalia.network.repo

import com.rensalia.local.database.AppDatabase
import com.rensalia.local.entity.CartItemEntity
import com.rensalia.local.entity.toCartItem
import com.rensalia.model.SellProductModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RoomRepo(private val appDatabase: AppDatabase) {

    suspend fun addToCart(product: SellProductModel, qty: Int = 1) {
        val dao = appDatabase.cartItemDao()
        // Cart rows are matched on product id and variant name; a null id becomes 0 and a null
        // variant becomes "", so products missing those values share a row.
        val existingProduct = dao.getCartItemByProduct(product.id ?:0, product.variantName ?: "")
        if (existingProduct != null) {
            // Adding a product that is already in the cart raises its quantity: a stored 2 plus
            // qty 3 gives 5.
            dao.updateQuantity(existingProduct.localId, existingProduct.quantity + qty)
        } else {
            dao.insertCartItem(product.toCartItem(qty))
        }
    }

    /**
     * A null sum from the DAO is emitted as 0.
     */
    fun getTotalQuantity(): Flow<Int> = appDatabase.cartItemDao().getTotalQuantity().map { it ?: 0 }

    fun getProductList(): Flow<List<CartItemEntity>> = appDatabase.cartItemDao().getCartItems()

    fun getItemTotal(): Flow<Float> = appDatabase.cartItemDao().getCartTotal().map { it ?: 0f }

    suspend fun clearCart() {
        appDatabase.cartItemDao().clearCart()
    }

    fun getQuantity(productId:Int): Flow<Int>{
       return appDatabase.cartItemDao().getProductQuantity(productId).map { it ?: 0 }
    }

    /**
     * Unlike getQuantity, a null is passed through here.
     */
    fun getProductTotalQuantity(productId:Int): Flow<Int?> = appDatabase.cartItemDao().getProductTotalQuantity(productId)

    suspend fun updateQuantity(product: CartItemEntity,qty: Int = 1) {
        val dao = appDatabase.cartItemDao()
        // qty is the new absolute quantity, not a change, and 0 removes the row instead of storing
        // zero.
        if (qty == 0) dao.deleteCartItem(product) else dao.updateQuantity(product.localId, qty)
    }
}
