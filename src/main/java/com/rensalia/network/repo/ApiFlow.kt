package com.rensalia.network.repo

import com.rensalia.base.ApiResult
import com.rensalia.network.Resource
import com.rensalia.utils.parseError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import retrofit2.Response

/**
 * The repositories' call sequence: Loading, then Success with the body or Error with the server's
 * message (or the exception's).
 */
internal fun <T> apiFlow(call: suspend () -> Response<T>): Flow<ApiResult<T>> = flow {
    emit(ApiResult.Loading)
    try {
        val response = call()
        if (response.isSuccessful) {
            emit(ApiResult.Success(response.body()!!))
        } else {
            emit(ApiResult.Error(response.errorBody()?.parseError()?.message ?: "Unknown error"))
        }
    } catch (e: Exception) {
        e.printStackTrace()
        emit(ApiResult.Error(e.message ?: "Unknown error"))
    }
}.flowOn(Dispatchers.IO)

/**
 * The same sequence for the calls whose callers read a Resource.
 */
internal fun <T : Any> resourceFlow(call: suspend () -> Response<T>): Flow<Resource<T>> = apiFlow(call).map {
    when (it) {
        ApiResult.Loading -> Resource.Loading()
        is ApiResult.Success -> Resource.Success(it.data)
        is ApiResult.Error -> Resource.Error(it.message)
    }
}
