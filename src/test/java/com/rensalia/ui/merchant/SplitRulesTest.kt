/*
 * Checks the split-bill arithmetic in SplitBillViewModel directly, without driving any screen.
 * Each test builds a fresh view model whose repository uses an in-memory Room database, which is
 * closed after the test. The even-split test resizes a list of splits and checks the totals, ids
 * and names. The item test assigns one cart item to a customer twice and reads the resulting
 * item-split order.
 */
package com.rensalia.ui.merchant

import android.content.Context
import androidx.room.Room
import com.rensalia.local.database.AppDatabase
import com.rensalia.local.entity.CartItemEntity
import com.rensalia.model.Order
import com.rensalia.model.OrderSplit
import com.rensalia.network.backendApi
import com.rensalia.network.data_source.RemoteDataSource
import com.rensalia.network.repo.DirectDebitRepo
import com.rensalia.network.repo.RoomRepo
import com.rensalia.ui.split_bill.SplitBillViewModel
import com.rensalia.utils.Preferences
import com.rensalia.utils.printer.ZoneRichPrinter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Split bill shares: even shares of the total, and items charged to the customer who takes them. */
@RunWith(RobolectricTestRunner::class)
class SplitRulesTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Main-thread queries are allowed so the repository can query on the test thread; JUnit builds
     * a new instance per test, so no data carries over.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()

    @After fun close() = db.close()

    /**
     * Builds the view model with its real collaborators; the printer, the API client and the view
     * model share one Preferences.
     */
    private fun viewModel(): SplitBillViewModel {
        val preferences = Preferences(context)
        val api = backendApi(context, preferences)
        return SplitBillViewModel(context, ZoneRichPrinter(context, preferences), DirectDebitRepo(RemoteDataSource(api)),
            preferences, api, RoomRepo(db))
    }

    @Test fun evenSharesFollowTheNumberOfPayments() {
        val vm = viewModel()
        // The even order is set first because the shares come from its total of 90.
        vm.updateEvenOrder(Order(total = 90f, splitType = "person"))
        val two = listOf(OrderSplit(uniqueId = "a", total = 45f), OrderSplit(uniqueId = "b", total = 45f))
        // 90 over 3 payments gives 30 each; the two 45 shares passed in are not kept as they were.
        val three = vm.updateOrderSplits(two, 3)
        assertEquals(listOf(30f, 30f, 30f), three.map { it.total })
        // the people already there keep their ids; the new one gets a fresh one
        assertEquals(listOf("a", "b"), three.take(2).map { it.uniqueId })
        assertEquals(listOf("Person 1", "Person 2", "Person 3"), three.map { it.groupName })
        // Shrinking back to one payment puts the whole 90 on the single split.
        assertEquals(listOf(90f), vm.updateOrderSplits(three, 1).map { it.total })
    }

    @Test fun anItemIsChargedToTheCustomerWhoTakesIt() {
        val vm = viewModel()
        vm.updateOrder(Order(splitType = "item", orderSplits = listOf(OrderSplit(uniqueId = "c1", total = 0f), OrderSplit(uniqueId = "c2", total = 0f))))
        val tea = CartItemEntity(productId = 1, name = "Tea", price = 2.5f, quantity = 2, totalPrice = 5f)
        vm.addItemOnCustomerOrder(tea, "c1")
        // Adding the same item to c1 a second time leaves c1 at 5 and quantity 2, as the asserts
        // below require, not 10 and 4.
        vm.addItemOnCustomerOrder(tea, "c1")
        val order = vm.itemSplitOrder.value
        // c2 took nothing, so its share stays at 0.
        assertEquals(listOf(5f, 0f), order.orderSplits.map { it.total })
        assertEquals(2, order.orderItems.single { it.uniqueId == "c1" }.quantity)
    }
}
