package com.rensalia.ui.merchant

import com.rensalia.ScreenDriver
import com.rensalia.base.BaseApplication
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The merchant home as the program reaches it from its start (login, PIN, the merchant business, this device registered). */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, qualifiers = "w411dp-h891dp")
class MerchantGraphTest {

    /** The business's issuing balance (£800.00 at the backend) in pounds beside Sell, Refund and Payouts. */
    @Test fun merchantHomeShowsTheBalanceInPounds() {
        val screen = ScreenDriver.atMerchantHome()
        assertTrue(screen.texts().toString(), screen.waitFor("£800.00"))
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Sell", "Refund", "Payouts")))
    }

    /** With no filter set the recent card sales are listed; the search finds the Mastercard one by its last digits. */
    @Test fun merchantHomeListsRecentSalesAndSearchesThem() {
        val screen = ScreenDriver.atMerchantHome()
        assertTrue(screen.texts().toString(), screen.waitFor("Visa "))
        assertFalse(screen.texts().toString(), "No Transaction Found!" in screen.texts())
        screen.type(0, "4444")
        assertTrue(screen.texts().toString(), screen.waitFor("Mastercard 4444"))
        assertFalse(screen.texts().toString(), screen.texts().any { it.startsWith("Visa ") })
    }
}
