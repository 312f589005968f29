/*
 * Wraps each remote banking call from RemoteDataSource in a cold Flow that reports progress and
 * outcome as ApiResult values. Each method takes the same path: it emits Loading, runs the
 * request, then emits Success with the response body, or Error with a message from the parsed
 * error body or the thrown exception. When the parsed error carries code 401 or 403 and
 * BaseApplication.context is set, a local "session_out" broadcast goes out before the Error.
 * Requests run on Dispatchers.IO, and nothing runs until a collector subscribes; each new
 * collection repeats the request.
 */
package com.rensalia.network.repo

import android.content.Intent
import com.rensalia.base.ApiResult
import com.rensalia.base.BaseApplication
import com.rensalia.model.BankAccount
import com.rensalia.model.ErrorResponse
import com.rensalia.model.FinancialAccount
import com.rensalia.model.FinancialAccountModel
import com.rensalia.model.PayeeModel
import com.rensalia.model.Transaction
import com.rensalia.network.data_source.RemoteDataSource
import com.rensalia.utils.parseError
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.serialization.json.JsonObject

/**
 * Keeps no state of its own beyond the injected data source; each method builds a new flow per
 * call and caches no results.
 */
class BankRepo(
    private val dataSource: RemoteDataSource
) {

    /**
     * Fetches one financial account's balance for a business; a collector normally sees Loading
     * followed by exactly one Success or Error.
     */
    fun fetchFinancialAccountBalance(
        businessId: String,
        accountId: String
    ): Flow<ApiResult<FinancialAccount>> =
        flow {
            // Loading is emitted before the request starts so the UI can show progress right away;
            // because of flowOn it reaches the collector from the IO dispatcher through a buffer.
            emit(ApiResult.Loading)
            try {
                val response = dataSource.fetchFinancialAccountBalance(businessId, accountId)

                if (response.isSuccessful) {
                    // A successful status with a null body makes !! throw, and the catch below
                    // turns that into an Error carrying the exception's message.
                    emit(ApiResult.Success(response.body()!!))
                } else {
                    // If the error body is absent or parseError yields null, errorResponse stays
                    // null, the session check below cannot match, and the message falls back to
                    // "Unknown error".
                    val errorResponse: ErrorResponse? = response.errorBody()?.parseError()
                    // Without an application context no broadcast can be sent, so the session
                    // check is skipped and only the Error below is emitted.
                    if (BaseApplication.context != null) {
                        // The check reads the code field of the parsed error body, not the HTTP
                        // status. For example, a 500 response whose body code is 403 triggers the
                        // broadcast, while a 401 response whose body has no code does not.
                        if (errorResponse?.code == 401 || errorResponse?.code == 403) {
                            val intent = Intent("session_out")
                            LocalBroadcastManager.getInstance(BaseApplication.context!!)
                                .sendBroadcast(intent)
                        }
                    }
                    // The broadcast, if any, is sent before this emit, so session-out receivers
                    // are notified before collectors see the Error.
                    emit(ApiResult.Error(errorResponse?.message ?: "Unknown error"))
                }
            } catch (e: java.lang.Exception) {
                // Exceptions from the request, body access or parsing all land here; the stack
                // trace is printed and the flow completes normally with an Error instead of
                // failing the collector.
                e.printStackTrace()
                emit(ApiResult.Error(e.message ?: "Unknown error"))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Creates a bank account for the business from the given string pairs; the map is passed to
     * the data source as it is, and its keys are not checked here.
     */
    fun addBankAccount(
        businessId: String,
        hasMap: HashMap<String, String>
    ): Flow<ApiResult<BankAccount>> =
        flow {
            // Because Loading comes before the request, collecting the same flow again shows
            // Loading again before each new attempt.
            emit(ApiResult.Loading)
            try {
                val response = dataSource.addBankAccount(businessId, hasMap)

                if (response.isSuccessful) {
                    emit(ApiResult.Success(response.body()!!))
                } else {
                    val errorResponse: ErrorResponse? = response.errorBody()?.parseError()
                    if (BaseApplication.context != null) {
                        if (errorResponse?.code == 401 || errorResponse?.code == 403) {
                            val intent = Intent("session_out")
                            LocalBroadcastManager.getInstance(BaseApplication.context!!)
                                .sendBroadcast(intent)
                        }
                    }
                    emit(ApiResult.Error(errorResponse?.message ?: "Unknown error"))
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                // A network failure such as a timeout arrives as an exception, so its message, or
                // "Unknown error" when it has none, becomes the Error text.
                emit(ApiResult.Error(e.message ?: "Unknown error"))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Registers a payee for the business from the given fields and, on success, delivers the
     * created PayeeModel from the response body.
     */
    fun addRecipient(
        businessId: String,
        hasMap: HashMap<String, String>
    ): Flow<ApiResult<PayeeModel>> =
        flow {
            emit(ApiResult.Loading)
            try {
                val response = dataSource.addRecipient(businessId, hasMap)

                if (response.isSuccessful) {
                    emit(ApiResult.Success(response.body()!!))
                } else {
                    val errorResponse: ErrorResponse? = response.errorBody()?.parseError()
                    if (BaseApplication.context != null) {
                        if (errorResponse?.code == 401 || errorResponse?.code == 403) {
                            val intent = Intent("session_out")
                            LocalBroadcastManager.getInstance(BaseApplication.context!!)
                                .sendBroadcast(intent)
                        }
                    }
                    // After a 401 or 403 broadcast this Error is still emitted, so a caller sees
                    // both the broadcast and a failed result for the same request.
                    emit(ApiResult.Error(errorResponse?.message ?: "Unknown error"))
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                emit(ApiResult.Error(e.message ?: "Unknown error"))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Lists the business's bank accounts; an empty list in the body is still a Success, so "no
     * accounts" differs from a failure by result type, not by list size.
     */
    fun getBankDetailList(businessId: String): Flow<ApiResult<List<BankAccount>>> =
        flow {
            emit(ApiResult.Loading)
            try {
                val response = dataSource.getBankDetailList(businessId)

                if (response.isSuccessful) {
                    emit(ApiResult.Success(response.body()!!))
                } else {
                    val errorResponse: ErrorResponse? = response.errorBody()?.parseError()
                    if (BaseApplication.context != null) {
                        if (errorResponse?.code == 401 || errorResponse?.code == 403) {
                            val intent = Intent("session_out")
                            LocalBroadcastManager.getInstance(BaseApplication.context!!)
                                .sendBroadcast(intent)
                        }
                    }
                    emit(ApiResult.Error(errorResponse?.message ?: "Unknown error"))
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                emit(ApiResult.Error(e.message ?: "Unknown error"))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Loads the financial account model for a business with the same Loading, Success or Error
     * sequence and the same session check.
     */
    fun getFinancialAccount(businessId: String): Flow<ApiResult<FinancialAccountModel>> =
        flow {
            emit(ApiResult.Loading)
            try {
                val response = dataSource.getFinancialAccount(businessId)

                if (response.isSuccessful) {
                    emit(ApiResult.Success(response.body()!!))
                } else {
                    val errorResponse: ErrorResponse? = response.errorBody()?.parseError()
                    if (BaseApplication.context != null) {
                        if (errorResponse?.code == 401 || errorResponse?.code == 403) {
                            val intent = Intent("session_out")
                            LocalBroadcastManager.getInstance(BaseApplication.context!!)
                                .sendBroadcast(intent)
                        }
                    }
                    emit(ApiResult.Error(errorResponse?.message ?: "Unknown error"))
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                emit(ApiResult.Error(e.message ?: "Unknown error"))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Looks up one payee by id within a business; both ids go to the data source in that order.
     */
    fun getPayeeDetail(businessId: String, payeeId: String): Flow<ApiResult<PayeeModel>> =
        flow {
            emit(ApiResult.Loading)
            try {
                val response = dataSource.getPayeeDetail(businessId, payeeId)

                if (response.isSuccessful) {
                    emit(ApiResult.Success(response.body()!!))
                } else {
                    val errorResponse: ErrorResponse? = response.errorBody()?.parseError()
                    if (BaseApplication.context != null) {
                        if (errorResponse?.code == 401 || errorResponse?.code == 403) {
                            val intent = Intent("session_out")
                            LocalBroadcastManager.getInstance(BaseApplication.context!!)
                                .sendBroadcast(intent)
                        }
                    }
                    emit(ApiResult.Error(errorResponse?.message ?: "Unknown error"))
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                emit(ApiResult.Error(e.message ?: "Unknown error"))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Sends a transfer from the given account using the supplied fields; callers that omit
     * isSchedule pass false to the data source, which decides how the flag shapes the request.
     */
    fun transferBankAmount(
        businessId: String,
        accountId: String,
        hasMap: HashMap<String, String>,
        isSchedule: Boolean = false
    ): Flow<ApiResult<FinancialAccount>> =
        flow {
            emit(ApiResult.Loading)
            try {
                val response = dataSource.transferBankAmount(businessId, accountId,hasMap, isSchedule)

                if (response.isSuccessful) {
                    // The success body is read as a FinancialAccount, so the caller receives
                    // account data rather than a transfer record.
                    emit(ApiResult.Success(response.body()!!))
                } else {
                    val errorResponse: ErrorResponse? = response.errorBody()?.parseError()
                    if (BaseApplication.context != null) {
                        if (errorResponse?.code == 401 || errorResponse?.code == 403) {
                            val intent = Intent("session_out")
                            LocalBroadcastManager.getInstance(BaseApplication.context!!)
                                .sendBroadcast(intent)
                        }
                    }
                    emit(ApiResult.Error(errorResponse?.message ?: "Unknown error"))
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                emit(ApiResult.Error(e.message ?: "Unknown error"))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Fetches a transaction's detail; only the single id parameter is passed to the data source,
     * with no separate transaction id in this call.
     */
    fun getTransactionDetail(businessId: String): Flow<ApiResult<Transaction>> =
        flow {
            emit(ApiResult.Loading)
            try {
                val response = dataSource.getTransactionDetail(businessId)

                if (response.isSuccessful) {
                    emit(ApiResult.Success(response.body()!!))
                } else {
                    val errorResponse: ErrorResponse? = response.errorBody()?.parseError()
                    if (BaseApplication.context != null) {
                        if (errorResponse?.code == 401 || errorResponse?.code == 403) {
                            val intent = Intent("session_out")
                            LocalBroadcastManager.getInstance(BaseApplication.context!!)
                                .sendBroadcast(intent)
                        }
                    }
                    emit(ApiResult.Error(errorResponse?.message ?: "Unknown error"))
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                emit(ApiResult.Error(e.message ?: "Unknown error"))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Deletes a payee through the data source and returns the response's JSON object as it is,
     * without mapping it to a model.
     */
    fun deletePayee(businessId: String): Flow<ApiResult<JsonObject>> =
        flow {
            emit(ApiResult.Loading)
            try {
                val response = dataSource.deletePayee(businessId)

                if (response.isSuccessful) {
                    // Success carries whatever JSON the server returned; an empty object still
                    // counts as Success.
                    emit(ApiResult.Success(response.body()!!))
                } else {
                    val errorResponse: ErrorResponse? = response.errorBody()?.parseError()
                    if (BaseApplication.context != null) {
                        if (errorResponse?.code == 401 || errorResponse?.code == 403) {
                            val intent = Intent("session_out")
                            LocalBroadcastManager.getInstance(BaseApplication.context!!)
                                .sendBroadcast(intent)
                        }
                    }
                    emit(ApiResult.Error(errorResponse?.message ?: "Unknown error"))
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                emit(ApiResult.Error(e.message ?: "Unknown error"))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Verifies a recipient for the business by account id and returns the resulting BankAccount on
     * success.
     */
    fun verifyRecipient(businessId: String, accountId: String): Flow<ApiResult<BankAccount>> =
        flow {
            emit(ApiResult.Loading)
            try {
                val response = dataSource.verifyRecipient(businessId, accountId)

                if (response.isSuccessful) {
                    emit(ApiResult.Success(response.body()!!))
                } else {
                    val errorResponse: ErrorResponse? = response.errorBody()?.parseError()
                    if (BaseApplication.context != null) {
                        if (errorResponse?.code == 401 || errorResponse?.code == 403) {
                            val intent = Intent("session_out")
                            LocalBroadcastManager.getInstance(BaseApplication.context!!)
                                .sendBroadcast(intent)
                        }
                    }
                    // As in the other methods, the Error text comes from the parsed body's message
                    // when there is one, otherwise "Unknown error".
                    emit(ApiResult.Error(errorResponse?.message ?: "Unknown error"))
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                emit(ApiResult.Error(e.message ?: "Unknown error"))
            }
        }.flowOn(Dispatchers.IO)

}
