/* Stand-in for Stripe Android's confirmation result (com.stripe.android.PaymentIntentResult): the payment intent after confirmation. */
package com.stripe.android

import com.stripe.android.model.PaymentIntent

class PaymentIntentResult internal constructor(val intent: PaymentIntent)
