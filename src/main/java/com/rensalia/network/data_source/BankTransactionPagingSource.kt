/*
 * Fetches a business's bank transactions page by page and hands them to Paging as pairs of a
 * formatted date and that date's transactions. load sends the optional date filter with a page
 * number and a fixed page size of 10, and takes its neighbour keys from the server's current and
 * last page numbers. Every failure comes back as LoadResult.Error instead of being thrown.
 */
package com.rensalia.network.data_source

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.rensalia.model.Transaction
import com.rensalia.model.TransactionFilterModel
import com.rensalia.network.ApiService
import com.rensalia.utils.groupByFormattedDate
import com.rensalia.utils.parseError

class BankTransactionPagingSource(
    private val apiService: ApiService,
    private val businessId: String = "",
    private val filterModel: TransactionFilterModel? = null
) : PagingSource<Int, Pair<String, List<Transaction>>>() {

    /**
     * Restarts at the page holding the anchor position: a prevKey of 2 gives 3, and on the first
     * page (prevKey null, nextKey 2) it gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Pair<String, List<Transaction>>>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, Pair<String, List<Transaction>>> {
        return try {
            val page = params.key ?: 1
            val queryParams = HashMap<String, String>()
            filterModel?.let {
                it.filterDateFrom?.let { v -> queryParams["from_date"] = v }
                it.filterDateTo?.let   { v -> queryParams["to_date"] = v }
                // The query entry is added only when a filter model is present.
                queryParams["query"] = ""
            }
            queryParams["page"] = page.toString()
            queryParams["per_page"] = 10.toString()

            val response = apiService.getBankTransactionList(businessId, queryParams)

            if (response.isSuccessful) {
                val body = response.body()
                    ?: return LoadResult.Error(Exception("Empty body"))

                val currentPage = body.currentPage
                val lastPage    = body.lastPage

                // Group transactions by their formatted creation date
                val pairList = body.data
                    ?.groupByFormattedDate { it.createdAt }
                    ?.entries
                    ?.map { it.key to it.value }!!

                // Keys follow the server's page numbers: currentPage 1 of lastPage 3 gives prevKey
                // null and nextKey 2, and on page 3 nextKey is null, so loading stops. A null data
                // list makes the !! above throw, and the catch returns that as an error.
                LoadResult.Page(
                    data    = pairList,
                    prevKey = if (currentPage > 1) currentPage - 1 else null,
                    nextKey = if (currentPage < lastPage) currentPage + 1 else null
                )
            } else {
                // A message parsed from the error body is preferred, and the status code and
                // message are the fallback.
                val error = response.errorBody()?.let { parseError(it) }
                val msg   = error?.message
                LoadResult.Error(Exception(msg ?: "API Error: ${response.code()} ${response.message()}"))
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
