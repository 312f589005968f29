/*
 * Checks the home screen's drawer and toolbar under Robolectric after logInMerchant, building
 * HomeActivity and waiting until the merchant dashboard sits in the nav host. What taps did is
 * read back from MyApp's preferences: role, device registration, payment theme, printer settings
 * and card-reader values. A restart is followed by taking the intent the home screen started and
 * building a new HomeActivity from it. Role login, the keypad theme, the printer address and the
 * reader disconnect each get one test.
 */
package com.alrovik.partner1.activities

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.alrovik.partner1.MyApp
import com.alrovik.partner1.R
import com.alrovik.partner1.databinding.FragmentTheme2PaymentSelectionBinding
import com.alrovik.partner1.utils.Constants
import com.alrovik.partner1.fragments.CardReaderPaymentFragment
import com.alrovik.partner1.fragments.EnterIPDialogFragment
import com.alrovik.partner1.fragments.EnterPasswordDialogFragment
import com.alrovik.partner1.fragments.MerchantDashboardFragment
import com.alrovik.partner1.fragments.PaymentTypeSelection
import com.alrovik.partner1.fragments.Theme2PaymentSelection
import com.alrovik.partner1.fragments.logInMerchant
import com.alrovik.partner1.fragments.show
import com.alrovik.partner1.waitUntil
import com.stripe.stripeterminal.Terminal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
class HomeDrawerTest {
    /**
     * A getter, so MyApp is asked on each use.
     */
    private val prefs get() = MyApp.getInstance().myPreferences
    /** What the card reader left in the program's preferences (MyPreferences keeps no getter for it). */
    private fun stored(key: String) = RuntimeEnvironment.getApplication().getSharedPreferences("alrovik_partner_prefs", android.content.Context.MODE_PRIVATE).getString(key, "")!!

    private fun openHome(intent: android.content.Intent? = null): HomeActivity {
        // A null intent builds the default launch; a restart intent passed in is used as it
        // stands.
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        // The dashboard in the nav host marks a settled screen, from which later waits start.
        waitUntil { home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) is MerchantDashboardFragment }
        return home
    }

    /**
     * findItem gives null while the menu lacks the item, hence the safe calls at the callers.
     */
    private fun HomeActivity.menuItem(id: Int) = findViewById<Toolbar>(R.id.toolbar).menu.findItem(id)

    /** Taps "Supervisor" in the drawer and, once the device check has passed, types the password. */
    private fun HomeActivity.roleLogin(password: String) {
        // Remembered so the wait below accepts only a newly shown dialog, not one left from an
        // earlier login.
        val before = supportFragmentManager.findFragmentByTag("password")
        findViewById<View>(R.id.flSupervisorLogin).performClick()
        var dialog: EnterPasswordDialogFragment? = null
        // The dialog needs its view as well before its fields can be filled.
        waitUntil { (supportFragmentManager.findFragmentByTag("password") as? EnterPasswordDialogFragment)?.takeIf { it !== before && it.view != null }?.also { dialog = it } != null }
        dialog!!.requireView().findViewById<EditText>(R.id.etPassword).setText(password)
        dialog!!.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        // Runs the work the confirm posted, so role and label are updated before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The supervisor and admin passwords of the business raise the role; a wrong one leaves it. The card-reader
     * payment follows the role's permission (the seeded supervisor may not take card payments, the admin may),
     * and only the admin sees the merchant settings.
     */
    @Test fun supervisorAndAdminLogInByPasswordAndTheRoleGatesCardPayments() {
        logInMerchant()
        val home = openHome()
        val label = home.findViewById<TextView>(R.id.tvSupervisorLogin)
        // The card-reader item is visible before any login, so its hiding later comes from the
        // role.
        waitUntil { home.menuItem(R.id.menu_cardreader)?.isVisible == true }

        home.roleLogin("9999")
        // A wrong password leaves the role at 0 and the label unchanged.
        assertEquals(0, prefs.merchantRole)
        assertEquals("Supervisor", label.text.toString())

        home.roleLogin("2222")
        // 2222 raises the role to 1, and the label then offers to leave it.
        assertEquals(1, prefs.merchantRole)
        assertEquals("Exit Supervisor", label.text.toString())
        // Role 1 may not take card payments and does not see merchant settings.
        waitUntil { home.menuItem(R.id.menu_cardreader)?.isVisible == false }
        assertEquals(View.GONE, home.findViewById<View>(R.id.flMerchantSettings).visibility)

        // tapping it again leaves the role
        home.findViewById<View>(R.id.flSupervisorLogin).performClick()
        // Leaving goes through the looper, so it is waited for.
        waitUntil { prefs.merchantRole == 0 && label.text.toString() == "Supervisor" }

        home.roleLogin("1111")
        // 1111 raises the role to 2, which sees both the reader and the settings.
        assertEquals(2, prefs.merchantRole)
        assertEquals("Exit Admin", label.text.toString())
        waitUntil { home.menuItem(R.id.menu_cardreader)?.isVisible == true }
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.flMerchantSettings).visibility)
    }

    /** Choosing the keypad theme restarts the home screen, whose toolbar then offers one payment entry leading to the keypad. */
    @Test fun keypadThemeRestartsHomeWithOnePaymentEntry() {
        logInMerchant()
        val home = openHome()
        home.findViewById<View>(R.id.flCustomerInvoice).performClick()     // any drawer item checks the device first
        // The theme choice below waits on the registration that the drawer item's device check
        // stores.
        waitUntil { prefs.deviceRegistration != null }
        home.findViewById<View>(R.id.rbTheme2).performClick()
        assertEquals("theme2", prefs.paymentTheme)
        val restart = shadowOf(home).nextStartedActivity
        // The restart targets HomeActivity itself.
        assertEquals(HomeActivity::class.java.name, restart.component!!.className)

        val keypadHome = openHome(restart)
        waitUntil { keypadHome.menuItem(R.id.payment_option)?.isVisible == true }
        // In the keypad theme the card-reader item stays hidden.
        assertEquals(false, keypadHome.menuItem(R.id.menu_cardreader).isVisible)
        // Selects the item in code rather than clicking its action view.
        keypadHome.onOptionsItemSelected(keypadHome.menuItem(R.id.payment_option))
        var keypad: Theme2PaymentSelection? = null
        waitUntil { (keypadHome.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? Theme2PaymentSelection)?.also { keypad = it } != null }

        // the keys 1 to 9, 00, 0 and delete; digits are read as pence
        val screen = FragmentTheme2PaymentSelectionBinding.bind(keypad!!.requireView())
        val keys = screen.rvAmountSelection
        keys.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        // Layout creates the key rows, so positions can index the children.
        keys.layout(0, 0, 1080, keys.measuredHeight)
        fun tap(vararg positions: Int) = positions.forEach { keys.getChildAt(it).findViewById<View>(R.id.card_number).performClick() }
        val amount = screen.edtAmount
        val charge = screen.btnSubmit
        tap(1, 4)                                   // 2, 5
        // Digits 2 then 5 are 25 pence, 0.25.
        assertEquals("0.25", amount.text.toString())
        charge.performClick()
        // 0.25 is under the 0.30 minimum, so a toast refuses the charge.
        assertEquals("Amount should be greater than 0.30", ShadowToast.getTextOfLatestToast())
        tap(11, 9)                                  // delete, 00
        // Delete turns 25 into 2, then 00 makes 200 pence, 2.00.
        assertEquals("2.00", amount.text.toString())
        tap(11, 11, 4, 10)                          // delete, delete, 5, 0
        // 200 → 20 → 2 → 25 → 250 pence, shown on the button as £2.50.
        assertEquals("Charge £2.50", charge.text.toString())
        charge.performClick()
        var kinds: PaymentTypeSelection? = null
        waitUntil { (keypadHome.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? PaymentTypeSelection)?.also { kinds = it } != null }
        // The payment kinds screen receives the total as the string 2.50.
        assertEquals("2.50", kinds!!.requireArguments().getString(Constants.TOTAL_AMOUNT_FOR_ARGUMENT))
    }

    /** With an IP printer chosen, the drawer lets the printer's address be changed. */
    @Test fun printerAddressIsChangedFromTheDrawer() {
        logInMerchant()
        prefs.saveDefaultPrinter("IP Printer")
        // Set before the home screen opens, so the drawer shows the address item on creation.
        prefs.savePrinterIP("localhost:9100")
        val home = openHome()
        val change = home.findViewById<View>(R.id.flChangePrinterIP)
        assertEquals(View.VISIBLE, change.visibility)
        change.performClick()
        var dialog: EnterIPDialogFragment? = null
        waitUntil { (home.supportFragmentManager.findFragmentByTag("enter_ip") as? EnterIPDialogFragment)?.takeIf { it.view != null }?.also { dialog = it } != null }
        val ip = dialog!!.requireView().findViewById<EditText>(R.id.etIP)
        assertEquals("localhost:9100", ip.text.toString())
        ip.setText("")
        dialog!!.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        // An empty address is refused with an error on the field.
        assertEquals("Please enter IP address", ip.error)
        ip.setText("localhost:9101")
        dialog!!.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        // A valid address goes straight to the preferences.
        assertEquals("localhost:9101", prefs.printerIP)
    }

    /** After a card-reader payment the drawer offers to disconnect the reader; doing so forgets it. */
    @Test fun disconnectingTheCardReaderForgetsIt() {
        logInMerchant()
        // Granted up front, before the payment below connects a reader.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION)
        val (_, payment) = show(CardReaderPaymentFragment.getInstance())
        payment.requireView().findViewById<EditText>(R.id.etAmount).setText("1250")
        payment.requireView().findViewById<View>(R.id.btnPay).performClick()
        // Waits up to 30 s for the terminal to start, a reader to connect and its serial number to
        // be stored.
        waitUntil(30_000) { Terminal.isInitialized() && Terminal.getInstance().connectedReader != null && stored("serial_number").isNotEmpty() }

        // Opened after the reader connected, so the drawer offers to disconnect it.
        val home = openHome()
        val disconnect = home.findViewById<View>(R.id.flDisconnectReader)
        assertEquals(View.VISIBLE, disconnect.visibility)
        disconnect.performClick()
        waitUntil { Terminal.getInstance().connectedReader == null }
        assertEquals(View.GONE, disconnect.visibility)
        // stored() gives "" both for an empty value and a missing key, so either way passes.
        assertEquals("", stored("serial_number"))
        assertEquals("", stored("card_reader_connect"))
        assertEquals("Disconnect successfully", ShadowToast.getTextOfLatestToast())
    }
}
