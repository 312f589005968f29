/*
 * Supplies Stripe Terminal with connection tokens fetched from the app's backend. When the SDK
 * asks for a token, it enqueues an asynchronous Retrofit call keyed by the location and business
 * ids. It then reports the outcome through the SDK callback: success with a non-blank token, or
 * failure wrapped in ConnectionTokenException.
 */
package com.rensalia.utils

import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.external.models.ConnectionTokenException
import com.rensalia.model.TokenModel
import com.rensalia.network.ApiService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CustomTokenProvider(private val sLocationId: String?, private val businessId: String, val apiService: ApiService) :
    ConnectionTokenProvider {
    override fun fetchConnectionToken(callback: ConnectionTokenCallback){
        try {
            apiService.fetchConnectionToken(
                sLocationId.toNonNullString(),
                businessId.toNonNullString()
            ).enqueue(object : Callback<TokenModel> {
                override fun onResponse(call: Call<TokenModel>, response: Response<TokenModel>) {
                    val token = response.body()?.token
                    // Retrofit gives a null body for non-2xx responses, so HTTP errors take the
                    // failure branch, as do missing or blank tokens.
                    if (!token.isNullOrBlank()) {
                        callback.onSuccess(token)
                    } else {
                        callback.onFailure(
                            ConnectionTokenException("Invalid token response")
                        )
                    }
                }

                override fun onFailure(call: Call<TokenModel>, t: Throwable) {
                    callback.onFailure(
                        ConnectionTokenException(
                            t.message.toNonNullString()
                        )
                    )
                }
            })

        } catch (e: Exception) {
            // This catches exceptions thrown synchronously while building or enqueuing the call;
            // network failures arrive through onFailure above.
            callback.onFailure(
                ConnectionTokenException("Unexpected error: ${e.message}")
            )
        }

    }
}
