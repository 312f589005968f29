/*
 * Adds fixed app headers and the stored tokens to each outgoing request, then saves any new token
 * pair the server returns. For HTTP 200 replies it swaps the body for its decrypted text before
 * Retrofit parses it. Preferences is the shared token store: it is read before proceed and written
 * after.
 */
package com.rensalia.network

import com.rensalia.utils.EasyAES
import com.rensalia.utils.Preferences
import com.rensalia.utils.toNonNullString
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException
import javax.inject.Inject

class NetworkInterceptor @Inject constructor(private val preferences: Preferences) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newBuilder = request.newBuilder()
        var response: Response
        try {

            newBuilder.addHeader("package-name", "com.rensalia")
            newBuilder.addHeader("application_type", "Android")
            newBuilder.addHeader("application_type_name", "Central")

            // header() replaces any value of the same name, so stored tokens override headers
            // already on the request, unlike the addHeader calls above.
            for ((key, value) in preferences.getHeaderTokens()){
                newBuilder.header(key, value)
            }
            response = chain.proceed(newBuilder.build())
            val newAccessToken = response.header("x-token")
            val newRefreshToken = response.header("x-refresh-token")
            // Tokens are saved only when both headers are present and non-blank; a reply carrying
            // just one leaves the stored pair unchanged.
            if (!newAccessToken.isNullOrBlank() && !newRefreshToken.isNullOrBlank()) {
                preferences.saveHeaderTokens(newAccessToken, newRefreshToken)
            }
            // Any code other than 200, including other 2xx codes, passes through with its body
            // unread and not decrypted.
            if (response.code != 200) return  response
            // string() consumes the body, so the response has to be rebuilt below with the new
            // text.
            var body = response.body?.string() ?: ""

            try {
                // Longer bodies have fixed ranges cut out before decryption. Each replace works on
                // the already shortened builder, so later indices refer to the shortened text.
                if (body.length > 87) {
                    val bodyString = StringBuilder(body)
                    bodyString.replace(0, 15, "")
                    bodyString.replace(8, 15, "")
                    bodyString.replace(14, 22, "")
                    bodyString.replace(22, 28, "")
                    bodyString.replace(28, 35, "")
                    bodyString.replace(bodyString.length - 18, bodyString.length - 3, "")
                    body = EasyAES.decryptString(bodyString.toString()).toNonNullString()
                } else {
                    body = EasyAES.decryptString(body).toNonNullString()
                }
            } catch (e: Exception) {
                // If decryption throws, body keeps the raw text read above, and that text is what
                // gets rebuilt.
                e.printStackTrace()
            }
            response = response.newBuilder().body(
                body.toResponseBody(response.body?.contentType())
            ).build()

        } catch (e: Exception) {
            e.printStackTrace()
            // Every failure is rethrown as IOException, so it reaches the caller as an I/O error
            // of the call.
            throw IOException(e.message)
        }
        return response
    }
}
