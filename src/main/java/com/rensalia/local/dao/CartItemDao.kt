/*
 * Room DAO over the cart_items table. Writes are suspend functions, and the Flow reads re-emit
 * whenever the table changes. The aggregate queries return nullable values because SQL SUM yields
 * NULL when no row matches.
 */
package com.rensalia.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.rensalia.local.entity.CartItemEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface CartItemDao {
    /**
     * On a primary-key clash, REPLACE deletes the old row and inserts the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCartItem(item: CartItemEntity)

    @Update
    suspend fun updateCartItem(item: CartItemEntity)

    @Delete
    suspend fun deleteCartItem(item: CartItemEntity)

    /**
     * Highest localId comes first.
     */
    @Query("SELECT * FROM cart_items ORDER BY localId DESC")
    fun getCartItems(): Flow<List<CartItemEntity>>

    /**
     * A row matches only when both productId and description are equal, so the same product with
     * another description is a separate row.
     */
    @Query("SELECT * FROM cart_items WHERE productId = :productId AND description = :description LIMIT 1")
    suspend fun getCartItemByProduct(productId: Int, description: String): CartItemEntity?

    @Query("SELECT * FROM cart_items WHERE selectedVariantId = :variantId LIMIT 1")
    suspend fun getCartItemByVariant(variantId: Int): CartItemEntity?

    @Query("SELECT SUM(quantity) FROM cart_items")
    fun getTotalQuantity(): Flow<Int?>

    /**
     * The argument is compared to localId, so pass the row's localId here.
     */
    @Query("SELECT quantity FROM cart_items WHERE localId = :productId LIMIT 1")
    fun getProductQuantity(productId: Int): Flow<Int?>

    /**
     * Adds quantities across every row sharing the product, for example two descriptions with 2
     * and 3 give 5.
     */
    @Query("SELECT SUM(quantity) FROM cart_items WHERE productId = :productId")
    fun getProductTotalQuantity(productId: Int): Flow<Int?>

    /**
     * Emits null, not 0, when the cart is empty.
     */
    @Query("SELECT SUM(totalPrice) FROM cart_items")
    fun getCartTotal(): Flow<Float?>

    @Query("SELECT * FROM cart_items WHERE categoryId = :categoryId")
    fun getCartItemsByCategory(categoryId: Int): Flow<List<CartItemEntity>>

    /**
     * totalPrice is recomputed in SQL from the stored price. For example, price 2.5 and qty 4 give
     * 10.0.
     */
    @Query("UPDATE cart_items SET quantity = :qty, totalPrice = price * :qty WHERE localId = :localId")
    suspend fun updateQuantity(localId: Int, qty: Int)

    @Query("DELETE FROM cart_items")
    suspend fun clearCart()

    @Query("DELETE FROM cart_items WHERE localId = :localId")
    suspend fun deleteById(localId: Int)
}
