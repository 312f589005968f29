package com.alrovik.partner1.common.printer

import android.app.Activity
import android.os.Looper
import com.alrovik.partner1.MyApp
import com.alrovik.partner1.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import stubs.printer.NetworkPrinterServer

/** A card payment receipt goes to the printer the stored printer name chooses, and only there. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
class PrinterChoiceTest {
    private lateinit var activity: Activity
    private val prefs get() = MyApp.getInstance().myPreferences
    private val devices = listOf("SunmiPrinter", "IminPrinter", "CS20Printer", "ZcsPrinter")

    @Before fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AidlUtil().connectPrinterService(activity)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun printOn(printer: String): Map<String, String> {
        prefs.saveDefaultPrinter(printer)
        ShadowLog.clear()
        PaymentReceiptPrint(activity).print("Customer Copy", "£12.50", null, "£12.50", "Status     :Approved\n", "01-01-2026 10:00:00 AM")
        shadowOf(Looper.getMainLooper()).idle()
        return devices.associateWith { tag -> ShadowLog.getLogsForTag(tag).joinToString("\n") { it.msg } }
    }

    @Test fun eachPrinterNameReachesItsDevice() {
        val expected = mapOf(
            "Sunmi" to "SunmiPrinter", "iMin" to "IminPrinter",
            activity.getString(R.string.ubsidi_cs30) to "CS20Printer", activity.getString(R.string.ubsidi_zcs) to "ZcsPrinter",
        )
        for ((printer, device) in expected) {
            val printed = printOn(printer)
            assertTrue("$printer: ${printed[device]}", printed[device]!!.contains("12.50 GBP"))
            assertTrue("$printer: ${printed[device]}", printed[device]!!.contains("Customer Copy"))
            devices.filter { it != device }.forEach { assertEquals("$printer printed on $it", "", printed[it]) }
        }
        assertTrue(printOn("mobile").values.all { it.isEmpty() })
    }

    @Test fun ipPrinterGetsTheReceiptOverTheNetwork() {
        NetworkPrinterServer(0).use { server ->
            prefs.savePrinterIP("localhost:" + server.port())
            printOn("IP Printer")
            val deadline = System.currentTimeMillis() + 5000
            while (server.receipts().isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
            assertTrue(server.receipts().toString(), server.receipts().single().contains("12.50 GBP"))
        }
    }
}
