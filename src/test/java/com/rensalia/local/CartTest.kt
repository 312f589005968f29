/*
 * Builds an in-memory Room database for each test instance, wraps it in RoomRepo, and closes it
 * after each test. Each suspend call runs in runBlocking, and each flow is read by its first
 * emission.
 */
package com.rensalia.local

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.rensalia.local.database.AppDatabase
import com.rensalia.model.SellProductModel
import com.rensalia.model.VariantPriceModel
import com.rensalia.network.repo.RoomRepo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CartTest {
    /**
     * Main-thread queries are allowed because runBlocking runs the suspend calls on the test
     * thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()
    private val repo = RoomRepo(db)

    @After fun close() = db.close()

    @Test fun cartTotalsFollowAddsVariantsAndQuantityChanges() = runBlocking {
        val tea = SellProductModel(id = 1, name = "Tea", price = 2.5f)
        val cake = SellProductModel(
            id = 2, name = "Cake", price = 3f, variantName = "Large",
            variants = listOf(VariantPriceModel(id = 7, price = 4f, name = "Large"))
        )
        repo.addToCart(tea)
        repo.addToCart(tea, 2)          // same line: quantity 3, not a second row
        repo.addToCart(cake)            // the variant's price counts
        assertEquals(2, repo.getProductList().first().size)
        assertEquals(4, repo.getTotalQuantity().first())
        // 3 × 2.5 + 4 = 11.5: the cake counts at its variant price 4, not its base price 3.
        assertEquals(3 * 2.5f + 4f, repo.getItemTotal().first(), 0.001f)

        // The line is read once and reused for both updates below.
        val teaLine = repo.getProductList().first().first { it.productId == 1 }
        repo.updateQuantity(teaLine, 1)  // absolute quantity, total recomputed from the unit price
        // 1 × 2.5 + 4 = 6.5.
        assertEquals(2.5f + 4f, repo.getItemTotal().first(), 0.001f)
        repo.updateQuantity(teaLine, 0)  // 0 removes the line
        // With tea removed, only the cake's quantity of 1 is left.
        assertEquals(1, repo.getTotalQuantity().first())

        repo.clearCart()
        assertEquals(0, repo.getTotalQuantity().first())
        assertEquals(0f, repo.getItemTotal().first(), 0f)
    }
}
