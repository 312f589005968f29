/* Stand-in for Stripe Android's result callback (com.stripe.android.ApiResultCallback); called on the main thread. */
package com.stripe.android

interface ApiResultCallback<in ResultType : Any> {
    fun onSuccess(result: ResultType)
    fun onError(e: Exception)
}
