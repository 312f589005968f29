/*
 * Stand-in for Stripe Android's PaymentConfiguration (com.stripe.android.PaymentConfiguration): keeps
 * the publishable key in the app's preferences, as the SDK does, for its later requests.
 */
package com.stripe.android

import android.content.Context

class PaymentConfiguration private constructor() {
    companion object {
        private const val PREFS = "PaymentConfiguration"

        @JvmStatic
        fun init(context: Context, publishableKey: String) {
            context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .edit().putString("key_publishable_key", publishableKey).apply()
        }
    }
}
