/*
 * Turns keyed card details into a Stripe payment method, then asks the backend to create a payment
 * intent for it. initStripe must run before createPaymentMethod, because it sets the Stripe
 * client. Results come back through PaymentCallback. A saved card ends at onSuccess. Otherwise the
 * flow ends at onPaymentIntentReady, with the intent's client secret and id, or at onError.
 */
package com.rensalia.di

import android.content.Context
import com.rensalia.base.ApiResult
import com.rensalia.network.repo.DirectDebitRepo
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keyed card (MOTO) payments: the card becomes a Stripe payment method, then the backend creates a
 * payment intent for it, whose client secret the caller confirms.
 */
@Singleton
class StripePaymentProcessor @Inject constructor(
    @ApplicationContext private val context: Context,
    private val directDebitRepo: DirectDebitRepo
) {
    /**
     * This stays null until initStripe runs, and any earlier createPaymentMethod call fails at
     * once through onError.
     */
    private var stripe: Stripe? = null
    /**
     * Main dispatcher, so callbacks from the backend step arrive on the main thread. SupervisorJob
     * means one failed launch does not cancel the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Exactly one of these methods ends each flow, except that onPaymentIntentReady or onError can
     * be called more than once if the repository flow emits several results.
     */
    interface PaymentCallback {
        fun onError(exception: Exception)
        fun onPaymentIntentReady(paymentSecret: String, paymentMethodId: String, id: String)
        fun onSuccess(paymentMethodId: String)
    }

    /**
     * Calling this again replaces the client and the global configuration with the new key.
     */
    fun initStripe(publishableKey: String) {
        PaymentConfiguration.init(context, publishableKey)
        stripe = Stripe(context, publishableKey)
    }

    /**
     * paymentIntentParams go to the backend with the new payment method's id; shouldSavePaymentMethod
     * is true when the card is kept for later, and then only onSuccess is called.
     */
    fun createPaymentMethod(
        params: PaymentMethodCreateParams,
        shouldSavePaymentMethod: Boolean,
        paymentIntentParams: HashMap<String, String>,
        callback: PaymentCallback
    ) {
        // The return leaves right after reporting the error, so no Stripe call is made.
        val client = stripe ?: return callback.onError(IllegalStateException("Stripe is not initialised"))
        client.createPaymentMethod(params, object : ApiResultCallback<PaymentMethod> {
            override fun onSuccess(result: PaymentMethod) {
                // A missing id becomes an empty string rather than null.
                val paymentMethodId = result.id.orEmpty()
                // A saved card stops here, with no payment intent requested.
                if (shouldSavePaymentMethod) {
                    callback.onSuccess(paymentMethodId)
                    return
                }
                // This writes into the caller's own map.
                paymentIntentParams["payment_method_id"] = paymentMethodId
                scope.launch {
                    // Every emission is handled, and Loading is ignored.
                    directDebitRepo.createPaymentIntent(paymentIntentParams).collect {
                        when (it) {
                            is ApiResult.Loading -> Unit
                            is ApiResult.Error -> callback.onError(Exception(it.message))
                            is ApiResult.Success -> try {
                                // A missing key, or a value that is not a JSON object or
                                // primitive, throws here. The catch below passes that error to
                                // onError.
                                val intent = it.data["payment_intent"]!!.jsonObject
                                callback.onPaymentIntentReady(
                                    intent["client_secret"]!!.jsonPrimitive.content,
                                    paymentMethodId,
                                    intent["id"]!!.jsonPrimitive.content
                                )
                            } catch (e: Exception) {
                                callback.onError(e)
                            }
                        }
                    }
                }
            }

            // Stripe's own failures are passed on unchanged.
            override fun onError(e: Exception) = callback.onError(e)
        })
    }
}
