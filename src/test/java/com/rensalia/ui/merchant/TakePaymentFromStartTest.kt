package com.rensalia.ui.merchant

import android.content.Context
import com.rensalia.network.backendApi
import kotlinx.coroutines.runBlocking
import com.rensalia.ScreenDriver
import com.rensalia.base.BaseApplication
import com.rensalia.utils.Preferences
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Taking a payment as the merchant reaches it from the program's start (login, PIN, the merchant
 * business, this device registered, merchant home, Sell): the keyed amount and its payment methods,
 * the even split, the catalogue with its cart paid in cash or split by item.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, qualifiers = "w411dp-h891dp")
class TakePaymentFromStartTest {
    private lateinit var screen: ScreenDriver
    private val context: Context = RuntimeEnvironment.getApplication()

    /** The program's API client, signed in as the screens are. */
    private fun api() = backendApi(context, Preferences(context))

    @Before fun toTakePayment() {
        screen = ScreenDriver.atMerchantHome()
        screen.click("Sell")
        assertTrue(screen.texts().toString(), screen.waitFor("Links"))
    }

    @Test fun aKeyedAmountIsChargedThroughTheChosenMethod() {
        // the keypad types pence
        listOf("1", "0", "0", "0").forEach { screen.click(it) }
        assertTrue(screen.texts().toString(), screen.waitFor("£10.00"))
        screen.click("Charge £10.00")
        assertTrue(screen.texts().toString(), screen.waitFor("Payment method"))
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Split bill", "Card reader", "Enter card manually")))
        screen.click("Enter card manually")
        assertTrue(screen.texts().toString(), screen.waitFor("10.00"))
    }

    @Test fun anEvenSplitSharesTheKeyedAmount() {
        listOf("9", "0", "0").forEach { screen.click(it) }
        screen.click("Charge £9.00")
        screen.click("Split bill")
        assertTrue(screen.texts().toString(), screen.waitFor("Original amount: £9.0"))
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Person 1", "Person 2")))
        screen.click("+")
        assertTrue(screen.texts().toString(), screen.waitFor("Person 3"))
        // each person pays a third
        screen.click("Split Bill")
        assertTrue(screen.texts().toString(), screen.waitFor("£3.00"))
    }

    /** Half of £24.00 paid by a keyed card: the sale's status tells what remains, and the next payment goes back to the split. */
    @Test fun aSplitPartPaidByCardShowsWhatRemains() {
        listOf("2", "4", "0", "0").forEach { screen.click(it) }
        screen.click("Charge £24.00")
        screen.click("Split bill")
        assertTrue(screen.texts().toString(), screen.waitFor("Original amount: £24.0"))
        screen.click("Split Bill")
        assertTrue(screen.texts().toString(), screen.waitFor("Enter card manually"))
        fun payByCard(): List<String> {
            screen.click("Enter card manually")
            assertTrue(screen.texts().toString(), screen.waitFor("Charge £12.00"))
            listOf("4242424242424242", "1234", "123", "Sam Lee").forEachIndexed { i, v -> screen.type(i, v) }
            screen.click("Charge £12.00")
            assertTrue(screen.texts().toString(), screen.waitFor("Payment Approved", 30_000))
            screen.advance(1_000)
            return screen.texts()
        }
        assertTrue(payByCard().toString(), screen.waitFor("Remaining: £12.0") && "Next Payment" in screen.texts())
        screen.click("Next Payment")
        assertTrue(screen.texts().toString(), screen.waitFor("Total Paid: 12.00"))
        // the second person pays the rest
        screen.click("Split Bill")
        assertTrue(screen.texts().toString(), screen.waitFor("Enter card manually"))
        assertTrue(payByCard().toString(), screen.waitFor("Remaining: £0.0") && "Close" in screen.texts())
    }

    @Test fun aCatalogueItemGoesInTheCartThenIsPaidInCashOrSplitByItem() {
        screen.click("Items")
        assertTrue(screen.texts().toString(), screen.waitFor("Flat white"))
        // the product has a size: its variant sets the price
        fun addALargeFlatWhite() {
            screen.click("Flat white")
            assertTrue(screen.texts().toString(), screen.waitFor("Select"))
            screen.click("Large")
            screen.click("Select")
            assertTrue(screen.texts().toString(), screen.waitFor("1 item"))
        }
        addALargeFlatWhite()
        assertTrue(screen.texts().toString(), "Charge £0.50" in screen.texts())

        // cash: the sale is recorded for the business
        screen.click("Cash")
        var sales = emptyList<Float?>()
        repeat(40) {
            if (0.5f !in sales) {
                screen.advance(100)
                sales = runBlocking { api().getReportCashTransactions("1", null, null, null, null).body().orEmpty().map { it.amount } }
            }
        }
        assertTrue(sales.toString(), 0.5f in sales)
        // the sale's sheet shows it, and the paid cart is emptied
        assertTrue(screen.texts().toString(), screen.waitFor("Incoming Payment"))
        assertTrue(screen.texts().toString(), screen.texts().any { "0.50" in it })
        screen.clickDescribed("Close Button")
        assertTrue(screen.texts().toString(), screen.waitFor("Charge £0.00"))

        // split by item: the customer who takes the item pays for it
        addALargeFlatWhite()
        screen.clickDescribed("More")
        screen.click("Split bill")
        assertTrue(screen.texts().toString(), screen.waitFor("Item split"))
        screen.click("Item split")
        assertTrue(screen.texts().toString(), screen.waitFor("Items on bill"))
        screen.click("Large")
        assertTrue(screen.texts().toString(), screen.waitFor("Total: £0.50"))
    }
}
