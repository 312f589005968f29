package com.alrovik.partner1.network

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The card reader endpoints of the backend, relative to ApiEndPoints.CARD_READER_TOKEN (api/pg/). */
interface BackendService {
    @FormUrlEncoded
    @POST("connection-token")
    fun getConnectionToken(
        @Field("location_id") locationId: String,
        @Field("business_id") businessId: String,
    ): Call<ConnectionToken>
}
