package com.rensalia

import com.rensalia.base.BaseApplication
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Starts com.rensalia (MainActivity with BaseApplication) under Robolectric against the server that
 * -Drensalia.baseUrl names, goes the first-run way through the start screens and prints what each
 * screen shows: splash, onboarding, login, the PIN pad, the banking home. The account is
 * -Drensalia.user / -Drensalia.password, the PIN -Drensalia.pin (six digits). Run alone (README).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class RensaliaLauncher {
    @Test
    fun run() {
        val screen = ScreenDriver(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        screen.advance(100)
        screen.print("Splash")
        screen.waitFor("Continue", 4_000)
        screen.print("OnBoarding")
        screen.click("Continue")
        screen.click("Continue")
        screen.click("Get Started")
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
        screen.waitFor("Total balance")
        screen.print("HomePage")
    }
}
