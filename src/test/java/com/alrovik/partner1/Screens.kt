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
 * as a user would: with a phone and OTP it logs in, chooses the first business and the first printer.
 * onScreen sees each screen once it has settled; the last screen reached is returned.
 */
fun startFromSplash(phone: String?, otp: String?, onScreen: (Activity) -> Unit = {}): Activity {
    fun id(activity: Activity, name: String) = activity.resources.getIdentifier(name, "id", activity.packageName)
    fun pickFirst(activity: Activity) {
        val list = activity.findViewById<RecyclerView>(id(activity, "rvRestaurants"))
        runCatching { waitUntil { (list.adapter?.itemCount ?: 0) > 0 } }
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        list.getChildAt(0)?.performClick()
    }
    val splash = Class.forName("com.alrovik.partner1.activities.SplashActivity").asSubclass(Activity::class.java)
    var activity: Activity = Robolectric.buildActivity(splash).setup().get()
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
                activity.findViewById<View>(id(activity, "btnLogin")).performClick()
            }
            "OtpVerificationActivity" -> {
                onScreen(activity)
                if (otp == null) break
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
