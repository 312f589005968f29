package com.alrovik.partner1

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Starts com.alrovik.partner1 from its launcher (SplashActivity with MyApp) against the backend
 * stand-in and prints each screen it reaches. With -Dpartner1.phone=... -Dpartner1.otp=... it logs
 * in, chooses the first business and the "Mobile" printer, and goes on to the home screen.
 * README: mvn -B -q test -Dtest=Partner1Launcher -Dpartner1.phone=07700900001 -Dpartner1.otp=123456
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
class Partner1Launcher {
    private fun activityClass(name: String): Class<out Activity>? =
        runCatching { Class.forName("com.alrovik.partner1.activities.$name").asSubclass(Activity::class.java) }.getOrNull()

    private fun show(activity: Activity) {
        println("== " + activity.javaClass.simpleName)
        screenText(activity).forEach { println("   $it") }
    }

    private fun next(activity: Activity): Intent? {
        var intent: Intent? = null
        runCatching { waitUntil(15_000) { shadowOf(activity).nextStartedActivity?.also { intent = it } != null } }
        return intent
    }

    private fun field(activity: Activity, name: String) = activity.resources.getIdentifier(name, "id", activity.packageName)

    @Test fun launch() {
        val splashClass = activityClass("SplashActivity")
        assumeTrue("SplashActivity is not in the build yet", splashClass != null)
        val phone = System.getProperty("partner1.phone")
        val otp = System.getProperty("partner1.otp")
        var activity: Activity = Robolectric.buildActivity(splashClass).setup().get()
        show(activity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        for (step in 0 until 8) {
            val intent = next(activity) ?: break
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(cls, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            show(activity)
            when (cls.simpleName) {
                "LoginActivity" -> {
                    if (phone == null) break
                    activity.findViewById<EditText>(field(activity, "etMobileNumber")).setText(phone)
                    activity.findViewById<View>(field(activity, "btnLogin")).performClick()
                }
                "OtpVerificationActivity" -> {
                    if (otp == null) break
                    (1..6).forEach { activity.findViewById<EditText>(field(activity, "et_otp_$it")).setText(otp.getOrNull(it - 1)?.toString() ?: "") }
                    activity.findViewById<View>(field(activity, "btn_verify")).performClick()
                }
                "TransportActivity" -> {
                    val list = activity.findViewById<RecyclerView>(field(activity, "rvRestaurants"))
                    runCatching { waitUntil { (list.adapter?.itemCount ?: 0) > 0 } }
                    list.measure(0, 0); list.layout(0, 0, 1080, 2000)
                    list.getChildAt(0)?.performClick()
                    show(activity)
                    activity.findViewById<View>(field(activity, "btnDone")).performClick()
                    shadowOf(Looper.getMainLooper()).idle()
                }
                "SplashActivity" -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
                else -> break
            }
        }
    }
}
