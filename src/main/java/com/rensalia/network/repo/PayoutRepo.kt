/*
 * Wraps the payout list request in a Flow that emits Loading, then either Success with the
 * response body or Error with a message, and runs upstream work on Dispatchers.IO. An error body
 * whose parsed code is 401 or 403 also sends a local "session_out" broadcast before the Error is
 * emitted.
 */
package com.rensalia.network.repo

import android.content.Intent

import com.rensalia.base.ApiResult
import com.rensalia.base.BaseApplication
import com.rensalia.model.MerchantCardTransaction
import com.rensalia.network.data_source.RemoteDataSource
import com.rensalia.utils.parseError

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PayoutRepo(val dataSource: RemoteDataSource) {
    fun callPayOutList(businessId:String): Flow<ApiResult<List<MerchantCardTransaction>>> = flow {
        emit(ApiResult.Loading)
        try {
            val response = dataSource.callPayOutList(businessId)
            if (response.isSuccessful) {
                // A null body makes !! throw, which the catch turns into an Error emission.
                emit(ApiResult.Success(response.body()!!))
            } else {
                val errorMsg = response.errorBody()?.parseError()
                // With no application context the broadcast is skipped, but the Error is still
                // emitted.
                BaseApplication.context?.let {
                    // The code checked is the one parsed from the error body, not the HTTP status.
                    if (errorMsg?.code == 401 || errorMsg?.code == 403) {
                        val intent = Intent("session_out")
                        LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
                    }
                }
                emit(ApiResult.Error(errorMsg?.message ?: "Unknown error"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ApiResult.Error(e.message ?: "Unknown error"))
        }
    }.flowOn(Dispatchers.IO)

}
