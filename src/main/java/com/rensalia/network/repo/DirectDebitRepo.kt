package com.rensalia.network.repo

import com.rensalia.base.ApiResult
import com.rensalia.model.StatementsModel
import com.rensalia.model.StripeTransactionsModel
import com.rensalia.model.ViewSalesCashTransaction
import com.rensalia.network.data_source.RemoteDataSource
import com.rensalia.utils.parseError
import jakarta.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.serialization.json.JsonObject

/**
 * Every method returns a cold flow. Each collection sends a new request and emits Loading, then
 * exactly one Success or Error. The flowOn(Dispatchers.IO) placed after each flow block moves the
 * request off the collector's thread.
 */
class DirectDebitRepo @Inject constructor(
    private val dataSource: RemoteDataSource,
) {
    /**
     * The nullable filters are forwarded to the data source exactly as given.
     */
    fun getReportStripeTransactions(
        businessId: String,
        fromDate: String?,
        toDate: String?,
        maxAmount: String?,
        minAmount: String?
    ): Flow<ApiResult<List<StripeTransactionsModel>>> =
        flow {
            emit(ApiResult.Loading)
            try {
                val response = dataSource.getReportStripeTransactions(
                    businessId, fromDate, toDate, maxAmount, minAmount
                )
                // Success is emitted only for a 2xx status (200 to 299). Anything else goes
                // through the error-body branch.
                if (response.isSuccessful) emit(ApiResult.Success(response.body()!!))
                else emit(
                    response.errorBody()?.let {
                        // The error body's message becomes the Error text. If there is no error
                        // body, or the parsed result has no message, the fallback is "Unknown
                        // error".
                        it.parseError()
                    }?.message?.let { e ->
                        ApiResult.Error(e)
                    } ?: ApiResult.Error("Unknown error")
                )
            } catch (e: Exception) {
                e.printStackTrace()
                // An exception thrown by the request becomes an Error emission, so collectors see
                // it as a value and it does not propagate to them.
                emit(ApiResult.Error(e.message ?: "Unknown error"))

            }
        }.flowOn(Dispatchers.IO)

    fun getReportCashTransactions(
        businessId: String,
        fromDate: String?,
        toDate: String?,
        maxAmount: String?,
        minAmount: String?
    ): Flow<ApiResult<List<ViewSalesCashTransaction>>> =
        flow {
            emit(ApiResult.Loading)
            try {
                val response = dataSource.getReportCashTransactions(
                    businessId, fromDate, toDate, maxAmount, minAmount
                )
                if (response.isSuccessful) emit(ApiResult.Success(response.body()!!))
                else emit(
                    response.errorBody()?.let {
                        it.parseError()
                    }?.message?.let { e ->
                        ApiResult.Error(e)
                    } ?: ApiResult.Error("Unknown error")
                )
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ApiResult.Error(e.message ?: "Unknown error"))

            }
        }.flowOn(Dispatchers.IO)

    fun sendReceipt(
        type: Int = 0,
        businessId: String,
        id: String,
        emailMobile: String
    ): Flow<ApiResult<JsonObject>> =
        flow {
            emit(ApiResult.Loading)
            try {
                // Only 0 selects the email receipt. Any other value, including negative ones,
                // sends a text receipt to the same emailMobile value.
                val response = when (type) {
                    0 -> dataSource.sendEmailReceipt(businessId, id, emailMobile)
                    else -> dataSource.sendTextReceipt(businessId, id, emailMobile)
                }
                if (response.isSuccessful) emit(ApiResult.Success(response.body()!!))
                else emit(
                    response.errorBody()?.let {
                        it.parseError()
                    }?.message?.let { e ->
                        ApiResult.Error(e)
                    } ?: ApiResult.Error("Unknown error")
                )
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ApiResult.Error(e.message ?: "Unknown error"))

            }
        }.flowOn(Dispatchers.IO)

    fun refundTransactions(
        id: String,
        businessId: String,
        password: String,
        amount: String
    ): Flow<ApiResult<JsonObject>> =
        flow {
            emit(ApiResult.Loading)
            try {
                // The password is forwarded to the data source along with the refund request.
                val response = dataSource.refundTransactions(id, businessId, password,amount)
                if (response.isSuccessful) emit(ApiResult.Success(response.body()!!))
                else emit(
                    response.errorBody()?.let {
                        it.parseError()
                    }?.message?.let { e ->
                        ApiResult.Error(e)
                    } ?: ApiResult.Error("Unknown error")
                )
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ApiResult.Error(e.message ?: "Unknown error"))

            }
        }.flowOn(Dispatchers.IO)

    /**
     * Unlike the report methods, both dates are required here.
     */
    fun getPayoutStatement(
        businessId: String,
        fromDate: String,
        toDate: String
    ): Flow<ApiResult<List<StatementsModel>>> =
        flow {
            emit(ApiResult.Loading)
            try {
                val response = dataSource.getPayoutStatement(businessId,  fromDate,toDate)
                if (response.isSuccessful) emit(ApiResult.Success(response.body()!!))
                else emit(
                    response.errorBody()?.let {
                        it.parseError()
                    }?.message?.let { e ->
                        ApiResult.Error(e)
                    } ?: ApiResult.Error("Unknown error")
                )
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ApiResult.Error(e.message ?: "Unknown error"))

            }
        }.flowOn(Dispatchers.IO)

}
