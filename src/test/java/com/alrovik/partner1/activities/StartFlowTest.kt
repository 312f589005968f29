package com.alrovik.partner1.activities

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.partner1.MyApp
import com.alrovik.partner1.R
import com.alrovik.partner1.base.BaseActivity
import com.alrovik.partner1.fragments.EnterIPDialogFragment
import com.alrovik.partner1.fragments.EnterPasswordDialogFragment
import com.alrovik.partner1.startFromSplash
import com.alrovik.partner1.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
class StartFlowTest {
    /**
     * From the launcher a merchant logs in with phone and OTP, chooses a business and a printer and
     * reaches the home screen; every item of its drawer then opens its screen, dialog or activity,
     * for the merchant and, after the admin password, for the admin, as do the toolbar's actions. The toolbar's log out first
     * leaves the admin role, then ends the merchant's session and starts the program again.
     */
    @Test fun logsInFromTheLauncherAndOpensEveryDrawerItem() {
        val screens = ArrayList<String>()
        val home = startFromSplash("07700900001") { screens.add(it.javaClass.simpleName) } as HomeActivity
        assertEquals(listOf("SplashActivity", "LoginActivity", "OtpVerificationActivity", "TransportActivity",
            "TransportActivity", "SplashActivity", "HomeActivity"), screens)

        val started = ArrayList<String>()
        home.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentStarted(fm: FragmentManager, f: Fragment) { started.add(f.javaClass.simpleName) }
        }, true)
        val drawer = home.findViewById<ViewGroup>(R.id.lHomeDrawer)
        // the closed drawer is invisible as a whole: an item counts when it and its parents up to the drawer are visible
        fun visible(v: View): Boolean = v === drawer || (v.visibility == View.VISIBLE && visible(v.parent as View))
        fun items(v: View): List<View> = if (v is ViewGroup) (0 until v.childCount).flatMap { items(v.getChildAt(it)) } +
            listOfNotNull(v.takeIf { it.id != View.NO_ID && it.isClickable && home.resources.getResourceEntryName(it.id).startsWith("fl") }) else emptyList()
        val opened = LinkedHashMap<String, String>()
        // a drawer item acts on the answer to its device check, which ends Home's "Loading..." dialog
        val checking = BaseActivity::class.java.getDeclaredField("progressDialog").apply { isAccessible = true }.get(home) as Dialog
        fun walk() {
            // Disconnect Reader shows while a reader stays connected (from earlier tests); it only toasts
            for (item in items(drawer).filter { visible(it) && it.id != R.id.flCardReadrUsb && it.id != R.id.flDisconnectReader }) {
                val name = home.resources.getResourceEntryName(item.id)
                if (name in opened) continue
                var activity: String? = null
                // What starts once the item's check has answered is the item's own. A slow check is awaited; a late answer to
                // an earlier screen may throw on the main looper meanwhile: it is printed, and if nothing opened the item is
                // clicked once more, only after its check answered (a second answer still to come would open a second screen or dialog).
                for (attempt in 1..2) {
                    started.clear()
                    item.performClick()
                    runCatching { waitUntil(5_000) { !checking.isShowing &&
                        (started.isNotEmpty() || shadowOf(home).nextStartedActivity?.also { activity = it.component!!.shortClassName } != null) } }
                        .onFailure { it.printStackTrace(); waitUntil { !checking.isShowing } }
                    if (activity != null || started.isNotEmpty()) break
                }
                opened[name] = activity ?: started.joinToString(",")
                home.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissNow() }
            }
        }
        walk()
        // the supervisor dialog this click opens once its check has answered (not one left by the walk: with 1111 typed there,
        // this click's answer would come after the admin's login and log the admin out again)
        val before = home.supportFragmentManager.fragments.toList()
        home.findViewById<View>(R.id.flSupervisorLogin).performClick()
        var password: View? = null
        waitUntil { !checking.isShowing && home.supportFragmentManager.fragments.firstOrNull { it is EnterPasswordDialogFragment && it !in before &&
            it.requireArguments().getString("info") == "Please enter to login as Supervisor" }?.view?.also { password = it } != null }
        password!!.findViewById<EditText>(R.id.etPassword).setText("1111")
        password!!.findViewById<View>(R.id.btnConfirm).performClick()
        waitUntil { home.findViewById<View>(R.id.flMerchantSettings).visibility == View.VISIBLE }
        walk()
        println(opened)
        assertTrue(opened.toString(), opened.values.none { it.isEmpty() })
        assertEquals("MerchantDashboardFragment", opened["flMerchantOverview"])
        assertEquals("CaxTonCardAndBank,CaxTonUbsidiWallet,IssuingCardList", opened["flBankingService"])
        assertEquals("MerchantSettingsFragment", opened["flMerchantSettings"])
        assertEquals("DocumentFragment", opened["flDocument"])

        // the toolbar's actions (all but the name and log out) open their payment screens
        val toolbar = home.findViewById<Toolbar>(R.id.toolbar).menu
        val actions = LinkedHashMap<String, String>()
        for (i in 0 until toolbar.size()) {
            val action = toolbar.getItem(i).takeIf { it.isVisible && it.itemId != R.id.menu_name && it.itemId != R.id.menu_logout } ?: continue
            started.clear()
            action.actionView!!.performClick()
            runCatching { waitUntil(5_000) { started.isNotEmpty() } }
            actions[home.resources.getResourceEntryName(action.itemId)] = started.joinToString(",")
        }
        println(actions)
        assertTrue(actions.toString(), actions.isNotEmpty() && actions.values.none { it.isEmpty() })

        val logout = { toolbar.findItem(R.id.menu_logout).actionView!!.performClick() }
        logout()
        waitUntil { home.findViewById<View>(R.id.flMerchantSettings).visibility != View.VISIBLE }
        logout()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).performClick()
        assertEquals(SplashActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertNull(MyApp.getInstance().myPreferences.loggedInMerchant)
    }

    /** A wrong code (the texted one plus 1) keeps the merchant on the OTP screen, logged out, with the code fields emptied. */
    @Test fun wrongOtpIsRefused() {
        val last = startFromSplash("07700900001", { "%06d".format((it.toInt() + 1) % 1_000_000) })
        assertTrue(last is OtpVerificationActivity)
        assertNull(MyApp.getInstance().myPreferences.loggedInMerchant)
        assertEquals("", last.findViewById<EditText>(R.id.et_otp_1).text.toString())
    }

    /** A business that approves no device by itself: a drawer item opens the device registration, which tells it is pending. */
    @Test fun unapprovedDeviceIsSentToRegistration() {
        val register = openDeviceRegistration()
        assertTrue(register.findViewById<TextView>(R.id.tvMessage).text.contains("pending"))
    }

    /** A registration refused for an expired session (tokens the backend no longer knows) ends it and starts the program again, at Login. */
    @Test fun expiredSessionAtRegistrationGoesBackToLogin() {
        val register = openDeviceRegistration()
        MyApp.getInstance().myPreferences.saveBusinessToken("gone", "gone")
        register.findViewById<EditText>(R.id.etDeviceName).setText("Front till")
        register.findViewById<View>(R.id.btnSubmit).performClick()
        waitUntil { MyApp.getInstance().myPreferences.loggedInMerchant == null }
        val next = shadowOf(register).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, next?.component?.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    /** Signs in a business that approves no device by itself; its drawer's Merchant Overview opens the device registration. */
    private fun openDeviceRegistration(): RegisterDeviceActivity {
        val home = startFromSplash("07700900002") as HomeActivity
        home.findViewById<View>(R.id.flMerchantOverview).performClick()
        var next: Intent? = null
        waitUntil { shadowOf(home).nextStartedActivity?.also { next = it } != null }
        assertEquals(RegisterDeviceActivity::class.java.name, next!!.component!!.className)
        return Robolectric.buildActivity(RegisterDeviceActivity::class.java, next).setup().get()
    }

    /** Choosing "IP Printer" at the printer step asks for its address; the step goes on once it is given and stored. */
    @Test fun ipPrinterStepWaitsForTheAddress() {
        val step = startFromSplash("07700900001") {
            if (it.intent.getStringExtra("destination") == "printer_selection") {
                val printers = it.findViewById<RecyclerView>(R.id.rvRestaurants)
                printers.measure(0, 0); printers.layout(0, 0, 1080, 2000)
                printers.getChildAt(2).performClick()       // IP Printer
            }
        } as TransportActivity
        val dialog = step.supportFragmentManager.findFragmentByTag("enter_ip") as EnterIPDialogFragment
        assertNull(shadowOf(step).nextStartedActivity)
        dialog.requireView().findViewById<EditText>(R.id.etIP).setText("localhost:9107")
        dialog.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        waitUntil { step.isFinishing }
        assertEquals("localhost:9107", MyApp.getInstance().myPreferences.printerIP)
        assertEquals(SplashActivity::class.java.name, shadowOf(step).nextStartedActivity.component!!.className)
    }

    /** The country chosen from Login is stored and shown by the Login the step goes back to. */
    @Test fun chosenCountryIsShownOnLogin() {
        val login = startFromSplash(null) as LoginActivity
        assertEquals("UK", login.findViewById<TextView>(R.id.tvCountry).text.toString())
        login.findViewById<View>(R.id.llCountry).performClick()
        val step = Robolectric.buildActivity(TransportActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        waitUntil { step.findViewById<View>(R.id.cvCountry) != null }
        step.findViewById<View>(R.id.cvCountry).performClick()
        val countries = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rvCountries)
        countries.measure(0, 0); countries.layout(0, 0, 1080, 2000)
        countries.getChildAt(1).performClick()              // India
        step.findViewById<View>(R.id.llNext).performClick()
        val back = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(step).nextStartedActivity).setup().get()
        assertEquals("IN", back.findViewById<TextView>(R.id.tvCountry).text.toString())
    }
}
