/*
 * Prints a card-reader receipt through ZoneRichPrinter to a NetworkPrinterServer on port 9100 of
 * localhost and checks the text the server received. run starts each suspending call on
 * Dispatchers.IO and keeps idling the main looper until the call ends, so work posted to the main
 * thread can go on. lanPrinter is also used by the sale-sheet tests, which open it with use so the
 * port is freed afterwards.
 */
package com.rensalia.utils.printer

import android.os.Looper
import com.rensalia.model.PrinterData
import com.rensalia.utils.Preferences
import java.net.BindException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.printer.NetworkPrinterServer

@RunWith(RobolectricTestRunner::class)
class ZoneRichPrinterTest {
    private val context = RuntimeEnvironment.getApplication()
    private val preferences = Preferences(context).apply { ipAddress = "localhost" }
    private val printer = ZoneRichPrinter(context, preferences)

    /** Runs a suspending printer call off the main thread while the main looper keeps turning. */
    private fun <T> run(block: suspend () -> T): T {
        val call = CoroutineScope(Dispatchers.IO).async { block() }
        val until = System.currentTimeMillis() + 20_000
        // Gives up after 20 seconds, and getCompleted then throws IllegalStateException instead of
        // returning.
        while (!call.isCompleted && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        @Suppress("OPT_IN_USAGE")
        return call.getCompleted()
    }

    companion object {
        /** The program dials port 9100; another build on this machine may hold it for a moment. */
        fun lanPrinter(): NetworkPrinterServer {
            // Up to 60 tries half a second apart, about 30 seconds. The attempt after the loop
            // throws the BindException if the port is still held.
            repeat(60) {
                try {
                    return NetworkPrinterServer(9100)
                } catch (e: BindException) {
                    Thread.sleep(500)
                }
            }
            return NetworkPrinterServer(9100)
        }
    }

    @Test
    fun cardReaderReceiptIsPrintedOnTheLanPrinterAndCut() {
        lanPrinter().use { lan ->
            assertTrue(run { printer.connectPrinter() })
            var completed = false
            run {
                printer.printCardReaderReceipt(
                    PrinterData(
                        title = "Customer Copy", header = "Corner Cafe", actualAmount = "£10.00",
                        tipAmount = "£2.50", grandTotal = "£12.50", mainContent = "Card: VISA **** 4242",
                        please = "Please retain receipt", finalDate = "16-12-2026 10:00", footer = "Thank you",
                    )
                ) { completed = true }
            }
            // The main looper is idled once more before completed is checked.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(completed)
            var receipts = lan.receipts()
            val until = System.currentTimeMillis() + 5000
            // The server may record the receipt after the print call returns, so the test polls
            // for receipts for up to five seconds.
            while (receipts.isEmpty() && System.currentTimeMillis() < until) {
                Thread.sleep(20)
                receipts = lan.receipts()
            }
            assertEquals(1, receipts.size)
            val text = receipts[0]
            for (line in listOf("Corner Cafe", "Customer Copy", "10.00 GBP", "2.50 GBP", "12.50 GBP", "Card: VISA **** 4242", "Thank you")) {
                assertTrue("missing $line in\n$text", text.contains(line))
            }
            // Each pound amount is printed as a number followed by GBP, and no £ sign remains.
            assertFalse(text.contains("£"))
        }
    }
}
