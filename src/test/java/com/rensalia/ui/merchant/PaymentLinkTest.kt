package com.rensalia.ui.merchant

import com.rensalia.ScreenDriver
import com.rensalia.base.BaseApplication
import com.rensalia.network.postedForms
import com.rensalia.utils.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Payment links from the program's start (login, PIN, the merchant business, this device
 * registered, merchant home, Sell): sent by text, by e-mail and as a QR code, then listed and
 * cancelled on the Links tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, qualifiers = "w411dp-h891dp")
class PaymentLinkTest {
    private lateinit var screen: ScreenDriver

    @Before fun toTakePayment() {
        screen = ScreenDriver.atMerchantHome()
        screen.click("Sell")
        assertTrue(screen.texts().toString(), screen.waitFor("Links"))
    }

    /** The row of the link sent to this name, from its name to its status. */
    private fun row(name: String) = screen.texts().dropWhile { it != name }.take(6)

    /** A link goes out by text, e-mail and as a QR code, without the business's secret key, and is listed. */
    @Test fun aLinkGoesOutByTextEmailAndQrCodeAndIsListed() {
        Preferences(screen.activity).run { selectedBusiness = selectedBusiness!!.copy(stripePrivateKeyTest = "sk_test_owner", stripePrivateKeyLive = "sk_live_owner") }
        val forms = postedForms("epos/payment-links")
        listOf("7", "2", "5").forEach { screen.click(it) }
        screen.click("Charge £7.25")
        screen.click("Payment link")
        assertTrue(screen.texts().toString(), screen.waitFor("Charge amount: £7.25"))

        // by text: the number on the pad, then the customer's name
        "7700900456".forEach { screen.click(it.toString()) }
        screen.type(0, "Priya Shah")
        screen.click("Send SMS Link")
        assertTrue(screen.texts().toString(), screen.waitFor("SMS Sent"))
        screen.click("Close")

        // by e-mail: a bad address is refused
        screen.click("Email")
        screen.type(0, "priya.example.test")
        screen.click("Send Email Link")
        assertTrue(screen.texts().toString(), screen.waitFor("Enter a valid email address"))
        screen.type(0, "priya@example.test")
        screen.click("Send Email Link")
        assertTrue(screen.texts().toString(), screen.waitFor("Email Sent"))
        screen.click("Close")

        // as a QR code of the link
        screen.click("QR Code")
        assertTrue(screen.texts().toString(), screen.waitFor("Scan the QR code to pay"))
        repeat(50) { if (!screen.described("QR code referring to the payment link")) screen.advance(200) }
        assertTrue(screen.described("QR code referring to the payment link"))
        // posted for the text and the QR code (the e-mail step posts none)
        assertEquals(listOf("", ""), forms.map { it["secretkey"] })

        // listed on the Links tab
        (screen.activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        assertTrue(screen.texts().toString(), screen.waitFor("Links"))
        screen.click("Links")
        assertTrue(screen.texts().toString(), screen.waitFor("Priya Shah"))
        assertTrue(row("Priya Shah").toString(), row("Priya Shah").containsAll(listOf("£7.25", "Sent")))
    }

    /** The number dialled on the Text tab is kept across a visit to the Email tab: the next key adds to it. */
    @Test fun aDialledNumberTakesTheNextDigitAfterAnotherTab() {
        listOf("5", "0", "0").forEach { screen.click(it) }
        screen.click("Charge £5.00")
        screen.click("Payment link")
        assertTrue(screen.texts().toString(), screen.waitFor("Charge amount: £5.00"))
        "770090045".forEach { screen.click(it.toString()) }
        screen.click("Email")
        screen.click("Text")
        screen.click("6")
        assertTrue(screen.texts().toString(), "7700900456" in screen.texts())
    }

    @Test fun aCancelledLinkShowsCancelledAndItsDetailItsDate() {
        screen.click("Links")
        // a seed link, below those other tests send
        assertTrue(screen.texts().toString(), screen.scrollTo("Noor Patel"))
        screen.click("Noor Patel")
        assertTrue(screen.texts().toString(), screen.waitFor("Cancel Link"))
        val detail = screen.texts().first { it.contains("Date: ") }
        assertTrue(detail, Regex("Date: \\d{1,2} \\w{3} \\d{4} Time: \\d\\d:\\d\\d [AP]M").containsMatchIn(detail))
        screen.click("Cancel Link")
        // cancelled, the take-payment screen closes to the merchant home
        assertTrue(screen.texts().toString(), screen.waitFor("Available balance"))
        screen.click("Sell")
        screen.click("Links")
        assertTrue(screen.texts().toString(), screen.scrollTo("Noor Patel"))
        assertTrue(row("Noor Patel").toString(), "Cancelled" in row("Noor Patel"))
        assertFalse(row("Noor Patel").toString(), "Sent" in row("Noor Patel"))
    }
}
