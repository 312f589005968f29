/*
 * Wraps each remote call from RemoteDataSource in a cold Flow that reports progress and outcome as
 * ApiResult values. Every method follows the same path: emit Loading, await the data source
 * response, then emit either Success with the body or Error with a message taken from the error
 * body or the exception. Requests run on the IO dispatcher, and nothing is sent until a collector
 * starts collecting. Collecting the same flow again repeats the request. The methods share no
 * state beyond the injected data source, so they can be called in any order.
 */
package com.rensalia.network.repo

import com.rensalia.base.ApiResult
import com.rensalia.model.BalanceModel
import com.rensalia.model.CardListModel
import com.rensalia.model.CardTransactionModel
import com.rensalia.model.DeviceRegisterModel
import com.rensalia.model.IssuingTransactionResponseModel
import com.rensalia.model.TransactionDetailModel
import com.rensalia.network.data_source.RemoteDataSource
import com.rensalia.utils.parseError
import javax.inject.Inject
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.serialization.json.JsonObject

/**
 * Receives the remote data source by injection and keeps no cache, so every result comes straight
 * from the data source.
 */
class HomeRepo @Inject constructor(private val dataSource: RemoteDataSource) {
    /**
     * Collectors first see Loading, then Success or Error. UI code can show a spinner on the first
     * value and replace it when the second arrives.
     */
    fun executeCardList(businessId: String): Flow<ApiResult<ArrayList<CardListModel>>> {
        return flow<ApiResult<ArrayList<CardListModel>>> {
            emit(ApiResult.Loading)

            try {
                val response = dataSource.getCardList(businessId)

                if (response.isSuccessful) {
                    // If a successful response has no body, the !! throws. That exception lands in
                    // the catch below and becomes an Error instead of a Success with null data.
                    val responseBody = response.body()!!
                    emit(ApiResult.Success(data = responseBody))
                } else {
                    // parseError converts the raw error body. If there is no error body, or it
                    // yields no message, the fallback text is used. For example, a failing status
                    // whose body parses without a message still emits Error("Unknown error").
                    val errorBody = response.errorBody()?.parseError()
                    val errorMessage = errorBody?.message ?: "Unknown error"
                    emit(ApiResult.Error(errorMessage))
                }

            } catch (e: Exception) {
                // Network, parsing and null-body failures all end here. The stack trace is printed
                // and the flow completes normally with an Error rather than rethrowing to the
                // collector.
                e.printStackTrace()
                emit(ApiResult.Error(e.message ?: "Unknown error"))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Follows the same Loading-then-result sequence as the card list, but for one card of a
     * business.
     */
    fun executeCardTransaction(
        businessId: String, cardId: String
    ): Flow<ApiResult<IssuingTransactionResponseModel>> {
        return flow<ApiResult<IssuingTransactionResponseModel>> {
            emit(ApiResult.Loading)

            try {
                val response = dataSource.getCardTransactions(businessId, cardId)

                if (response.isSuccessful) {
                    val responseBody = response.body()!!
                    emit(ApiResult.Success(data = responseBody))
                } else {
                    val errorBody = response.errorBody()?.parseError()
                    val errorMessage = errorBody?.message ?: "Unknown error"
                    emit(ApiResult.Error(errorMessage))
                }

            } catch (e: Exception) {
                e.printStackTrace()
                emit(ApiResult.Error(e.message ?: "Unknown error"))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Fetches the business balance. No value is kept here, so the flow must be collected again to
     * refresh it.
     */
    fun getBalance(
        businessId: String
    ): Flow<ApiResult<BalanceModel>> {
        return flow<ApiResult<BalanceModel>> {
            emit(ApiResult.Loading)

            try {
                val response = dataSource.getBalance(businessId)

                if (response.isSuccessful) {
                    val responseBody = response.body()!!
                    emit(ApiResult.Success(data = responseBody))
                } else {
                    val errorBody = response.errorBody()?.parseError()
                    val errorMessage = errorBody?.message ?: "Unknown error"
                    emit(ApiResult.Error(errorMessage))
                }

            } catch (e: Exception) {
                e.printStackTrace()
                emit(ApiResult.Error(e.message ?: "Unknown error"))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * When deviceId is omitted, its default is passed to the data source unchanged. The repository
     * does no checking of either id.
     */
    fun callValidateDevice(
        businessId: String, deviceId: String = ""
    ): Flow<ApiResult<DeviceRegisterModel>> {
        return flow<ApiResult<DeviceRegisterModel>> {
            emit(ApiResult.Loading)

            try {
                val response = dataSource.callValidateDevice(businessId, deviceId)

                if (response.isSuccessful) {
                    val responseBody = response.body()!!
                    emit(ApiResult.Success(data = responseBody))
                } else {
                    val errorBody = response.errorBody()?.parseError()
                    val errorMessage = errorBody?.message ?: "Unknown error"
                    emit(ApiResult.Error(errorMessage))
                }

            } catch (e: Exception) {
                e.printStackTrace()
                emit(ApiResult.Error(e.message ?: "Unknown error"))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The params map is forwarded as it is, so its keys and values must already match what the
     * data source expects. No filtering or defaults are added here.
     */
    fun executeAllCardTransaction(
        params: HashMap<String, String>
    ): Flow<ApiResult<ArrayList<CardTransactionModel>>> {
        return flow<ApiResult<ArrayList<CardTransactionModel>>> {
            emit(ApiResult.Loading)

            try {
                val response = dataSource.getAllCardTransactions(params)

                if (response.isSuccessful) {
                    val responseBody = response.body()!!
                    emit(ApiResult.Success(data = responseBody))
                } else {
                    val errorBody = response.errorBody()?.parseError()
                    val errorMessage = errorBody?.message ?: "Unknown error"
                    emit(ApiResult.Error(errorMessage))
                }

            } catch (e: Exception) {
                e.printStackTrace()
                emit(ApiResult.Error(e.message ?: "Unknown error"))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Returns the report as an untyped JsonObject, leaving the caller to read its fields.
     */
    fun getCardTransactionReport(
        params: HashMap<String, String>
    ): Flow<ApiResult<JsonObject>> {
        return flow<ApiResult<JsonObject>> {
            emit(ApiResult.Loading)

            try {
                val response = dataSource.getCardTransactionReport(params)

                if (response.isSuccessful) {
                    val responseBody = response.body()!!
                    emit(ApiResult.Success(data = responseBody))
                } else {
                    val errorBody = response.errorBody()?.parseError()
                    val errorMessage = errorBody?.message ?: "Unknown error"
                    emit(ApiResult.Error(errorMessage))
                }

            } catch (e: Exception) {
                e.printStackTrace()
                emit(ApiResult.Error(e.message ?: "Unknown error"))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Looks up one transaction by id within the business. A failed lookup reaches the caller only
     * as an Error message, and the HTTP status is not passed on.
     */
    fun executeTransactionDetails(
        businessId: String, id: String
    ): Flow<ApiResult<TransactionDetailModel>> {
        return flow<ApiResult<TransactionDetailModel>> {
            emit(ApiResult.Loading)

            try {
                val response = dataSource.getTransactionDetails(businessId, id)

                if (response.isSuccessful) {
                    val responseBody = response.body()!!
                    emit(ApiResult.Success(data = responseBody))
                } else {
                    val errorBody = response.errorBody()?.parseError()
                    val errorMessage = errorBody?.message ?: "Unknown error"
                    emit(ApiResult.Error(errorMessage))
                }

            } catch (e: Exception) {
                e.printStackTrace()
                emit(ApiResult.Error(e.message ?: "Unknown error"))
            }
        }.flowOn(Dispatchers.IO)
    }
}
