/*
 * Stand-in for Stripe's REST API (the `v1/` endpoints that Stripe's Terminal and Android SDKs call):
 * the stand-ins of both SDKs (stubs/java/com/stripe/...) send those calls to the backend stand-in
 * server instead. Its address is the setting `stripe.api.url` (system property) or STRIPE_API_URL
 * (environment); by default the root of the backend stand-in that the programs' base URL settings
 * (-Dpartner1.baseUrl / -Drensalia.baseUrl) point at, else http://localhost:8080/ (the backend's
 * default port).
 *
 * Calls (form-encoded like Stripe's; JSON answers; errors as {"error":{"message","code"}} or {"message"}):
 *   POST v1/payment_methods                      type=card, card[number|exp_month|exp_year|cvc], billing_details[name]
 *   GET  v1/payment_intents/{id}?client_secret=  the payment intent the backend created
 *   POST v1/payment_intents/{id}/confirm         client_secret + payment_method (card, Stripe Android)
 *                                                or payment_method_data[type]=card_present,
 *                                                payment_method_data[card_present][number] (card reader)
 * The bearer is the publishable key (Stripe Android) or the reader's connection token (Terminal).
 */
package stubs.stripe

import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject

object StripeApi {
    private const val DEFAULT_URL = "http://localhost:8080/"

    /** An answer other than 2xx: the HTTP status, Stripe's error message and code (e.g. card_declined). */
    class ApiException(val httpStatus: Int, message: String, val code: String?) : IOException(message)

    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    fun baseUrl(): String {
        val backend = (System.getProperty("partner1.baseUrl") ?: System.getProperty("rensalia.baseUrl"))
            ?.let { runCatching { it.toHttpUrl().newBuilder().encodedPath("/").build().toString() }.getOrNull() }
        val url = System.getProperty("stripe.api.url") ?: System.getenv("STRIPE_API_URL") ?: backend ?: DEFAULT_URL
        return if (url.endsWith("/")) url else "$url/"
    }

    @Throws(IOException::class)
    fun get(path: String, query: Map<String, String>, bearer: String): JSONObject {
        val url = (baseUrl() + path).toHttpUrl().newBuilder()
        query.forEach { (k, v) -> url.addQueryParameter(k, v) }
        return call(Request.Builder().url(url.build()).get(), bearer)
    }

    @Throws(IOException::class)
    fun post(path: String, form: Map<String, String>, bearer: String): JSONObject {
        val body = FormBody.Builder()
        form.forEach { (k, v) -> body.add(k, v) }
        return call(Request.Builder().url(baseUrl() + path).post(body.build()), bearer)
    }

    private fun call(request: Request.Builder, bearer: String): JSONObject {
        request.header("Authorization", "Bearer $bearer")
        client.newCall(request.build()).execute().use { response ->
            val text = response.body?.string().orEmpty()
            val json = try {
                if (text.isBlank()) JSONObject() else JSONObject(text)
            } catch (e: JSONException) {
                if (response.isSuccessful) throw IOException("Unreadable answer from ${request.build().url}", e)
                JSONObject()
            }
            if (!response.isSuccessful) {
                val error = json.optJSONObject("error") ?: json
                val message = error.optString("message").ifBlank { "HTTP ${response.code}" }
                throw ApiException(response.code, message, error.optString("code").ifBlank { null })
            }
            return json
        }
    }

    /** The intent id inside a client secret `pi_..._secret_...`, or null when it is not one. */
    fun intentIdOf(clientSecret: String): String? {
        val at = clientSecret.indexOf("_secret_")
        return if (clientSecret.startsWith("pi_") && at > 3) clientSecret.substring(0, at) else null
    }
}
