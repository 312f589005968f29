package com.rensalia

import com.rensalia.base.BaseApplication
import com.rensalia.utils.Preferences
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The program's start: MainActivity with BaseApplication, splash, then onboarding or login. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class StartTest {

    @Test
    fun firstRunShowsOnboardingThenTheLoginOrSignUpChoice() {
        val screen = ScreenDriver(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        // The splash waits three seconds, then the onboarding pages show.
        assertTrue(screen.waitFor("Continue", 4_000))
        screen.click("Continue")
        screen.click("Continue")
        screen.click("Get Started")
        assertTrue(screen.texts().toString(), screen.waitFor("Built to power ambitious merchants."))
        assertTrue("Sign up" in screen.texts())
    }

    @Test
    fun laterRunsGoFromSplashStraightToLogin() {
        Preferences(RuntimeEnvironment.getApplication()).setBoardingScreen(false)
        val screen = ScreenDriver(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        assertTrue(screen.texts().toString(), screen.waitFor("Forgot password?", 4_000))
        assertTrue("Register" in screen.texts())
    }
}
