/*
 * Fetches a card-reader connection token from the backend through Retrofit and returns its secret
 * string. One OkHttp client with NetworkInterceptor and a lenient Gson converter is built once,
 * when the object is first loaded. createConnectionToken then runs its request synchronously on
 * the calling thread.
 */
package com.alrovik.partner1.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.stripe.stripeterminal.external.models.ConnectionTokenException
import java.io.IOException
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    private val retrofit: Retrofit
    var gson: Gson = GsonBuilder().setLenient().create()
    private val client: OkHttpClient = OkHttpClient.Builder().addInterceptor(NetworkInterceptor()).build();

    private val service: BackendService

    init {
        retrofit = Retrofit.Builder().baseUrl(ApiEndPoints.CARD_READER_TOKEN).client(client)
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
        service = retrofit.create(BackendService::class.java)
    }

    @Throws(ConnectionTokenException::class)
    internal fun createConnectionToken(s_location_id: String, businessId: String): String {
        try {

            val response: Response<ConnectionToken> =
                service.getConnectionToken(s_location_id, businessId).execute()
            if (!response.isSuccessful || response.body() == null) {
                throw ConnectionTokenException("Creating connection token failed")
            }
            val connectionToken = response.body()!!
            return connectionToken.secret
        } catch (e: IOException) {
            throw ConnectionTokenException("Creating connection token failed", e)
        }

    }

}
