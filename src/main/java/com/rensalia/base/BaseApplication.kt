package com.rensalia.base

import android.app.Application
import android.content.Context
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig
import com.rensalia.model.SelectedBusiness
import com.rensalia.network.ApiService
import com.rensalia.utils.Preferences
import dagger.hilt.android.HiltAndroidApp
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject

// No Hilt Gradle plugin here (no bytecode rewrite): the real base class is named in the
// annotation and the generated Hilt_BaseApplication is extended explicitly.
@HiltAndroidApp(Application::class)
class BaseApplication: Hilt_BaseApplication(), CameraXConfig.Provider {

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var preferences: Preferences

    override fun onCreate() {
        // Must stay first, because Hilt injects this Application during this call.
        super.onCreate()
        instance = this
        context = applicationContext
    }

    /**
     * CameraX queries this on first use to choose its Camera2 backend.
     */
    override fun getCameraXConfig(): CameraXConfig {
        return Camera2Config.defaultConfig()
    }

    /**
     * The business's Stripe keys for its mode: first the private key, second the public key.
     * "live" takes the live pair; any other mode takes the test pair.
     */
    fun getStripePaymentKey(selectedBusiness: SelectedBusiness, preferences: Preferences): Pair<String?, String?> {
        return if (selectedBusiness.stripeMode.equals("live", true)) {
            selectedBusiness.stripePrivateKeyLive to selectedBusiness.stripePublicKeyLive
        } else {
            selectedBusiness.stripePrivateKeyTest to selectedBusiness.stripePublicKeyTest
        }
    }

    companion object {
        /** Set in onCreate; the repos send the session_out broadcast through it. */
        var context: Context? = null
        var instance: BaseApplication? = null

        /** The currency sign put before amounts. */
        const val currencySymbol = "\u00a3"

        /** An amount with two decimals and thousands separators, e.g. 1,234.50. */
        fun format(value: Float): String = DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.UK)).format(value)

        /** An amount with two decimals and no separators, e.g. 1234.50. */
        fun formatTo2Digit(value: Float): String = String.format(Locale.UK, "%.2f", value)
    }
}
