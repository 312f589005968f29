/*
 * Checks which printer receives a receipt printed through PaymentReceiptPrint, as chosen by the
 * default printer name stored in preferences. printOn stores the name, clears ShadowLog, prints,
 * idles the main looper and returns each device tag's log text, so a device counts as printed on
 * when its tag logged the receipt. setUp runs connectPrinterService on a bare Activity and idles
 * the looper before any print. The network printer's receipt is read from a local server, and the
 * Bluetooth one from the socket of a bonded Robolectric device reached through the whole start
 * flow.
 */
package com.alrovik.partner1.common.printer

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.DialogInterface
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import android.os.Looper
import com.alrovik.partner1.MyApp
import com.alrovik.partner1.R
import com.alrovik.partner1.activities.HomeActivity
import com.alrovik.partner1.chargeOnKeypad
import com.alrovik.partner1.chooseKind
import com.alrovik.partner1.common.bluetoothprinter.BluetoothPrinter
import com.alrovik.partner1.keypadHome
import com.alrovik.partner1.startFromSplash
import com.alrovik.partner1.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import stubs.printer.NetworkPrinterServer
import kotlin.concurrent.thread

/** A card payment receipt goes to the printer the stored printer name chooses, and only there. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
class PrinterChoiceTest {
    private lateinit var activity: Activity
    private val prefs get() = MyApp.getInstance().myPreferences
    /**
     * The log tags printOn collects; a receipt is expected under exactly one of them.
     */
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
        // Each tag maps to its messages joined by newlines, or to an empty string when it logged
        // nothing.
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
            // Every other tag must stay empty, so a receipt sent to two devices fails here.
            devices.filter { it != device }.forEach { assertEquals("$printer printed on $it", "", printed[it]) }
        }
        assertTrue(printOn("mobile").values.all { it.isEmpty() })
    }

    @Test fun ipPrinterGetsTheReceiptOverTheNetwork() {
        NetworkPrinterServer(0).use { server ->
            prefs.savePrinterIP("localhost:" + server.port())
            printOn("IP Printer")
            val deadline = System.currentTimeMillis() + 5000
            // The receipt arrives on another thread after print returns, so this polls every 50 ms
            // for up to five seconds.
            while (server.receipts().isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
            // single fails unless exactly one receipt came.
            assertTrue(server.receipts().toString(), server.receipts().single().contains("12.50 GBP"))
        }
    }

    /**
     * From the program's start with the KP-80 chosen at the printer step, a cash sale's receipt goes out over
     * the Bluetooth socket of the bonded KP-80 (Robolectric's device) and is read back from it.
     */
    @Test fun cashReceiptGoesToTheBondedKp80() {
        val app = RuntimeEnvironment.getApplication()
        // Permissions are granted and the adapter enabled so Bluetooth calls get past their
        // checks; the bonded device carries the name the printer step lists.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        val adapter = app.getSystemService(BluetoothManager::class.java).adapter
        shadowOf(adapter).setEnabled(true)
        val kp80 = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55")
        shadowOf(kp80).setName("KP-80")
        shadowOf(adapter).setBondedDevices(setOf(kp80))
        // The socket uses the printer's SPP_UUID; its sink yields the bytes written to the
        // socket's output stream.
        val sink = shadowOf(kp80.createRfcommSocketToServiceRecord(BluetoothPrinter.SPP_UUID)).outputStreamSink
        val received = StringBuffer()
        // The daemon thread copies bytes until read returns -1 or throws; StringBuffer is
        // synchronized because the test thread reads it meanwhile, and each byte becomes one char,
        // which suits the ASCII text checked below.
        thread(isDaemon = true) { runCatching { while (true) received.append(sink.read().takeIf { it >= 0 }?.toChar() ?: break) } }

        val home = keypadHome(startFromSplash("07700900001") {
            // Runs on each screen reached, but only the printer step picks a row; measure and
            // layout make the RecyclerView create its rows, without which getChildAt would return
            // null.
            if (it.intent.getStringExtra("destination") == "printer_selection") {
                val printers = it.findViewById<RecyclerView>(R.id.rvRestaurants)
                printers.measure(0, 0); printers.layout(0, 0, 1080, 2000)
                printers.getChildAt(3).performClick()       // KP-80
            }
        } as HomeActivity)
        home.findViewById<CompoundButton>(R.id.switchCashOption).apply { isPressed = true; performClick() }
        val kinds = chargeOnKeypad(home, 2, 3, 10)          // 3, 4, 0
        chooseKind(kinds, "Cash")
        // The confirm dialog is a child fragment of the kinds screen, and its view exists only
        // once shown.
        waitUntil { kinds.childFragmentManager.findFragmentByTag("show_confirm")?.view != null }
        (kinds.childFragmentManager.findFragmentByTag("show_confirm") as DialogFragment).requireView().findViewById<View>(R.id.btnConfirm).performClick()
        // "Is Merchant Copy Required ?"
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Both the amount from the keypad and the copy's title must arrive over the socket.
        waitUntil { received.contains("3.40") && received.contains("Merchant Copy") }
    }
}
