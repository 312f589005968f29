package com.alrovik.partner1

import android.app.Activity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Starts com.alrovik.partner1 from its launcher (SplashActivity with MyApp) against the backend
 * stand-in and prints each screen it reaches. With -Dpartner1.phone=... it logs in with the code
 * the stand-in texts to that phone, chooses the first business and the first printer, and goes on to the home screen.
 * README: mvn -B -q test -Dtest=Partner1Launcher -Dpartner1.phone=07700900001
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
class Partner1Launcher {
    private fun show(activity: Activity) {
        println("== " + activity.javaClass.simpleName)
        screenText(activity).forEach { println("   $it") }
    }

    @Test fun launch() {
        startFromSplash(System.getProperty("partner1.phone"), onScreen = ::show)
    }
}
