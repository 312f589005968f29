/*
 * Wraps each card-related call on RemoteDataSource in a cold Flow that reports progress and
 * outcome as ApiResult values. The hand-written methods all follow one path: emit Loading, wait
 * for the data-source call, then emit Success with the response body, or Error with a message.
 * That message comes from the parsed error body, then the exception, and otherwise the fallback
 * text Unknown error. The flow body runs on Dispatchers.IO through flowOn, so collectors do not do
 * the network work on their own thread. The class keeps no state beyond the injected data source,
 * so its methods can be called in any order. The last two methods hand their data-source call to
 * apiFlow instead of spelling the sequence out.
 */
package com.rensalia.network.repo

import com.rensalia.base.ApiResult
import com.rensalia.model.CardGetPinModel
import com.rensalia.model.CardListModel
import com.rensalia.model.ErrorResponse
import com.rensalia.model.IssuingTransactionResponseModel
import com.rensalia.model.Postcode
import com.rensalia.network.data_source.RemoteDataSource
import com.rensalia.utils.parseError
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.serialization.json.JsonObject

class CardRepo @Inject constructor(
    private val dataSource: RemoteDataSource
) {
    /**
     * Nothing is sent until the returned flow is collected, and each new collection repeats the
     * request. A collector sees Loading first, followed by a Success or an Error.
     */
    fun executeCardPin(cardId:String, accountId:String): Flow<ApiResult<JsonObject>> {
        return flow {
            emit(ApiResult.Loading)
            try {
                // This runs on an IO thread because of the flowOn call below. Any exception thrown
                // by the call skips straight to the catch block.
                val response = dataSource.getCardPin(cardId, accountId)
                if (response.isSuccessful) {
                    // The body is forced non-null here. A successful response with no body throws
                    // at this point and lands in the catch block, so the caller gets an Error
                    // rather than a crash.
                    emit(ApiResult.Success(response.body()!!))
                } else {
                    // A missing error body leaves errorResponse null. Otherwise only the message
                    // of the parsed result is used.
                    val errorResponse: ErrorResponse?=response.errorBody()?.let {
                        parseError(errorBody = it)
                    }
                    // For example, a failed response whose body parses to a message shows that
                    // message. A failure with no body, or one whose parsed message is null, shows
                    // Unknown error.
                    emit(ApiResult.Error(errorResponse?.message?:"Unknown error"))
                }
            } catch (e: Exception) {
                // The stack trace is only printed. The caller still gets just the exception
                // message, or the fallback text when the exception has none.
                e.printStackTrace()
                emit(ApiResult.Error(e.message ?: "Unknown error"))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Same Loading, Success or Error sequence as executeCardPin, with cardId and status passed to
     * the data source unchanged. On success the body is read as a CardGetPinModel.
     */
    fun executeCardLockUnlock(cardId:String, status:String): Flow<ApiResult<CardGetPinModel>> {
        return flow {
            emit(ApiResult.Loading)
            try {
                val response = dataSource.getCardLockUnlock(cardId, status)
                if (response.isSuccessful) {
                    emit(ApiResult.Success(response.body()!!))
                } else {
                    val errorResponse: ErrorResponse?=response.errorBody()?.let {
                        parseError(errorBody = it)
                    }
                    emit(ApiResult.Error(errorResponse?.message?:"Unknown error"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ApiResult.Error(e.message ?: "Unknown error"))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * On success the body is emitted as a list of cards for the given businessId. An empty list is
     * still a Success.
     */
    fun executeCardList(businessId:String): Flow<ApiResult<ArrayList<CardListModel>>> {
        return flow {
            emit(ApiResult.Loading)
            try {
                val response = dataSource.getCardList(businessId)
                if (response.isSuccessful) {
                    emit(ApiResult.Success(response.body()!!))
                } else {
                    val errorResponse: ErrorResponse?=response.errorBody()?.let {
                        parseError(errorBody = it)
                    }
                    emit(ApiResult.Error(errorResponse?.message?:"Unknown error"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ApiResult.Error(e.message ?: "Unknown error"))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Returns the same model type as executeCardLockUnlock, and reason is forwarded as given.
     */
    fun executeFreezeCard(cardId: String, reason:String): Flow<ApiResult<CardGetPinModel>> {
        return flow {
            emit(ApiResult.Loading)
            try {
                val response = dataSource.executeFreezeCard(cardId, reason)
                if (response.isSuccessful) {
                    emit(ApiResult.Success(response.body()!!))
                } else {
                    val errorResponse: ErrorResponse?=response.errorBody()?.let {
                        parseError(errorBody = it)
                    }
                    emit(ApiResult.Error(errorResponse?.message?:"Unknown error"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ApiResult.Error(e.message ?: "Unknown error"))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The cards argument is passed as a single string. On success the response body, a card list,
     * is emitted.
     */
    fun updateCardSequence(cards:String): Flow<ApiResult<ArrayList<CardListModel>>> {
        return flow {
            emit(ApiResult.Loading)
            try {
                val response = dataSource.updateCardSequence(cards)
                if (response.isSuccessful) {
                    emit(ApiResult.Success(response.body()!!))
                } else {
                    val errorResponse: ErrorResponse?=response.errorBody()?.let {
                        parseError(errorBody = it)
                    }
                    emit(ApiResult.Error(errorResponse?.message?:"Unknown error"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ApiResult.Error(e.message ?: "Unknown error"))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Both IDs go to getCardTransactions, and the whole IssuingTransactionResponseModel is emitted
     * on success.
     */
    fun executeCardTransaction(businessId: String,cardId:String): Flow<ApiResult<IssuingTransactionResponseModel>> {
        return flow {
            emit(ApiResult.Loading)
            try {
                val response = dataSource.getCardTransactions(businessId, cardId)
                if (response.isSuccessful) {
                    emit(ApiResult.Success(response.body()!!))
                } else {
                    val errorResponse: ErrorResponse?=response.errorBody()?.let {
                        parseError(errorBody = it)
                    }
                    emit(ApiResult.Error(errorResponse?.message?:"Unknown error"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ApiResult.Error(e.message ?: "Unknown error"))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * spendingLimit is sent as a string, so any number formatting happens before this call.
     */
    fun addSpendingLimit(id: String,spendingLimit: String): Flow<ApiResult<CardListModel>> {
        return flow {
            emit(ApiResult.Loading)
            try {
                val response = dataSource.addSpendingLimit(id, spendingLimit)
                if (response.isSuccessful) {
                    emit(ApiResult.Success(response.body()!!))
                } else {
                    val errorResponse: ErrorResponse?=response.errorBody()?.let {
                        parseError(errorBody = it)
                    }
                    emit(ApiResult.Error(errorResponse?.message?:"Unknown error"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ApiResult.Error(e.message ?: "Unknown error"))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * On success the response body is emitted as a CardListModel, as in addSpendingLimit.
     */
    fun updateGamblingStatus(id: String,status: String): Flow<ApiResult<CardListModel>> {
        return flow {
            emit(ApiResult.Loading)
            try {
                val response = dataSource.updateGamblingStatus(id, status)
                if (response.isSuccessful) {
                    emit(ApiResult.Success(response.body()!!))
                } else {
                    val errorResponse: ErrorResponse?=response.errorBody()?.let {
                        parseError(errorBody = it)
                    }
                    emit(ApiResult.Error(errorResponse?.message?:"Unknown error"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ApiResult.Error(e.message ?: "Unknown error"))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Delegates to apiFlow, passing the data-source call as a lambda so that it runs only when
     * apiFlow invokes it.
     */
    fun addIssuingCard(businessId: String, fields: Map<String, String>): Flow<ApiResult<CardListModel>> =
        apiFlow { dataSource.addIssuingCard(businessId, fields) }

    /**
     * Also built through apiFlow, and the postcode string reaches the data source unchanged.
     */
    fun postCodeLookUp(postcode: String): Flow<ApiResult<Postcode>> = apiFlow { dataSource.postCodeLookUp(postcode) }
}
