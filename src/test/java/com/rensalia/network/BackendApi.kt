package com.rensalia.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.rensalia.base.BaseApplication
import com.rensalia.di.NetworkModule
import com.rensalia.utils.Preferences
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit
import java.lang.reflect.Proxy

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

/**
 * From now on, the form fields of each request the running program posts to this path: the Retrofit behind its
 * injected ApiService gets its own client (NetworkModule's, with its interceptors) with a recorder added. Call it
 * before the program's first call of that kind (Retrofit keeps the client a call was first made with).
 */
fun postedForms(path: String): List<Map<String, String>> {
    val forms = java.util.Collections.synchronizedList(ArrayList<Map<String, String>>())
    val handler = Proxy.getInvocationHandler((RuntimeEnvironment.getApplication() as BaseApplication).apiService)
    val retrofit = handler.javaClass.getDeclaredField("this$0").apply { isAccessible = true }.get(handler) as Retrofit
    val client = (retrofit.callFactory() as OkHttpClient).newBuilder().addInterceptor { chain ->
        val form = chain.request().body as? FormBody
        if (chain.request().url.encodedPath.endsWith(path) && form != null) forms.add((0 until form.size).associate { form.name(it) to form.value(it) })
        chain.proceed(chain.request())
    }.build()
    Retrofit::class.java.getDeclaredField("callFactory").apply { isAccessible = true }.set(retrofit, client)
    return forms
}
