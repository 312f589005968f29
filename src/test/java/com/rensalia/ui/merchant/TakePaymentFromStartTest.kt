package com.rensalia.ui.merchant

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.room.Room
import com.rensalia.local.database.AppDatabase
import com.rensalia.model.state.MerchantTakePaymentState
import com.rensalia.network.data_source.RemoteDataSource
import com.rensalia.network.repo.DirectDebitRepo
import com.rensalia.network.repo.RoomRepo
import com.rensalia.ui.sell_success.SellPaymentStatusViewmodel
import com.rensalia.utils.printer.ZoneRichPrinter
import com.rensalia.network.backendApi
import com.rensalia.network.cardSales
import kotlinx.coroutines.runBlocking
import java.io.File
import com.rensalia.ScreenDriver
import com.rensalia.base.BaseApplication
import com.rensalia.utils.Preferences
import com.rensalia.utils.printer.ZoneRichPrinterTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Taking a payment as the merchant reaches it from the program's start (login, PIN, the merchant
 * business, this device registered, merchant home, Sell): the keyed amount and its payment methods,
 * the even split, the catalogue with its cart paid in cash, and a cart split by item.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, qualifiers = "w411dp-h891dp")
class TakePaymentFromStartTest {
    private lateinit var screen: ScreenDriver
    private val context: Context = RuntimeEnvironment.getApplication()

    /** The program's API client, signed in as the screens are. */
    private fun api() = backendApi(context, Preferences(context))

    /** The amounts of the business's card or cash sales at the backend (the run's other tests sell there too). */
    private fun cardSales() = api().cardSales().map { it.amount }
    private fun cashSales() = runBlocking { api().getReportCashTransactions("1", null, null, null, null).body().orEmpty().map { it.amount } }

    /** Items -> Manage -> Add item: the new item's form. */
    private fun openAddItem() {
        screen.click("Items")
        assertTrue(screen.texts().toString(), screen.waitFor("Flat white"))
        screen.click("Manage")
        screen.click("Add item")
        assertTrue(screen.texts().toString(), screen.waitFor("Select a colour"))
    }

    @Before fun toTakePayment() {
        screen = ScreenDriver.atMerchantHome()
        screen.click("Sell")
        assertTrue(screen.texts().toString(), screen.waitFor("Links"))
    }

    /** The keyed amount offers its payment methods; keyed in by hand, the card is charged and the sale's receipt e-mailed. */
    @Test fun aKeyedAmountIsChargedThroughTheChosenMethod() {
        // the keypad types pence
        listOf("1", "0", "0", "0").forEach { screen.click(it) }
        assertTrue(screen.texts().toString(), screen.waitFor("£10.00"))
        screen.click("Charge £10.00")
        assertTrue(screen.texts().toString(), screen.waitFor("Payment method"))
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Split bill", "Card reader", "Enter card manually")))
        screen.click("Enter card manually")
        assertTrue(screen.texts().toString(), screen.waitFor("Enter card details") && "£10.00" in screen.texts())

        // the card keyed in is charged; the sale's receipt goes out by e-mail from its status screen
        screen.type(0, "4242424242424242")
        screen.type(1, "1230")
        screen.type(2, "314")
        screen.type(3, "Ada Byron")
        screen.click("Charge £10.00")
        assertTrue(screen.texts().toString(), screen.waitFor("Email", 20_000))
        screen.click("Email")
        assertTrue(screen.texts().toString(), screen.waitFor("Enter customer email to send receipt"))
        screen.type(0, "ada@example.test")
        screen.click("Send Receipt")
        // the sheet closes once the backend has sent it; a refusal would stay with its message
        repeat(50) { if ("Send Receipt" in screen.texts()) screen.advance(200) }
        assertFalse(ShadowToast.getTextOfLatestToast(), "Send Receipt" in screen.texts())
    }

    /** A 15-digit card (American Express) keyed in by hand is charged. */
    @Test fun aFifteenDigitCardKeyedInIsCharged() {
        listOf("1", "2", "0", "0").forEach { screen.click(it) }
        screen.click("Charge £12.00")
        screen.click("Enter card manually")
        assertTrue(screen.texts().toString(), screen.waitFor("Enter card details"))
        listOf("378282246310005", "1230", "3141", "Ada Byron").forEachIndexed { i, v -> screen.type(i, v) }
        screen.click("Charge £12.00")
        assertTrue(ShadowToast.getTextOfLatestToast() + screen.texts(), screen.waitFor("Payment Approved", 30_000))
    }

    /** A digit typed where the cursor is put right after the first four card digits (before the space shown) goes there. */
    @Test fun aDigitTypedBeforeTheGroupSpaceOfTheCardNumberGoesThere() {
        listOf("1", "2", "0", "0").forEach { screen.click(it) }
        screen.click("Charge £12.00")
        screen.click("Enter card manually")
        assertTrue(screen.texts().toString(), screen.waitFor("Enter card details"))
        screen.type(0, "42424242")
        assertTrue(screen.texts().toString(), "4242 4242" in screen.texts())
        screen.typeAt(0, 4, "1")
        assertTrue(screen.texts().toString(), "4242 1424 2" in screen.texts())
    }

    /** Close on a paid sale offers the merchant copy, then the customer copy; both print on the LAN printer, and the take-payment screen starts afresh. */
    @Test fun closingAPaidSalePrintsBothCopiesAndStartsAfresh() {
        Preferences(context).ipAddress = "localhost"
        ZoneRichPrinterTest.lanPrinter().use { lan ->
            listOf("1", "1", "0", "0").forEach { screen.click(it) }
            screen.click("Charge £11.00")
            screen.click("Enter card manually")
            assertTrue(screen.texts().toString(), screen.waitFor("Enter card details"))
            listOf("4242424242424242", "1230", "314", "Ada Byron").forEachIndexed { i, v -> screen.type(i, v) }
            screen.click("Charge £11.00")
            assertTrue(screen.texts().toString(), screen.waitFor("Payment Approved", 30_000))
            screen.click("Close")
            assertTrue(screen.texts().toString(), screen.waitFor("Do you want to print merchant copy?"))
            screen.click("Print")
            assertTrue(ShadowToast.getTextOfLatestToast() + screen.texts(), screen.waitFor("Do you want to print customer copy?"))
            screen.click("Print")
            // both copies printed, then back on the take-payment screen with no amount
            assertTrue(screen.texts().toString(), screen.waitFor("Charge £0.00"))
            val receipts = lan.receipts()
            assertEquals(receipts.toString(), 2, receipts.size)
            assertTrue(receipts[0], "Merchant Copy" in receipts[0])
            assertTrue(receipts[1], "Customer Copy" in receipts[1])
        }
    }

    /** The search on the items tab narrows the grid to the products whose name holds the text. */
    @Test fun theItemSearchNarrowsTheGrid() {
        screen.click("Items")
        assertTrue(screen.texts().toString(), screen.waitFor("Flat white"))
        screen.type(0, "tea")
        assertFalse(screen.texts().toString(), "Flat white" in screen.texts())
        screen.type(0, "WHITE")
        assertTrue(screen.texts().toString(), "Flat white" in screen.texts())
    }

    /** The discount asks for the PIN sheet, which the fingerprint confirms; 15% comes off the amount. */
    @Test fun aDiscountConfirmedByFingerprintComesOffTheAmount() {
        listOf("2", "0", "0", "0").forEach { screen.click(it) }
        screen.click("Discount")
        assertTrue(screen.texts().toString(), screen.waitFor("Enter your PIN"))
        screen.confirmByFingerprint()
        screen.click("15%")
        screen.click("Apply")
        assertTrue(screen.texts().toString(), screen.waitFor("Charge £17.00"))
    }

    /** Manage -> Add item: name, category (its dropdown), price, a variant with its price, VAT; the item is then in the grid and sells. */
    @Test fun anAddedItemIsInTheGridAndSells() {
        openAddItem()
        screen.type(0, "Cortado")
        screen.openDropdown()
        screen.click("Coffee")
        screen.type(1, "2.80")
        // with a variant, the variant's row takes the place of the price field
        screen.click("Add variant")
        screen.type(1, "Double")
        screen.type(2, "0.6")
        screen.click("VAT 20.0%")
        screen.clickRightOf("Add item")
        // saved, back on the items: its category lists it
        assertTrue(screen.texts().toString(), screen.waitFor("Manage"))
        screen.click("Coffee")
        assertTrue(screen.texts().toString(), screen.waitFor("Cortado"))
        screen.click("Cortado")
        screen.click("Double")
        screen.click("Select")
        assertTrue(screen.texts().toString(), screen.waitFor("1 item"))
        assertTrue(screen.texts().toString(), "Charge £0.60" in screen.texts())
    }

    /** An image picked for a new item but gone before it is read leaves the item without one; the form stays. */
    @Test fun aPickedImageThatIsGoneLeavesTheItemWithoutOne() {
        openAddItem()
        screen.clickAbove("Name")
        val picker = shadowOf(screen.activity).nextStartedActivityForResult
        val gone = File(context.cacheDir, "deleted.jpg").apply { delete() }
        shadowOf(screen.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(gone)))
        screen.advance(300)
        assertTrue(screen.texts().toString(), "Select a colour" in screen.texts())
    }

    /** A price that is no number (a lone decimal point) is refused with a message, and the item stays unsaved. */
    @Test fun aPriceThatIsNoNumberIsRefusedWithAMessage() {
        openAddItem()
        screen.type(0, "Macchiato")
        screen.openDropdown()
        screen.click("Coffee")
        screen.type(1, ".")
        screen.clickRightOf("Add item")
        assertEquals("Please enter valid price", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.texts().toString(), "Select a colour" in screen.texts())
    }

    /** £9.00 keyed and charged, then split evenly between three people (two to start with, then +). */
    private fun splitNinePoundsThreeWays() {
        listOf("9", "0", "0").forEach { screen.click(it) }
        screen.click("Charge £9.00")
        screen.click("Split bill")
        assertTrue(screen.texts().toString(), screen.waitFor("Original amount: £9.0"))
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Person 1", "Person 2")))
        screen.click("+")
        assertTrue(screen.texts().toString(), screen.waitFor("Person 3"))
        screen.click("Split Bill")
    }

    @Test fun anEvenSplitSharesTheKeyedAmount() {
        splitNinePoundsThreeWays()
        // each person pays a third
        assertTrue(screen.texts().toString(), screen.waitFor("£3.00"))
    }

    /** A payment link from an even split of three asks each person for a third. */
    @Test fun anEvenSplitPaymentLinkChargesOneShare() {
        splitNinePoundsThreeWays()
        assertTrue(screen.texts().toString(), screen.waitFor("Payment link"))
        screen.click("Payment link")
        assertTrue(screen.texts().toString(), screen.waitFor("Charge amount: £3.00"))
    }

    /** Half of £37.80 paid by a keyed card: the sale's status tells what remains, and the next payment goes back to the split. */
    @Test fun aSplitPartPaidByCardShowsWhatRemains() {
        listOf("3", "7", "8", "0").forEach { screen.click(it) }
        screen.click("Charge £37.80")
        screen.click("Split bill")
        assertTrue(screen.texts().toString(), screen.waitFor("Original amount: £37.8"))
        screen.click("Split Bill")
        assertTrue(screen.texts().toString(), screen.waitFor("Enter card manually"))
        val parts = cardSales().count { it == 18.9f }
        fun payByCard(): List<String> {
            screen.click("Enter card manually")
            assertTrue(screen.texts().toString(), screen.waitFor("Charge £18.90"))
            listOf("4242424242424242", "1234", "123", "Sam Lee").forEachIndexed { i, v -> screen.type(i, v) }
            screen.click("Charge £18.90")
            assertTrue(screen.texts().toString(), screen.waitFor("Payment Approved", 30_000))
            screen.advance(1_000)
            return screen.texts()
        }
        assertTrue(payByCard().toString(), screen.waitFor("Remaining: £18.9") && "Next Payment" in screen.texts())
        // the part is charged as shown (a share of 37.8f is 18.899999f)
        val sales = cardSales()
        assertTrue(sales.toString(), sales.count { it == 18.9f } == parts + 1)
        screen.click("Next Payment")
        assertTrue(screen.texts().toString(), screen.waitFor("Total Paid: 18.90"))
        // the second person pays the rest
        screen.click("Split Bill")
        assertTrue(screen.texts().toString(), screen.waitFor("Enter card manually"))
        assertTrue(payByCard().toString(), screen.waitFor("Remaining: £0.0") && "Close" in screen.texts())
        assertEquals(cardSales().toString(), parts + 2, cardSales().count { it == 18.9f })
    }

    /** A split's card payment that comes with no order of its own records no empty order (total 0, card payment 0). */
    @Test fun aSplitPaymentWithoutAnOrderRecordsNoEmptyOrder() {
        val preferences = Preferences(context)
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        val status = SellPaymentStatusViewmodel(context, DirectDebitRepo(RemoteDataSource(api())), ZoneRichPrinter(context, preferences), preferences, RoomRepo(db))
        status.setUiState(MerchantTakePaymentState(amountDecimal = "5.00", isPaymentSuccess = true, fromSplit = true))
        screen.advance(2_000)
        assertNull(status.uiEvent.value.order)
        db.close()
    }

    /** Two items paid by a keyed card: nothing remains due, and the sale's receipt goes out by text. */
    @Test fun aCartPaidByKeyedCardIsPaidInFullAndItsReceiptTexted() {
        screen.click("Items")
        assertTrue(screen.texts().toString(), screen.waitFor("Flat white"))
        repeat(2) {
            screen.click("Flat white")
            assertTrue(screen.texts().toString(), screen.waitFor("Select"))
            screen.click("Large")
            screen.click("Select")
        }
        assertTrue(screen.texts().toString(), screen.waitFor("2 items"))
        screen.clickDescribed("More")
        screen.click("Enter card manually")
        assertTrue(screen.texts().toString(), screen.waitFor("Enter card details") && "Charge £1.00" in screen.texts())
        listOf("4242424242424242", "0931", "271", "Lin Park").forEachIndexed { i, v -> screen.type(i, v) }
        screen.click("Charge £1.00")
        assertTrue(screen.texts().toString(), screen.waitFor("Payment Approved", 30_000))
        // the order comes back from the backend paid in full: no next payment is offered
        assertFalse(screen.texts().toString(), screen.waitFor("Next Payment", 3_000))
        assertTrue(screen.texts().toString(), "Close" in screen.texts())
        // the receipt is texted for the sale just made: the sheet closes once the backend has sent it
        screen.click("Text")
        assertTrue(screen.texts().toString(), screen.waitFor("Enter customer number to send receipt"))
        screen.type(0, "07700900527")
        screen.click("Send Receipt")
        repeat(50) { if ("Send Receipt" in screen.texts()) screen.advance(200) }
        assertFalse(ShadowToast.getTextOfLatestToast(), "Send Receipt" in screen.texts())
    }

    @Test fun aCatalogueItemGoesInTheCartAndIsPaidInCash() {
        screen.click("Items")
        assertTrue(screen.texts().toString(), screen.waitFor("Flat white"))
        // the product has a size: its variant sets the price
        screen.click("Flat white")
        assertTrue(screen.texts().toString(), screen.waitFor("Select"))
        screen.click("Large")
        screen.click("Select")
        assertTrue(screen.texts().toString(), screen.waitFor("1 item"))
        assertTrue(screen.texts().toString(), "Charge £0.50" in screen.texts())

        // cash: the sale is recorded for the business
        val before = cashSales().count { it == 0.5f }
        screen.click("Cash")
        var sales = emptyList<Float?>()
        repeat(40) {
            if (sales.count { it == 0.5f } <= before) {
                screen.advance(100)
                sales = cashSales()
            }
        }
        assertTrue(sales.toString(), sales.count { it == 0.5f } == before + 1)
        // the sale's sheet shows it, and the paid cart is emptied
        assertTrue(screen.texts().toString(), screen.waitFor("Incoming Payment"))
        assertTrue(screen.texts().toString(), screen.texts().any { "0.50" in it })
        assertTrue(screen.texts().toString(), screen.texts().any { Regex("Date: \\d{1,2} \\w{3} \\d{4}\\s+Time:\\s+\\d\\d:\\d\\d [AP]M").containsMatchIn(it) })
        screen.clickDescribed("Close Button")
        assertTrue(screen.texts().toString(), screen.waitFor("Charge £0.00"))
    }

    /** Split by item, the customer who takes an own-priced item pays for it by keyed card, charged as shown (4.35f is 4.3499999f). */
    @Test fun anItemSplitCustomerIsChargedTheirItemsAsShown() {
        openAddItem()
        screen.type(0, "Oat latte")
        screen.openDropdown()
        screen.click("Coffee")
        screen.type(1, "4.35")
        screen.click("VAT 20.0%")
        screen.clickRightOf("Add item")
        assertTrue(screen.texts().toString(), screen.waitFor("Manage"))
        screen.click("Coffee")
        assertTrue(screen.texts().toString(), screen.waitFor("Oat latte"))
        screen.click("Oat latte")
        assertTrue(screen.texts().toString(), screen.waitFor("1 item"))
        screen.clickDescribed("More")
        screen.click("Split bill")
        assertTrue(screen.texts().toString(), screen.waitFor("Item split"))
        screen.click("Item split")
        assertTrue(screen.texts().toString(), screen.waitFor("Items on bill"))
        screen.click("Oat latte")
        assertTrue(screen.texts().toString(), screen.waitFor("Total: £4.35"))
        val before = cardSales().count { it == 4.35f }
        screen.click("Charge 4.35")
        screen.click("Enter card manually")
        assertTrue(screen.texts().toString(), screen.waitFor("Charge £4.35"))
        listOf("4242424242424242", "0530", "808", "Kim Rowe").forEachIndexed { i, v -> screen.type(i, v) }
        screen.click("Charge £4.35")
        assertTrue(screen.texts().toString(), screen.waitFor("Payment Approved", 30_000))
        assertEquals(cardSales().toString(), before + 1, cardSales().count { it == 4.35f })
    }
}
