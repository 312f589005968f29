/*
 * Walks the app under Robolectric on a phone-sized screen from the splash screen to the home
 * screen by touch, checking each screen, drawer item and toolbar action it reaches with
 * reachEachControl. Screens are chained with next, which waits for the intent the current activity
 * started and builds that activity with open. settle and show advance the main looper so posted
 * work and drawing-driven animations run before views are read. On the home screen a loop reopens
 * the drawer, taps one untapped item, checks what it opened and dismisses dialog fragments; the
 * toolbar actions follow once the drawer is closed.
 */
package com.alrovik.partner1.activities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.partner1.MyApp
import com.alrovik.partner1.R
import com.alrovik.partner1.base.BaseActivity
import com.alrovik.partner1.fragments.EnterPasswordDialogFragment
import com.alrovik.partner1.codeTexted
import com.alrovik.partner1.reachEachControl
import com.alrovik.partner1.touch
import com.alrovik.partner1.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * Native graphics mode lets show draw into a real bitmap, and the qualifiers fix the screen at 360
 * by 740 dp so each reach check runs at phone size.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MyApp::class, qualifiers = "w360dp-h740dp")
class PhoneWalkTest {
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** Shows the window for a second, frame by frame, as the screen does (the drawer slides as it is drawn). */
    private fun show(activity: Activity) {
        val window = activity.window.decorView
        // createBitmap rejects a zero width or height, so the window must already be laid out when
        // this runs.
        val frame = Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888))
        // Sixty frames of 16 ms make about one second; each draw lets animations that advance
        // while drawn take their next step.
        repeat(60) { window.draw(frame); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
    }

    /**
     * The class is loaded by the name in the intent's component, so only explicit intents work;
     * setup takes the activity through create, start and resume, then settle runs what it posted.
     */
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get().also { settle() }

    private fun next(from: Activity): Activity {
        settle()
        var intent: Intent? = null
        // nextStartedActivity takes the intent off Robolectric's queue, so it is kept here to be
        // opened; the wait allows up to 15 seconds.
        waitUntil(15_000) { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        return open(intent!!)
    }

    /** The windows a screen shows: the activity's own, then its dialogs and sheets. */
    private fun windows(activity: BaseActivity) = listOf(activity.window.decorView) +
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }

    /**
     * On a 360 x 740 dp phone, from the launcher by touch alone: the merchant logs in with the texted code, picks a business
     * and a printer, then opens each drawer item and each toolbar action of the home screen. Every control that code
     * listens to on each screen reached has a size, lies on the screen (scrolled to, where it scrolls) and takes the touch.
     */
    @Test fun aPhoneReachesEachScreenByTouch() {
        val phone = "07700900001"
        val login = next(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
        reachEachControl(login.window.decorView)
        val number = login.findViewById<EditText>(R.id.etMobileNumber)
        touch(number); number.setText(phone)
        // The login button is touched inside the block, and the code texted to the phone during it
        // is returned.
        val code = codeTexted(phone) { touch(login.findViewById(R.id.btnLogin)) }
        val otp = next(login)
        reachEachControl(otp.window.decorView)
        // The fields are found by resource name, et_otp_1 to et_otp_6: field i gets character i -
        // 1 of the code, so the code needs at least six characters.
        for (i in 1..6) {
            val field = otp.findViewById<EditText>(otp.resources.getIdentifier("et_otp_$i", "id", otp.packageName))
            touch(field); field.setText(code[i - 1].toString())
        }
        touch(otp.findViewById(R.id.btn_verify))
        var step = next(otp)
        repeat(2) {                                 // the business, then the printer
            val list = step.findViewById<RecyclerView>(R.id.rvRestaurants)
            // Rows come from a load that answers later; until the list has a child, getChildAt(0)
            // would be null.
            waitUntil { list.childCount > 0 }
            reachEachControl(step.window.decorView)
            touch(list.getChildAt(0)); touch(step.findViewById(R.id.btnDone))
            step = next(step)
        }
        // The screen the second list step started is itself passed through next, so home is the
        // one after it; the cast fails on any other activity.
        val home = next(step) as HomeActivity
        val drawer = home.findViewById<DrawerLayout>(R.id.drawer_layout)
        val toolbar = home.findViewById<Toolbar>(R.id.toolbar)
        // BaseActivity's private progressDialog is read by reflection; while it shows, a tapped
        // drawer item is still waiting for its check.
        val checking = BaseActivity::class.java.getDeclaredField("progressDialog").apply { isAccessible = true }.get(home) as Dialog
        // Depth-first, children before their parent: a view counts when it has an id, a click
        // listener and a resource entry name starting with fl.
        fun items(v: View): List<View> = (if (v is ViewGroup) (0 until v.childCount).flatMap { items(v.getChildAt(it)) } else emptyList()) +
            listOfNotNull(v.takeIf { it.id != View.NO_ID && it.hasOnClickListeners() && home.resources.getResourceEntryName(it.id).startsWith("fl") })
        // Ids of items already tapped, so each item opens once although the drawer is scanned
        // again every round.
        val done = HashSet<Int>()
        while (true) {
            if (!drawer.isDrawerOpen(androidx.core.view.GravityCompat.START)) {
                touch((0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }); show(home)
            }
            // Disconnect Reader shows while a reader stays connected (from earlier tests); it only toasts
            val item = items(home.findViewById(R.id.lHomeDrawer)).firstOrNull { it.isShown && it.id !in done &&
                it.id != R.id.flDisconnectReader && it.id != R.id.flCardReadrUsb } ?: break
            // Recorded before the tap, so an item that opens nothing is still never tapped again.
            done.add(item.id)
            reachEachControl(home.findViewById(R.id.nav_view))
            touch(item)
            waitUntil { !checking.isShowing }
            show(home)
            // An activity the item started is built, checked and finished; otherwise the home
            // window and its dialog windows are checked.
            val started = shadowOf(home).nextStartedActivity
            if (started != null) open(started).let { reachEachControl(it.window.decorView); it.finish() }
            else windows(home).forEach { reachEachControl(it) }
            val password = home.supportFragmentManager.fragments.filterIsInstance<EnterPasswordDialogFragment>().firstOrNull()?.requireView()
            if (password != null) {                 // the admin's password shows the admin's items too
                touch(password.findViewById(R.id.etPassword)); password.findViewById<EditText>(R.id.etPassword).setText("1111")
                touch(password.findViewById(R.id.btnConfirm))
                waitUntil { home.findViewById<View>(R.id.flMerchantSettings).visibility == View.VISIBLE }
            }
            // dismissNow closes dialog fragments at once, so the next round starts with no dialog
            // over the drawer.
            home.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissNow() }
        }
        // flMerchantSettings shows only after the password step, so this also proves that step
        // ran.
        assertTrue(done.containsAll(listOf(R.id.flMerchantOverview, R.id.flPayments, R.id.flReport, R.id.flBankingService,
            R.id.flCustomerInvoice, R.id.flDirectDebit, R.id.flDocument, R.id.flSelectdevice, R.id.flMerchantSettings)))
        drawer.closeDrawers(); show(home)
        val actions = (0 until toolbar.menu.size()).map { toolbar.menu.getItem(it) }.filter { it.isVisible && it.itemId != R.id.menu_name && it.itemId != R.id.menu_logout }
        // Without this, an empty action list would let the loop below pass without checking
        // anything.
        assertTrue(actions.isNotEmpty())
        for (action in actions) {
            touch(action.actionView!!); settle()
            windows(home).forEach { reachEachControl(it) }
            home.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissNow() }
        }
    }
}
