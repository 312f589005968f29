/*
 * Stand-in for Stripe Android's payment launcher (com.stripe.android.payments.paymentlauncher):
 * confirm() confirms the payment intent at the Stripe stand-in (stubs.stripe.StripeApi) and reports
 * Completed, or Failed with the reason (a decline included), on the main thread. No confirmation
 * screen is shown, so nothing reports Canceled.
 */
package com.stripe.android.payments.paymentlauncher

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import com.stripe.android.Stripe
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.StripeIntent

sealed class PaymentResult {
    object Completed : PaymentResult()
    object Canceled : PaymentResult()
    class Failed(val throwable: Throwable) : PaymentResult()
}

interface PaymentLauncher {
    fun confirm(params: ConfirmPaymentIntentParams)
}

private class StandInPaymentLauncher(
    private val publishableKey: String,
    private val callback: State<(PaymentResult) -> Unit>,
) : PaymentLauncher {
    override fun confirm(params: ConfirmPaymentIntentParams) {
        Stripe.io.execute {
            val result = try {
                val intent = Stripe.confirm(params, publishableKey)
                when (intent.status) {
                    StripeIntent.Status.Succeeded, StripeIntent.Status.RequiresCapture, StripeIntent.Status.Processing -> PaymentResult.Completed
                    else -> PaymentResult.Failed(IllegalStateException("Payment ${intent.id} is ${intent.status?.code ?: "unknown"}"))
                }
            } catch (e: Exception) {
                PaymentResult.Failed(e)
            }
            Stripe.main.post { callback.value(result) }
        }
    }
}

@Composable
fun rememberPaymentLauncher(
    publishableKey: String,
    callback: (PaymentResult) -> Unit,
): PaymentLauncher {
    val current = rememberUpdatedState(callback)
    return remember(publishableKey) { StandInPaymentLauncher(publishableKey, current) }
}
