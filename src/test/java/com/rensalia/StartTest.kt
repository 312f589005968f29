package com.rensalia

import android.content.Intent
import android.provider.Settings
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.rensalia.base.BaseApplication
import com.rensalia.utils.Preferences
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The program's start: MainActivity with BaseApplication, splash, onboarding (then log in or sign up)
 * or login, PIN, the business choice, then the banking home or the merchant home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class StartTest {

    @Test
    fun firstRunShowsOnboardingThenTheChoiceOfLogInOrSignUp() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = ScreenDriver(activity)
        // The splash waits three seconds, then the onboarding pages show.
        assertTrue(screen.waitFor("Continue", 4_000))
        screen.click("Continue")
        screen.click("Continue")
        screen.click("Get Started")
        assertTrue(screen.texts().toString(), screen.waitFor("Built to power ambitious merchants."))
        screen.click("Sign up")
        assertTrue(screen.texts().toString(), screen.waitFor("Solutions to suit your needs"))
        // Back returns to the choice, not to the onboarding pages.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(screen.texts().toString(), screen.waitFor("Built to power ambitious merchants."))
        screen.click("Login")
        assertTrue(screen.texts().toString(), screen.waitFor("Forgot password?"))
    }

    @Test
    fun laterRunsGoFromSplashStraightToLogin() {
        Preferences(RuntimeEnvironment.getApplication()).setBoardingScreen(false)
        val screen = ScreenDriver(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        assertTrue(screen.texts().toString(), screen.waitFor("Forgot password?", 4_000))
        assertTrue("Register" in screen.texts())
    }

    @Test
    fun loginPinAndABankingBusinessOpenTheBankingHomeWithItsTabs() {
        Preferences(RuntimeEnvironment.getApplication()).setBoardingScreen(false)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = ScreenDriver(activity)
        assertTrue(screen.waitFor("Forgot password?", 4_000))
        // The demo user's businesses, by type: a restaurant taking card payments, a holding that banks.
        screen.logInAndChoose("holding")
        assertTrue(screen.texts().toString(), screen.waitFor("Total balance"))
        // The home page opens outer-graph screens over the tabs; back returns to them.
        screen.clickDescribed("Notification")
        assertTrue(screen.texts().toString(), screen.waitFor("Notifications"))
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(screen.texts().toString(), screen.waitFor("Total balance"))
        screen.clickDescribed("Stats")
        assertTrue(screen.texts().toString(), screen.waitFor("Select Card"))
        screen.clickDescribed("Cards")
        assertTrue(screen.texts().toString(), screen.waitFor("Expiration"))
        // The Profile tab shows the signed-in user; Log out goes back to Login.
        screen.clickDescribed("Profile")
        assertTrue(screen.texts().toString(), screen.waitFor("Dana Owen"))
        screen.click("Log out")
        assertTrue(screen.texts().toString(), screen.waitFor("Forgot password?"))
    }

    @Test
    fun loginPinAndAMerchantBusinessRegisterTheDeviceThenOpenTheMerchantHome() {
        val preferences = Preferences(RuntimeEnvironment.getApplication())
        preferences.setBoardingScreen(false)
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = ScreenDriver(activity)
        assertTrue(screen.waitFor("Forgot password?", 4_000))
        screen.logInAndChoose("restaurant")
        // A device not yet registered asks first; the business approves devices at once.
        assertTrue(screen.texts().toString(), screen.waitFor("is not approved yet"))
        screen.click("Refresh")
        assertTrue(screen.texts().toString(), screen.waitFor("Available balance"))
        assertTrue(screen.texts().toString(), "Owen's Kitchen Ltd" in screen.texts())
        assertNotNull(preferences.deviceRegistration)
    }

    @Test
    fun loginOpensPasswordRecoveryAndTheRegistrationSteps() {
        Preferences(RuntimeEnvironment.getApplication()).setBoardingScreen(false)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val screen = ScreenDriver(activity)
        assertTrue(screen.waitFor("Forgot password?", 4_000))
        screen.click("Forgot password?")
        assertTrue(screen.texts().toString(), screen.waitFor("Password Recovery"))
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(screen.waitFor("Register"))
        screen.click("Register")
        assertTrue(screen.texts().toString(), screen.waitFor("Complete your registration"))
        screen.click(screen.texts().first { it.startsWith("By checking this box") })
        screen.click("Next")
        assertTrue(screen.texts().toString(), screen.waitFor("Begin now!"))
        screen.advance(1_000)
        screen.click("Next")
        // The RegisterModel route shows the step that its type names.
        assertTrue(screen.texts().toString(), screen.waitFor("Enter the code we texted you"))
        // The code screen's resend countdown runs on; closing the activity stops it.
        controller.pause().stop().destroy()
        screen.advance(200)
    }

    /** The phone steps of password recovery and of registration keep a picked country after the code step and back. */
    @Test
    fun aPickedCountryStaysAfterTheCodeStepAndBack() {
        Preferences(RuntimeEnvironment.getApplication()).setBoardingScreen(false)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = ScreenDriver(controller.get())
        fun pickAustraliaThenCodeStepAndBack(phoneStep: String, codeStep: String) {
            screen.click("\uD83C\uDDEC\uD83C\uDDE7")
            screen.click("Australia (AU)")
            screen.type(0, "412345678")
            screen.click("Next")
            assertTrue(screen.texts().toString(), screen.waitFor(codeStep))
            controller.get().onBackPressedDispatcher.onBackPressed()
            assertTrue(screen.texts().toString(), screen.waitFor(phoneStep))
            assertTrue(screen.texts().toString(), "+61" in screen.texts())
        }
        assertTrue(screen.waitFor("Forgot password?", 4_000))
        screen.click("Forgot password?")
        pickAustraliaThenCodeStepAndBack("Password Recovery", "Verification Code")
        controller.get().onBackPressedDispatcher.onBackPressed()
        assertTrue(screen.waitFor("Register"))
        screen.click("Register")
        screen.click(screen.texts().first { it.startsWith("By checking this box") })
        screen.click("Next")
        pickAustraliaThenCodeStepAndBack("Begin now!", "Enter the code we texted you")
        // The code screens' resend countdowns run on; closing the activity stops them.
        controller.pause().stop().destroy()
        screen.advance(200)
    }

    @Test
    fun aSessionOutDropsTheLoginAndReturnsToLogin() {
        val preferences = Preferences(RuntimeEnvironment.getApplication())
        preferences.setBoardingScreen(false)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = ScreenDriver(activity)
        assertTrue(screen.waitFor("Forgot password?", 4_000))
        screen.type(0, "demo@rensalia.test")
        screen.type(1, "secret123")
        screen.click("Login")
        assertTrue(screen.texts().toString(), screen.waitFor("Enter your PIN"))
        assertNotNull(preferences.getLoginUserModel())
        // What the repos send on a 401/403.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("session_out"))
        assertTrue(screen.texts().toString(), screen.waitFor("Forgot password?"))
        assertNull(preferences.getLoginUserModel())
    }
}
