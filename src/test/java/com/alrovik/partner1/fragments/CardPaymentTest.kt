/*
 * Robolectric tests that drive the card-taking screens (Bluetooth reader, tap to pay and typed
 * MOTO cards) and check what the user sees and what the backend records. Each test opens a screen,
 * presses Pay, then polls with waitUntil until resultTitle finds the result dialog. resultTitle
 * reads that dialog's arguments, and cardSales reads the business's transactions from the backend.
 * The reader tests grant the Bluetooth and location permissions before any screen is shown.
 */
package com.alrovik.partner1.fragments

import android.Manifest
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.partner1.MyApp
import com.alrovik.partner1.R
import com.alrovik.partner1.activities.HomeActivity
import com.alrovik.partner1.chargeOnKeypad
import com.alrovik.partner1.chooseKind
import com.alrovik.partner1.keypadHome
import com.alrovik.partner1.rows
import com.alrovik.partner1.startFromSplash
import com.alrovik.partner1.waitUntil
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONArrayRequestListener
import com.alrovik.partner1.network.ApiEndPoints
import com.google.android.material.tabs.TabLayout
import com.stripe.stripeterminal.Terminal
import com.stripe.stripeterminal.external.models.PaymentStatus
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
class CardPaymentTest {
    /**
     * Returns null until a child fragment tagged "show_confirm" exists, so it can serve as a
     * polling condition. Running pending transactions first makes a dialog that has been committed
     * but not yet added visible to the lookup. Title "Payment Approved" with info "£12.50" gives
     * "Payment Approved: £12.50".
     */
    private fun resultTitle(f: Fragment): String? {
        f.childFragmentManager.executePendingTransactions()
        return f.childFragmentManager.findFragmentByTag("show_confirm")?.arguments?.let { it.getString("title") + ": " + it.getString("info") }
    }

    /** The business's reader is found, connected and reads the card; the backend's intent is captured and the payment approved. */
    @Test fun cardReaderPaymentIsApproved() {
        logInMerchant()
        // The permissions are granted before the screen exists, so none is missing when Pay starts
        // the reader flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION)
        val (_, f) = show(CardReaderPaymentFragment.getInstance())
        val view = f.requireView()
        // The amount is typed in pence: "25" is £0.25, under the £0.30 minimum, so Pay only shows
        // the toast.
        view.findViewById<EditText>(R.id.etAmount).setText("25")
        view.findViewById<View>(R.id.btnPay).performClick()
        assertEquals("Amount should be greater than 0.30", ShadowToast.getTextOfLatestToast())
        // 1250 pence is £12.50, which is the amount the approved dialog must show.
        view.findViewById<EditText>(R.id.etAmount).setText("1250")
        view.findViewById<View>(R.id.btnPay).performClick()
        // The 30 second limit has to cover finding the reader, connecting, reading the card and
        // capturing the payment.
        waitUntil(30_000) { resultTitle(f) != null }
        assertEquals("Payment Approved: £12.50", resultTitle(f))
    }

    /** The amounts of the business's card sales at the backend stand-in. */
    private fun cardSales(): List<String> {
        var sales: JSONArray? = null
        // The business id is fixed at "1", and the response arrives asynchronously in the
        // listener.
        AndroidNetworking.get(ApiEndPoints.MERCHANT_BUSINESSES_TRANSACTIONS).addPathParameter("business_id", "1").build()
            .getAsJSONArray(object : JSONArrayRequestListener {
                override fun onResponse(response: JSONArray) { sales = response }
                override fun onError(anError: ANError) = throw AssertionError(anError.errorBody)
            })
        // Polls until the listener has stored the response, then maps each sale to its "amount"
        // field. optString gives an empty string where the field is missing.
        waitUntil { sales != null }
        return (0 until sales!!.length()).map { sales!!.getJSONObject(it).optString("amount") }
    }

    /**
     * The reader's dialog closed with Back while the reader waits for the card: the card the reader then reads is
     * neither charged nor approved.
     */
    @Test fun readerClosedWhileWaitingForTheCardTakesNoPayment() {
        logInMerchant()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION)
        val (_, f) = show(CardReaderPaymentFragment.getInstance())
        // 1357 pence appears as "£13.57" in the dialog and as "13.57" in the backend's amounts.
        f.requireView().findViewById<EditText>(R.id.etAmount).setText("1357")
        f.requireView().findViewById<View>(R.id.btnPay).performClick()
        var reader: StripeBluetoothCardReaderPaymentFragment? = null
        waitUntil(30_000) {
            // isInitialized is checked first, so getInstance is only reached once the Terminal
            // exists. The also stores the reader fragment during the same check.
            Terminal.isInitialized() && Terminal.getInstance().paymentStatus == PaymentStatus.WAITING_FOR_INPUT &&
                (f.childFragmentManager.findFragmentByTag("card_reader") as? StripeBluetoothCardReaderPaymentFragment)?.also { reader = it } != null
        }
        // Back is pressed only after the status is WAITING_FOR_INPUT, so the dialog closes while a
        // card read is still pending.
        reader!!.requireDialog().onBackPressed()
        // the simulated reader reads its card within a second; a read card is then processed and captured
        val end = System.currentTimeMillis() + 3_000
        // A fixed wait is used rather than a condition, because the test expects nothing to happen
        // during it.
        waitUntil { System.currentTimeMillis() > end }
        // Both the screen and the backend are checked, so a payment that was captured but not
        // shown would still fail the test.
        assertNotEquals("Payment Approved: £13.57", resultTitle(f))
        assertFalse(cardSales().contains("13.57"))
    }

    /**
     * From the program's start: the card reader screen, left for the drawer's Documents and come back to, shows the
     * business's one reader once, with no reader chooser.
     */
    @Test fun cardReaderScreenComeBackToShowsItsOneReaderOnce() {
        val home = keypadHome(startFromSplash("07700900001") as HomeActivity)
        chooseKind(chargeOnKeypad(home, 6, 4, 10), "Card reader")          // 7, 5, 0
        // The screen is looked up afresh on each call, so after returning it reads whichever
        // CardReaderPaymentFragment the nav host holds at that moment.
        fun screen() = (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? CardReaderPaymentFragment)?.view
        waitUntil { screen() != null }
        // A reader listed twice would give two tabs.
        assertEquals(1, screen()!!.findViewById<TabLayout>(R.id.tabsLayout).tabCount)
        home.findViewById<View>(R.id.flDocument).performClick()
        waitUntil { (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? DocumentFragment)?.view != null }
        home.onBackPressed()
        waitUntil { screen() != null }
        // The same count after coming back shows that returning adds no second tab.
        assertEquals(1, screen()!!.findViewById<TabLayout>(R.id.tabsLayout).tabCount)
        assertEquals(View.GONE, screen()!!.findViewById<View>(R.id.cardTab).visibility)
    }

    /** A typed card pays by MOTO without the business's secret key leaving the phone; Stripe's declining test card is refused. */
    @Test fun motoPaymentApprovedAndDeclined() {
        logInMerchant()
        businessWithSecretKey("sk_test_owner")
        // Collects the forms posted to the payment-intent endpoint, so the test can inspect which
        // fields were sent.
        val forms = postedForms(ApiEndPoints.PAYMENT_INTENT)
        val (_, f) = show(MotoPaymentFragment.getInstance())
        val view = f.requireView()
        fun pay(card: String) {
            // The previous result dialog is removed at once with commitNow. Otherwise the second
            // pay's wait would end straight away on the first result.
            f.childFragmentManager.findFragmentByTag("show_confirm")?.let { f.childFragmentManager.beginTransaction().remove(it).commitNow() }
            view.findViewById<EditText>(R.id.etAmount).setText("1000")
            view.findViewById<EditText>(R.id.etCardNumber).setText(card)
            view.findViewById<EditText>(R.id.etExpDate).setText("12/34")
            view.findViewById<EditText>(R.id.etCvv).setText("123")
            view.findViewById<View>(R.id.btnPay).performClick()
            // Each payment waits up to 20 seconds for its own result dialog.
            waitUntil(20_000) { resultTitle(f) != null }
        }
        pay("4242424242424242")
        assertEquals("Payment Approved: £10.00", resultTitle(f))
        // Comparing against a one-element list also requires that exactly one form was posted for
        // the approved payment.
        assertEquals(listOf(""), forms.map { it["stripe_secrete_key"] })
        // 4000000000000002 is Stripe's generic declining test card, so the same flow must now end
        // with the decline message.
        pay("4000000000000002")
        assertEquals("Payment Failed: Your card was declined.", resultTitle(f))
    }

    /**
     * From the program's start, a keypad sale offers "Tap to pay" (the business's device registration allows it):
     * the card is read on this phone's simulated reader (local-mobile discovery) and the payment approved;
     * the dashboard's row of the sale shows the card read.
     */
    @Test fun tapToPayFromTheStart() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION)
        val home = keypadHome(startFromSplash("07700900001") as HomeActivity)
        // Tap to pay must be offered among the kinds for this keypad sale.
        chooseKind(chargeOnKeypad(home, 6, 4, 10), "Tap to pay")          // 7, 5, 0
        var f: CardReaderPaymentFragment? = null
        // takeIf waits until the fragment's view has been created, not just until the fragment is
        // attached.
        waitUntil { (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? CardReaderPaymentFragment)?.takeIf { it.view != null }?.also { f = it } != null }
        assertEquals("Tap to Pay", f!!.requireView().findViewById<TextView>(R.id.txtTitle).text.toString())
        f!!.requireView().findViewById<View>(R.id.btnPay).performClick()
        waitUntil(30_000) { resultTitle(f!!) != null }
        assertEquals("Payment Approved: £7.50", resultTitle(f!!))
        // The serial number shows that the phone's own reader was used, not a Bluetooth one.
        assertEquals("SIM-TTP-0001", Terminal.getInstance().connectedReader!!.serialNumber)

        home.findViewById<View>(R.id.flMerchantOverview).performClick()
        var recent: RecyclerView? = null
        // The dashboard loads its list asynchronously, so the recycler view is polled for until it
        // exists.
        waitUntil { (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? MerchantDashboardFragment)?.view?.findViewById<RecyclerView>(R.id.rvRecentTransactions)?.also { recent = it } != null }
        var row: View? = null
        // Rows are polled until the £7.50 sale appears, since the transactions may arrive after
        // the list is shown.
        waitUntil { rows(recent!!).firstOrNull { it.findViewById<TextView>(R.id.tvAmount).text.toString() == "£7.50" }?.also { row = it } != null }
        // The row must show the card brand and the last four digits of the card that was read.
        assertEquals("visa **** 4242", row!!.findViewById<TextView>(R.id.tvBrand).text.toString())
    }
}
