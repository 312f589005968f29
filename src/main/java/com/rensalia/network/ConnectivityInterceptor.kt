/*
 * Passes each OkHttp request on only while wifiService reports online; otherwise the call fails at
 * once with an IOException.
 */
package com.rensalia.network

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class ConnectivityInterceptor(private val wifiService: WifiService) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (wifiService.isOnline()) {
            return chain.proceed(chain.request())
        }
        throw IOException("No internet connection")
    }
}
