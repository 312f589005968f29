package com.rensalia.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.rensalia.di.NetworkModule
import com.rensalia.utils.Preferences
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The program's own network stack (NetworkModule's client with its interceptors, Retrofit) on the
 * backend stand-in, with the device on Wi-Fi as the connectivity check asks.
 */
fun backendApi(context: Context, preferences: Preferences): ApiService {
    val cm = context.getSystemService(ConnectivityManager::class.java)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork,
        ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
    return NetworkModule.provideApiService(NetworkModule.provideRetrofit(
        NetworkModule.provideHttpClient(NetworkInterceptor(preferences), ConnectivityInterceptor(WifiService(context))),
        NetworkModule.provideConverterFactory()))
}

/** The business's card sales at the backend, which every test class of the run shares and sells on. */
fun ApiService.cardSales(businessId: String = "1") = runBlocking { getReportStripeTransactions(businessId, null, null, null, null).body().orEmpty() }

/** Runs the main looper until done holds (the backend answers on other threads): 200 rounds of 25 ms at most. */
fun until(what: String, done: () -> Boolean) {
    repeat(200) {
        ShadowLooper.idleMainLooper()
        if (done()) return
        Thread.sleep(25)
    }
    throw AssertionError("timed out waiting for $what")
}
