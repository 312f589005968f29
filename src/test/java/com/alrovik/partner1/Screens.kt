package com.alrovik.partner1

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Calendar

/** Runs the main looper until cond holds (answers of the backend stand-in arrive on it). */
fun waitUntil(timeoutMs: Long = 10_000, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (cond()) return
        if (System.currentTimeMillis() > end) fail("timed out")
        Thread.sleep(20)
    }
}

/** The rows of a list as a phone-sized screen lays them out. */
fun rows(list: RecyclerView): List<View> {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
    list.layout(0, 0, 1080, list.measuredHeight)
    return (0 until list.childCount).map { list.getChildAt(it) }
}

/** Picks the day in the date picker shown last and presses its OK. */
fun pickDate(day: Calendar) {
    val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
    picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle()   // the button answers through the dialog's handler
}

/**
 * The last text message the backend stand-in sent to the phone (its SMS gateway stand-in). The stand-in runs for the
 * whole test JVM outside Robolectric's sandbox, so its copy of stubserver.TextMessages is the system class loader's.
 */
fun lastText(phone: String): String? = ClassLoader.getSystemClassLoader().loadClass("stubserver.TextMessages")
    .getMethod("last", String::class.java).invoke(null, phone) as String?

/** Does the step, then waits for the text it sends to the phone (a new text is a new object, even when its code repeats) and gives its six-digit code. */
fun codeTexted(phone: String, step: () -> Unit): String {
    val earlier = lastText(phone)
    step()
    var text: String? = null
    waitUntil { lastText(phone).also { text = it } !== earlier }
    return Regex("\\d{6}").find(text!!)!!.value
}

/** The texts a user sees on the activity's window, top to bottom (fields show their text or hint). */
fun screenText(activity: Activity): List<String> {
    val out = ArrayList<String>()
    fun walk(v: View) {
        if (v.visibility != View.VISIBLE) return
        if (v is EditText) out.add("[" + (v.text.toString().ifEmpty { v.hint?.toString() ?: "" }) + "]")
        else if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(activity.window.decorView)
    return out
}

/**
 * Starts the program from its launcher (SplashActivity with MyApp) and follows each screen it opens,
 * as a user would: with a phone it logs in with the code texted to it (typed as typed(code) gives it),
 * chooses the first business and the first printer.
 * onScreen sees each screen once it has settled; the last screen reached is returned.
 */
fun startFromSplash(phone: String?, typed: (String) -> String = { it }, onScreen: (Activity) -> Unit = {}): Activity {
    fun id(activity: Activity, name: String) = activity.resources.getIdentifier(name, "id", activity.packageName)
    fun pickFirst(activity: Activity) {
        val list = activity.findViewById<RecyclerView>(id(activity, "rvRestaurants"))
        runCatching { waitUntil { (list.adapter?.itemCount ?: 0) > 0 } }
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        list.getChildAt(0)?.performClick()
    }
    val splash = Class.forName("com.alrovik.partner1.activities.SplashActivity").asSubclass(Activity::class.java)
    var activity: Activity = Robolectric.buildActivity(splash).setup().get()
    var otp = ""
    onScreen(activity)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    for (step in 0 until 8) {
        var intent: Intent? = null
        runCatching { waitUntil(15_000) { shadowOf(activity).nextStartedActivity?.also { intent = it } != null } }
        val next = intent ?: break
        val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
        activity = Robolectric.buildActivity(cls, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        when (cls.simpleName) {
            "LoginActivity" -> {
                onScreen(activity)
                if (phone == null) break
                activity.findViewById<EditText>(id(activity, "etMobileNumber")).setText(phone)
                otp = typed(codeTexted(phone) { activity.findViewById<View>(id(activity, "btnLogin")).performClick() })
            }
            "OtpVerificationActivity" -> {
                onScreen(activity)
                (1..6).forEach { activity.findViewById<EditText>(id(activity, "et_otp_$it")).setText(otp.getOrNull(it - 1)?.toString() ?: "") }
                activity.findViewById<View>(id(activity, "btn_verify")).performClick()
            }
            "TransportActivity" -> {
                pickFirst(activity)
                onScreen(activity)
                activity.findViewById<View>(id(activity, "btnDone")).performClick()
                shadowOf(Looper.getMainLooper()).idle()
            }
            "SplashActivity" -> { onScreen(activity); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }
            else -> { onScreen(activity); break }
        }
    }
    return activity
}

/**
 * From the program's start to the home screen of a device that takes online orders: the merchant logs
 * in, the admin (password 1111) turns "Online Order User" on in Merchant Settings, and Update restarts
 * the home screen.
 */
fun startWithOnlineOrders(): com.alrovik.partner1.activities.HomeActivity {
    val home = startFromSplash("07700900001") as com.alrovik.partner1.activities.HomeActivity
    home.findViewById<View>(R.id.flSupervisorLogin).performClick()
    var password: View? = null
    waitUntil { home.supportFragmentManager.fragments.firstOrNull { it is com.alrovik.partner1.fragments.EnterPasswordDialogFragment }?.view?.also { password = it } != null }
    password!!.findViewById<EditText>(R.id.etPassword).setText("1111")
    password!!.findViewById<View>(R.id.btnConfirm).performClick()
    waitUntil { home.findViewById<View>(R.id.flMerchantSettings).visibility == View.VISIBLE }
    home.findViewById<View>(R.id.flMerchantSettings).performClick()
    waitUntil { home.findViewById<View>(R.id.switchOnlineOrderUser) != null }
    home.findViewById<View>(R.id.switchOnlineOrderUser).performClick()
    home.findViewById<View>(R.id.btnUpdate).performClick()
    val restart = shadowOf(home).nextStartedActivity
    return Robolectric.buildActivity(com.alrovik.partner1.activities.HomeActivity::class.java, restart).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }
}

/** The row of a list that shows the text (the list is laid out first, so its rows exist). */
fun rowWith(list: RecyclerView, text: String): View {
    var row: View? = null
    waitUntil {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { r ->
            r.findViewById<TextView>(R.id.tvName)?.text?.toString() == text
        }
        row != null
    }
    return row!!
}

/**
 * The home screen restarted with the keypad payment theme, chosen in the drawer once a drawer item has
 * registered this device (its registration says what payments it offers).
 */
fun keypadHome(home: com.alrovik.partner1.activities.HomeActivity): com.alrovik.partner1.activities.HomeActivity {
    home.findViewById<View>(R.id.flMerchantOverview).performClick()
    waitUntil { MyApp.getInstance().myPreferences.deviceRegistration != null }
    home.findViewById<View>(R.id.rbTheme2).performClick()
    return Robolectric.buildActivity(com.alrovik.partner1.activities.HomeActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
}

/** A sale typed on the keypad (key positions: 1 to 9, 00, 0, delete; digits are pence) and charged: the payment kinds offered. */
fun chargeOnKeypad(home: com.alrovik.partner1.activities.HomeActivity, vararg keys: Int): com.alrovik.partner1.fragments.PaymentTypeSelection {
    val shown = { home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) }
    val option = { home.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.findItem(R.id.payment_option) }
    waitUntil { option()?.isVisible == true }
    option().actionView!!.performClick()
    waitUntil { (shown() as? com.alrovik.partner1.fragments.Theme2PaymentSelection)?.view != null }
    val keypad = shown()!!.requireView().findViewById<RecyclerView>(R.id.rv_amount_selection)
    keypad.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
    keypad.layout(0, 0, 1080, keypad.measuredHeight)
    keys.forEach { keypad.getChildAt(it).findViewById<View>(R.id.card_number).performClick() }
    shown()!!.requireView().findViewById<View>(R.id.btnSubmit).performClick()
    waitUntil { (shown() as? com.alrovik.partner1.fragments.PaymentTypeSelection)?.view != null }
    return shown() as com.alrovik.partner1.fragments.PaymentTypeSelection
}

/** Taps the payment kind with this title. */
fun chooseKind(kinds: com.alrovik.partner1.fragments.PaymentTypeSelection, title: String) {
    val list = kinds.requireView().findViewById<RecyclerView>(R.id.rvSelection)
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
    list.layout(0, 0, 1080, list.measuredHeight)
    (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.txtType).text.toString() == title }
        .findViewById<View>(R.id.card_number).performClick()
}
