package com.rensalia

import android.provider.Settings
import com.rensalia.base.BaseApplication
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Starts com.rensalia (MainActivity with BaseApplication) under Robolectric against the server that
 * -Drensalia.baseUrl names, goes the first-run way through the start screens and prints what each
 * screen shows: splash, onboarding, log in or sign up, login, the PIN pad, the business choice, then
 * the banking home or (a merchant business, after registering this device) the merchant home. The
 * account is -Drensalia.user / -Drensalia.password, the PIN -Drensalia.pin (six digits), the business
 * -Drensalia.business (its type as the list shows it). Run alone (README).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class RensaliaLauncher {
    @Test
    fun run() {
        // The host's part: every device has an id, which the device registration sends.
        val context = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4")
        val screen = ScreenDriver(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        screen.advance(100)
        screen.print("Splash")
        screen.waitFor("Continue", 4_000)
        screen.print("OnBoarding")
        screen.click("Continue")
        screen.click("Continue")
        screen.click("Get Started")
        screen.waitFor("Sign up")
        screen.print("AuthSelection")
        screen.click("Login")
        screen.waitFor("Forgot password?")
        screen.type(0, System.getProperty("rensalia.user", ""))
        screen.type(1, System.getProperty("rensalia.password", ""))
        screen.print("Login")
        screen.click("Login")
        if (!screen.waitFor("Enter your PIN")) {
            screen.print("After login")
            return
        }
        screen.print("Pin")
        System.getProperty("rensalia.pin", "").forEach { screen.click(it.toString()) }
        val business = System.getProperty("rensalia.business", "")
        screen.waitFor("Select Business")
        screen.waitFor(business.ifEmpty { "-" }, 3_000)
        screen.print("SelectBusiness")
        if (business !in screen.texts()) return
        screen.click(business)
        screen.click("Continue")
        if (screen.waitFor("is not approved yet", 2_000)) {
            screen.print("DeviceRegister")
            screen.click("Refresh")
        }
        screen.waitFor("Total balance", 5_000) || screen.waitFor("Available balance")
        screen.print("Home")
    }
}
