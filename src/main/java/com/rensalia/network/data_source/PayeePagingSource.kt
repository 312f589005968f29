/*
 * Loads one business's payees from ApiService ten at a time and gives Paging each page as a list
 * of pairs: a key string from groupByFormattedDate over createdAt, and the payees under that key.
 * load builds the request and turns a successful body into a Page whose keys come from the
 * server's currentPage and lastPage. Any failure becomes LoadResult.Error instead of a thrown
 * exception. getRefreshKey picks which page to reload from the anchor position.
 */
package com.rensalia.network.data_source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.rensalia.model.PayeeModel
import com.rensalia.network.ApiService
import com.rensalia.utils.groupByFormattedDate
import com.rensalia.utils.parseError
import com.rensalia.utils.toNonNullString

class PayeePagingSource(
    private val apiService: ApiService,
    private val businessId: String = ""
) : PagingSource<Int, Pair<String, List<PayeeModel>>>() {

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, Pair<String, List<PayeeModel>>> {
        return try {
            // A null key means the first load, or a refresh with no anchor, so loading starts at
            // page 1.
            val page = params.key ?: 1

            val response = apiService.getPayeeList(
                hashMapOf(
                    "business_id" to businessId.toNonNullString(),
                    "page" to page.toString(),
                    "per_page" to 10.toString()
                )
            )

            if (response.isSuccessful) {
                val data = response.body() ?: return LoadResult.Error(Exception("Empty body"))

                val currentPage = data.currentPage
                val lastPage = data.lastPage

                // If the body's data list is null, !! throws, and the catch below returns that as
                // an Error.
                val groupedList: List<Pair<String, List<PayeeModel>>> =
                    data.data
                        ?.groupByFormattedDate({ it.createdAt })
                        ?.map { it.key to it.value }!!

                // For example, currentPage 3 of lastPage 5 gives prevKey 2 and nextKey 4, while on
                // page 5 nextKey is null and appending stops.
                val prevKey = if (currentPage > 1) currentPage - 1 else null
                val nextKey = if (currentPage < lastPage) currentPage + 1 else null

                LoadResult.Page(
                    data = groupedList,
                    prevKey = prevKey,
                    nextKey = nextKey
                )
            } else {
                // A message parsed from the error body is used when there is one; otherwise the
                // HTTP code and status text are reported.
                val errorBody = response.errorBody()?.parseError()
                errorBody?.message?.let {
                    return LoadResult.Error(Exception(it))
                }
                LoadResult.Error(Exception("API Error: ${response.code()} ${response.message()}"))
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Pair<String, List<PayeeModel>>>): Int? {
        return state.anchorPosition?.let { anchor ->
            val page = state.closestPageToPosition(anchor)
            // Rebuilds the anchor page's own number: prevKey 2 gives 3, and on the first page,
            // where prevKey is null, nextKey 2 gives 1.
            page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
        }
    }

}
