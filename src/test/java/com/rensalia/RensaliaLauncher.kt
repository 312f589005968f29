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
 * screen shows: splash, onboarding, log in or sign up, login, the PIN pad. The account is
 * -Drensalia.user / -Drensalia.password. Run by JUnitCore (README), not by the test suite.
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
        screen.waitFor("Sign up")
        screen.print("Log in or sign up")
        screen.click("Login")
        screen.waitFor("Forgot password?")
        screen.type(0, System.getProperty("rensalia.user", ""))
        screen.type(1, System.getProperty("rensalia.password", ""))
        screen.print("Login")
        screen.click("Login")
        screen.waitFor("Enter your PIN")
        screen.print("After login")
    }
}
