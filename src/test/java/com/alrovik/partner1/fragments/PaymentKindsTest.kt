/*
 * Checks which payment kinds PaymentTypeSelection offers for each merchant role, and that a cash
 * sale ends in a printed receipt. After logging in, the test registers the device the way the home
 * screen does and turns cash on in preferences. paymentKinds saves the role before showing a fresh
 * screen, so each call lists the kinds for the role just saved. The cash sale then runs against a
 * local network printer server, whose port is stored as the printer address.
 */
package com.alrovik.partner1.fragments

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.alrovik.partner1.MyApp
import com.alrovik.partner1.R
import com.alrovik.partner1.models.DeviceRegistration
import com.alrovik.partner1.network.ApiEndPoints
import com.alrovik.partner1.utils.Constants
import com.alrovik.partner1.rows
import com.alrovik.partner1.waitUntil
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.printer.NetworkPrinterServer

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
class PaymentKindsTest {
    /**
     * A getter, so every use reads the preferences of the current application instance.
     */
    private val prefs get() = MyApp.getInstance().myPreferences

    /**
     * The role is saved before the screen is shown, and the rows are read right after. The
     * returned pair keeps the fragment so a row can later be clicked within it.
     */
    private fun paymentKinds(role: Int): Pair<PaymentTypeSelection, List<View>> {
        prefs.saveMerchantRole(role)
        val (_, f) = show(PaymentTypeSelection().apply { arguments = bundleOf(Constants.TOTAL_AMOUNT_FOR_ARGUMENT to "12.50") })
        return f to rows(f.requireView().findViewById(R.id.rvSelection))
    }

    /** The owner may take cards, a supervisor without the card permission may not; a cash sale is recorded and its receipt printed. */
    @Test fun paymentKindsFollowTheRoleAndCashIsTaken() {
        logInMerchant()
        // the device check as the home screen makes it (tap to pay comes with the device's registration)
        var device: DeviceRegistration? = null
        // business_id is sent both as a path parameter and as a body parameter. The wait below
        // blocks until the listener stores the parsed answer.
        AndroidNetworking.post(ApiEndPoints.MERCHANT_DEVICE_REGISTRATION).addPathParameter("business_id", "1")
            .addBodyParameter("business_id", "1").addBodyParameter("device_id", prefs.androidDeviceId).addBodyParameter("device_type", "Android")
            .addBodyParameter("service_type", "Merchant").addBodyParameter("device_token", "t").build()
            .getAsObject(DeviceRegistration::class.java, object : ParsedRequestListener<DeviceRegistration> {
                override fun onResponse(response: DeviceRegistration) { device = response }
                // Any error answer fails the test at once, with the backend's body as the message.
                override fun onError(anError: ANError) = throw AssertionError(anError.errorBody)
            })
        waitUntil { device != null }
        prefs.saveDeviceRegistration(device)
        prefs.saveCash(true)

        val ownerKinds = paymentKinds(0).second.map { it.findViewById<TextView>(R.id.txtType).text.toString() }
        // containsAll rather than equality, so the owner's list may hold more kinds than these
        // five. The list's text is the failure message.
        assertTrue(ownerKinds.toString(), ownerKinds.containsAll(listOf("Card reader", "Pay by link", "Moto", "QR", "Cash")))
        val (f, supervisorRows) = paymentKinds(1)
        val supervisorKinds = supervisorRows.map { it.findViewById<TextView>(R.id.txtType).text.toString() }
        // Exact equality: the supervisor gets these four kinds in this order, with no Card reader
        // and Cash last.
        assertEquals(listOf("Pay by link", "Moto", "QR", "Cash"), supervisorKinds)

        // use closes the printer server when the block ends, even when an assertion inside it
        // fails.
        NetworkPrinterServer(0).use { printer ->
            prefs.saveDefaultPrinter("IP Printer")
            prefs.savePrinterIP("localhost:" + printer.port())
            // Cash is the last supervisor row, so clicking its card_number view starts the cash
            // sale.
            supervisorRows.last().findViewById<View>(R.id.card_number).performClick()
            // The confirmation is a child DialogFragment tagged show_confirm. Waiting for the tag
            // keeps the test from touching it before its transaction commits.
            waitUntil { f.childFragmentManager.findFragmentByTag("show_confirm") != null }
            val confirm = f.childFragmentManager.findFragmentByTag("show_confirm") as DialogFragment
            confirm.requireView().findViewById<View>(R.id.btnConfirm).performClick()
            // "Is Merchant Copy Required ?"
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // 12.50 is the TOTAL_AMOUNT argument given in paymentKinds, so the printed receipt has
            // to carry it.
            waitUntil { printer.receipts().isNotEmpty() }
            assertTrue(printer.receipts().toString(), printer.receipts().first().contains("12.50"))
        }
    }
}
