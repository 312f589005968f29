package com.rensalia.ui.sales

import com.rensalia.ScreenDriver
import com.rensalia.base.BaseApplication
import com.rensalia.utils.Preferences
import com.rensalia.utils.printer.ZoneRichPrinterTest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL
import org.robolectric.annotation.Config

/**
 * A sale's sheet in the sales activity, reached from the program's start (login, PIN, the merchant
 * business, this device registered, merchant home, Go to sales, Sales Activity): the customer's
 * receipt by e-mail, by text and printed, and the refund behind the PIN.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, qualifiers = "w411dp-h891dp")
class SaleSheetFromStartTest {
    private lateinit var screen: ScreenDriver

    @Before fun toTheSaleSheet() {
        screen = ScreenDriver.atMerchantHome()
        screen.click("Go to sales")
        assertTrue(screen.texts().toString(), screen.waitFor("Sales Activity"))
    }

    /** Yesterday's sales, then the £42.00 Visa sale's sheet (the one sale of that day: other tests sell today, some by Visa 4242). */
    private fun openTheSale() {
        screen.click("Today", first = true)
        assertTrue(screen.waitFor("Select Dates"))
        screen.advance(300)
        screen.click("Yesterday")
        screen.click("Apply")
        assertTrue(screen.texts().toString(), screen.waitFor("Visa 4242"))
        screen.click("Visa 4242")
        assertTrue(screen.texts().toString(), screen.waitFor("Transaction Details"))
    }

    private fun openTheSaleInTheActivity() {
        screen.click("Sales Activity")
        assertTrue(screen.texts().toString(), screen.waitFor("Enter amount or last 4 card digits"))
        openTheSale()
    }

    @Test fun theCustomerReceiptIsSentByEmail() {
        openTheSaleInTheActivity()
        screen.click("Customer Receipt")
        assertTrue(screen.texts().toString(), screen.waitFor("Email"))
        screen.click("Email")
        assertTrue(screen.texts().toString(), screen.waitFor("Enter customer email to send receipt"))
        // the search field of the screen, then the e-mail field of the receipt sheet
        screen.type(1, "kim@example.test")
        screen.click("Send Receipt")
        // once sent, the sheets close and "Email Receipt Sent" shows, then leaves for the overview
        assertTrue(screen.texts().toString(), screen.waitFor("Sales Insight", 60_000))
        assertFalse(screen.texts().toString(), "Send Receipt" in screen.texts())
    }

    /** With a LAN printer set, Print sends the customer copy to it; Text sends the receipt to the number typed. */
    @Test fun theCustomerReceiptIsPrintedAndSentByText() = ZoneRichPrinterTest.lanPrinter().use { lan ->
        Preferences(screen.activity).ipAddress = "localhost"
        openTheSaleInTheActivity()
        screen.click("Customer Receipt")
        assertTrue(screen.texts().toString(), screen.waitFor("Print"))
        screen.click("Print")
        repeat(100) { if (lan.receipts().isEmpty()) screen.advance(200) }
        assertTrue(lan.receipts().toString(), lan.receipts().single().let { "Customer Copy" in it && "42.00 GBP" in it })
        screen.click("Text")
        assertTrue(screen.texts().toString(), screen.waitFor("Enter customer number to send receipt"))
        screen.type(1, "7700900123")
        screen.click("Send Receipt")
        // once sent, as with the e-mail: the sheets close, "Text Receipt Sent" shows, then the overview
        assertTrue(screen.texts().toString(), screen.waitFor("Sales Insight", 60_000))
        assertFalse(screen.texts().toString(), "Send Receipt" in screen.texts())
    }

    @Test fun refundIsConfirmedByFingerprintThenAsksTheAmount() {
        openTheSaleInTheActivity()
        screen.click("Refund")
        // the fingerprint confirms it; then the refund amount opens
        assertTrue(screen.texts().toString(), screen.waitFor("Enter your PIN"))
        screen.confirmByFingerprint()
        assertTrue(screen.texts().toString(), screen.waitFor("Refund amount"))
    }

    /** The merchant copy goes to the LAN printer with its amount; Download PDF opens the sale's statement. */
    @Test fun theOverviewsSaleOpensItsSheetAndTheMerchantCopy() = ZoneRichPrinterTest.lanPrinter().use { lan ->
        Preferences(screen.activity).ipAddress = "localhost"
        // a query hides the summary above the sales
        screen.type(0, "42")
        openTheSale()
        assertTrue(screen.texts().toString(), "Card Ending 4242" in screen.texts())
        screen.click("Merchant Copy")
        assertTrue(screen.texts().toString(), screen.waitFor("Download PDF"))
        screen.click("Print")
        repeat(100) { if (lan.receipts().isEmpty()) screen.advance(200) }
        assertTrue(lan.receipts().toString(), lan.receipts().single().let { "Merchant Copy" in it && "42.00 GBP" in it })
        screen.click("Download PDF")
        val url = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.data.toString()
        assertTrue(url, URL(url).readText().contains("£42.00"))
    }
}
