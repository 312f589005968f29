/*
 * Stand-in for Stripe's Android SDK client (com.stripe.android.Stripe): card payment methods and
 * payment intents go to the Stripe stand-in (stubs.stripe.StripeApi, on the backend stand-in server)
 * instead of Stripe's servers. As in the SDK, confirmPayment hands its outcome to the fragment's
 * onActivityResult (request code PAYMENT_REQUEST_CODE), where onPaymentResult turns it into a
 * PaymentIntentResult; callbacks run on the main thread.
 */
package com.stripe.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import java.util.concurrent.Executors
import stubs.stripe.StripeApi

class Stripe(context: Context, private val publishableKey: String) {
    companion object {
        const val PAYMENT_REQUEST_CODE = 50000
        private const val EXTRA_CLIENT_SECRET = "stripe.client_secret"
        private const val EXTRA_ERROR = "stripe.error"

        internal val io = Executors.newCachedThreadPool { r -> Thread(r, "stripe-stand-in").apply { isDaemon = true } }
        internal val main = Handler(Looper.getMainLooper())

        /** Confirms with the card payment method; a decline is a StripeApi.ApiException with status 402. */
        internal fun confirm(params: ConfirmPaymentIntentParams, bearer: String): PaymentIntent {
            val id = StripeApi.intentIdOf(params.clientSecret) ?: throw IllegalArgumentException("Invalid client secret")
            return PaymentIntent.fromJson(
                StripeApi.post(
                    "v1/payment_intents/$id/confirm",
                    mapOf("client_secret" to params.clientSecret, "payment_method" to params.paymentMethodId),
                    bearer,
                )
            )
        }

        internal fun retrieve(clientSecret: String, bearer: String): PaymentIntent {
            val id = StripeApi.intentIdOf(clientSecret) ?: throw IllegalArgumentException("Invalid client secret")
            return PaymentIntent.fromJson(StripeApi.get("v1/payment_intents/$id", mapOf("client_secret" to clientSecret), bearer))
        }
    }

    private fun <T : Any> run(callback: ApiResultCallback<T>, call: () -> T) {
        io.execute {
            val result = try {
                call()
            } catch (e: Exception) {
                main.post { callback.onError(e) }
                return@execute
            }
            main.post { callback.onSuccess(result) }
        }
    }

    fun createPaymentMethod(paymentMethodCreateParams: PaymentMethodCreateParams, callback: ApiResultCallback<PaymentMethod>) =
        run(callback) {
            val json = StripeApi.post("v1/payment_methods", paymentMethodCreateParams.toParamMap(), publishableKey)
            PaymentMethod(json.optString("id").ifBlank { null })
        }

    fun retrievePaymentIntent(clientSecret: String, callback: ApiResultCallback<PaymentIntent>) =
        run(callback) { retrieve(clientSecret, publishableKey) }

    fun confirmPayment(fragment: Fragment, confirmPaymentIntentParams: ConfirmPaymentIntentParams) {
        io.execute {
            val data = Intent().putExtra(EXTRA_CLIENT_SECRET, confirmPaymentIntentParams.clientSecret)
            try {
                confirm(confirmPaymentIntentParams, publishableKey)
            } catch (e: Exception) {
                // A declined card leaves the intent waiting for another payment method: that is the result.
                if ((e as? StripeApi.ApiException)?.httpStatus != 402) data.putExtra(EXTRA_ERROR, e.message ?: e.toString())
            }
            main.post {
                if (fragment.isAdded) fragment.onActivityResult(PAYMENT_REQUEST_CODE, Activity.RESULT_OK, data)
            }
        }
    }

    /** True when the result is one of confirmPayment's; the intent as it now stands goes to the callback. */
    fun onPaymentResult(requestCode: Int, data: Intent?, callback: ApiResultCallback<PaymentIntentResult>): Boolean {
        if (requestCode != PAYMENT_REQUEST_CODE || data == null) return false
        val error = data.getStringExtra(EXTRA_ERROR)
        val clientSecret = data.getStringExtra(EXTRA_CLIENT_SECRET) ?: return false
        run(callback) {
            if (error != null) throw IllegalStateException(error)
            PaymentIntentResult(retrieve(clientSecret, publishableKey))
        }
        return true
    }
}
