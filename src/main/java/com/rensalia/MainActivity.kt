package com.rensalia

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.activity.compose.setContent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.rensalia.base.BaseApplication
import com.rensalia.navigation.NavHost
import com.rensalia.network.WifiService
import com.rensalia.ui.theme.RensaLiaTheme
import com.rensalia.utils.CustomTerminalEventListener
import com.rensalia.utils.CustomTokenProvider
import com.stripe.stripeterminal.Terminal
import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.log.LogLevel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

// The real base class is named in the annotation (no Hilt Gradle plugin); a FragmentActivity, as the
// PIN pad's biometric prompt needs one.
@AndroidEntryPoint(FragmentActivity::class)
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var wifiService: WifiService

    /** The outer graph's controller, kept so that a session-out can return to Login. */
    private var navController: NavHostController? = null

    /**
     * The repos send "session_out" on a 401/403: the stored login is dropped and the whole back
     * stack gives way to Login.
     */
    private val sessionOutReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            (application as BaseApplication).preferences.clearPreferences()
            navController?.navigate("Login") {
                popUpTo(0) { inclusive = true }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(sessionOutReceiver, IntentFilter("session_out"))
        initTerminal()
        setContent {
            RensaLiaTheme {
                val nav = rememberNavController()
                val inner = rememberNavController()
                navController = nav
                NavHost(navController = nav, navHostController = inner)
            }
        }
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(sessionOutReceiver)
        super.onDestroy()
    }

    /**
     * Starts Stripe Terminal once per process, before login. Each connection token is fetched for
     * the business and card-reader location stored by the time the token is asked for.
     */
    private fun initTerminal() {
        if (Terminal.isInitialized()) return
        val app = application as BaseApplication
        val preferences = app.preferences
        Terminal.initTerminal(
            applicationContext,
            LogLevel.VERBOSE,
            object : ConnectionTokenProvider {
                override fun fetchConnectionToken(callback: ConnectionTokenCallback) = CustomTokenProvider(
                    preferences.selectedCardReader?.s_location_id,
                    preferences.selectedBusiness?.id?.toString() ?: "",
                    app.apiService
                ).fetchConnectionToken(callback)
            },
            CustomTerminalEventListener()
        )
    }
}
