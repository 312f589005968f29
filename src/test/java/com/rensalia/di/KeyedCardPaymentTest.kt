/*
 * Logs in through the app's repos, then stores the user with business id 1 in Preferences before
 * building the StripePaymentProcessor and calling initStripe. Each card in pay goes through three
 * steps in order: createPaymentMethod reports the intent's secret, method id and id through
 * onPaymentIntentReady; a direct confirm post is made to StripeApi; and the Stripe SDK retrieves
 * the intent. await turns each callback API into a blocking value by polling with until.
 */
package com.rensalia.di

import android.content.Context
import com.rensalia.base.ApiResult
import com.rensalia.model.SelectedBusiness
import com.rensalia.network.backendApi
import com.rensalia.network.until
import com.rensalia.network.data_source.RemoteDataSource
import com.rensalia.network.repo.AuthRepo
import com.rensalia.network.repo.DirectDebitRepo
import com.rensalia.utils.Preferences
import com.stripe.android.ApiResultCallback
import com.stripe.android.Stripe
import com.stripe.android.model.CardParams
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.StripeIntent
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.stripe.StripeApi

/**
 * A keyed card payment: the processor makes the card a payment method and has the backend create
 * the intent; confirming it at the Stripe stand-in succeeds for a good card, declines (402) for a
 * declining one, and the status holds on a later retrieve.
 */
@RunWith(RobolectricTestRunner::class)
class KeyedCardPaymentTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The same key goes to initStripe, the direct confirm post and Stripe's retrieve.
     */
    private val key = "pk_test_standin"

    /**
     * start is handed a setter; until runs the main looper until the setter has stored a non-null
     * value, or times out. A wrong T shows up as a ClassCastException at the caller.
     */
    private fun <T> await(what: String, start: ((T) -> Unit) -> Unit): T {
        var result: Any? = null
        start { result = it }
        until(what) { result != null }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    @Test fun goodCardSucceedsDecliningCardDeclines() {
        val preferences = Preferences(context)
        val source = RemoteDataSource(backendApi(context, preferences))
        // last() takes the flow's final emission; the Success cast on the next line throws if
        // login failed.
        val user = runBlocking { AuthRepo(source).executeLogin("demo@rensalia.test", "secret123").last() }
        // copy keeps the logged-in user and sets selectedBusiness to id 1, matching the
        // "business_id" sent in the params.
        preferences.loginUserModel = (user as ApiResult.Success).data.copy(selectedBusiness = SelectedBusiness(id = 1))
        val processor = StripePaymentProcessor(context, DirectDebitRepo(source)).apply { initStripe(key) }

        fun pay(number: String): Pair<String, PaymentIntent> {
            // The Triple's order (secret, method id, intent id) follows onPaymentIntentReady's
            // parameter order.
            val (secret, methodId, id) = await<Triple<String, String, String>>("the payment intent") { done ->
                processor.createPaymentMethod(
                    PaymentMethodCreateParams.createCard(CardParams(number, 12, 2034, "123", "Sam Lee")), false,
                    hashMapOf("amount" to "1250", "currency" to "GBP", "business_id" to "1", "auto_confirm" to "0"),
                    object : StripePaymentProcessor.PaymentCallback {
                        // An error from the processor fails the test from inside the callback.
                        override fun onError(exception: Exception) = fail(exception.toString())
                        override fun onPaymentIntentReady(paymentSecret: String, paymentMethodId: String, id: String) =
                            done(Triple(paymentSecret, paymentMethodId, id))
                        // The test waits only for onPaymentIntentReady.
                        override fun onSuccess(paymentMethodId: String) = Unit
                    })
            }
            // as Stripe.confirmPayment sends it
            val confirmed = runCatching {
                // runCatching turns a decline into a failed Result instead of throwing, so the
                // retrieve below still runs.
                StripeApi.post("v1/payment_intents/$id/confirm", mapOf("client_secret" to secret, "payment_method" to methodId), key)
            }
            val later = await<PaymentIntent>("the retrieved intent") { done ->
                Stripe(context, key).retrievePaymentIntent(secret, object : ApiResultCallback<PaymentIntent> {
                    override fun onSuccess(result: PaymentIntent) = done(result)
                    override fun onError(e: Exception) = fail(e.toString())
                })
            }
            // A successful confirm and a Succeeded status on the later retrieve must go together.
            assertEquals(confirmed.isSuccess, later.status == StripeIntent.Status.Succeeded)
            // The error code is empty both for success and for a failure that is not a
            // StripeApi.ApiException.
            return (confirmed.exceptionOrNull() as? StripeApi.ApiException)?.code.orEmpty() to later
        }

        val good = pay("4242 4242 4242 4242")
        assertEquals("", good.first)
        assertEquals(StripeIntent.Status.Succeeded, good.second.status)
        // The "1250" amount in the params comes back as 1250L on the intent.
        assertEquals(1250L, good.second.amount)

        val declined = pay("4000000000000002")
        assertEquals("card_declined", declined.first)
        // After a decline, the intent is back to needing a payment method.
        assertEquals(StripeIntent.Status.RequiresPaymentMethod, declined.second.status)
    }
}
