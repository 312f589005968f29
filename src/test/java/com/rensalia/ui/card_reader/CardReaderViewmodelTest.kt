package com.rensalia.ui.card_reader

import android.content.Context
import android.os.Looper
import com.rensalia.ScreenDriver
import com.rensalia.base.BaseApplication
import com.rensalia.di.NetworkModule
import com.rensalia.network.backendApi
import com.rensalia.utils.CustomTerminalEventListener
import com.rensalia.utils.CustomTokenProvider
import com.stripe.stripeterminal.Terminal
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.log.LogLevel
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, qualifiers = "w411dp-h891dp")
class CardReaderViewmodelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val preferences = NetworkModule.providePreferences(context)

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Terminal is one per process: a reader an earlier test left connected (either program's) goes first, and this test's goes after. */
    @Before @After
    fun disconnect() {
        if (Terminal.isInitialized() && Terminal.getInstance().connectedReader != null) {
            Terminal.getInstance().disconnectReader(object : Callback {
                override fun onSuccess() {}
                override fun onFailure(e: TerminalException) {}
            })
            waitFor { Terminal.getInstance().connectedReader == null }
        }
    }

    /**
     * From the program's start: Sell, a keyed amount, Charge, Card reader; the sheet shows the amount
     * and the business's reader, Confirm opens the reader screen, which finds the simulated reader
     * and connects it with a token from the backend.
     */
    @Test
    fun aKeyedAmountGoesToTheCardReaderWhichIsFoundAndConnected() {
        val screen = ScreenDriver.atMerchantHome()
        // Terminal is one per process, and this JVM's was started by earlier tests with their own
        // token providers: start it again for the business now stored, as MainActivity's provider reads it.
        val app = context as BaseApplication
        Terminal.initTerminal(context, LogLevel.NONE, CustomTokenProvider(app.preferences.selectedCardReader?.s_location_id,
            app.preferences.selectedBusiness?.id?.toString() ?: "", app.apiService), CustomTerminalEventListener())
        screen.click("Sell")
        assertTrue(screen.texts().toString(), screen.waitFor("Links"))
        listOf("1", "8", "7", "5").forEach { screen.click(it) }
        screen.click("Charge £18.75")
        screen.click("Card reader")
        assertTrue(screen.texts().toString(), screen.waitFor("Select card reader"))
        assertTrue(screen.texts().toString(), "£18.75" in screen.texts())
        screen.click("Confirm")
        assertTrue(screen.texts().toString(), screen.waitFor("SIM-BT-0001"))
        waitFor { Terminal.getInstance().connectedReader != null }
        assertEquals("SIM-BT-0001", Terminal.getInstance().connectedReader?.serialNumber)
    }

    @Test
    fun withoutASessionTheTokenIsRefusedAndTheReaderStaysUnconnected() {
        preferences.clearPreferences()
        Terminal.initTerminal(context, LogLevel.NONE, CustomTokenProvider("tml_1", "1", backendApi(context, preferences)), CustomTerminalEventListener())

        CardReaderViewmodel(context)
        waitFor { ShadowToast.getLatestToast() != null }

        assertEquals("Invalid token response", ShadowToast.getTextOfLatestToast())
        assertNull(Terminal.getInstance().connectedReader)
    }
}
