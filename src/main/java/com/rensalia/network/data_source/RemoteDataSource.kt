package com.rensalia.network.data_source

import com.rensalia.model.UserModel
import com.rensalia.network.ApiService
import retrofit2.Response

class RemoteDataSource(private val apiService: ApiService) {

    //does login execution from apiService
    suspend fun executeLogin(username: String, password: String): Response<UserModel> {
        // Only two arguments are passed, so request_for is always the default "admin".
        return apiService.callLoginApi(username, password)
    }

}
