package com.rensalia.network

import com.rensalia.model.UserModel
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiService {
    /**
     * Form-encoded, and Retrofit returns a Response rather than throwing on a non-2xx status.
     * request_for defaults to "admin" when omitted.
     */
    @FormUrlEncoded
    @POST("epos/login")
    suspend fun callLoginApi(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("request_for") request_for : String = "admin"
    ): Response<UserModel>

}
