package com.alrovik.partner1.network

import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.external.models.ConnectionTokenException
import java.util.concurrent.Executors

/**
 * Gives the card reader SDK connection tokens of this business's reader location, fetched from
 * the backend (ApiClient) off the main thread.
 */
class TokenProvider(private val locationId: String?, private val businessId: String?) : ConnectionTokenProvider {
    override fun fetchConnectionToken(callback: ConnectionTokenCallback) {
        executor.execute {
            try {
                callback.onSuccess(ApiClient.createConnectionToken(locationId ?: "", businessId ?: ""))
            } catch (e: ConnectionTokenException) {
                callback.onFailure(e)
            }
        }
    }

    private companion object {
        val executor = Executors.newSingleThreadExecutor()
    }
}
