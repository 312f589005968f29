/*
 * Turns account calls from RemoteDataSource into cold Flows of ApiResult for screens to collect.
 * executeLogin builds its flow by hand: Loading first, then one Success or Error, run on the IO
 * dispatcher. The other methods hand their single data source call to apiFlow.
 */
package com.rensalia.network.repo

import com.rensalia.base.ApiResult
import com.rensalia.model.SelectedBusiness
import com.rensalia.model.UserModel
import com.rensalia.network.data_source.RemoteDataSource
import com.rensalia.utils.parseError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.serialization.json.JsonObject
import java.io.File

class AuthRepo(private val dataSource: RemoteDataSource) {
    fun executeLogin(userName: String, password: String): Flow<ApiResult<UserModel>> {
        // Nothing runs until the flow is collected, and flowOn below moves the request onto
        // Dispatchers.IO.
        return flow {
            emit(ApiResult.Loading)
            try {
                val result = dataSource.executeLogin(userName, password)
                if (result.isSuccessful) {
                    // A successful reply without a body makes !! throw, and the catch below turns
                    // that into an Error.
                    emit(ApiResult.Success(result.body()!!))
                } else {
                    // Falls back to "Unknown error" when there is no error body or parseError
                    // yields no message.
                    emit(ApiResult.Error(result.errorBody()?.parseError()?.message ?: "Unknown error"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ApiResult.Error(e.message ?: "Unknown error"))
            }
        }.flowOn(Dispatchers.IO)
    }

    fun getBusinessList(): Flow<ApiResult<List<SelectedBusiness>>> = apiFlow { dataSource.getBusinessList() }

    /** Sends the business with its chosen services; the server answers with the stored business. */
    fun updateBusinessApi(business: SelectedBusiness): Flow<ApiResult<SelectedBusiness>> =
        apiFlow { dataSource.updateBusiness(business) }

    /**
     * The HashMap is passed where the data source expects a Map.
     */
    fun updateUser(userId: Int, fields: HashMap<String, String>): Flow<ApiResult<JsonObject>> =
        apiFlow { dataSource.updateUser(userId, fields) }

    /**
     * documentType comes first here but second in the data source call, so the arguments are
     * reordered below.
     */
    fun uploadIdProof(
        documentType: String,
        userId: Int,
        filePrefix: String,
        frontFile: File,
        backFile: File?
    ): Flow<ApiResult<JsonObject>> =
        apiFlow { dataSource.uploadIdProof(userId, documentType, filePrefix, frontFile, backFile) }

    fun uploadProfile(userId: Int, image: File): Flow<ApiResult<JsonObject>> =
        apiFlow { dataSource.uploadProfile(userId, image) }
}
