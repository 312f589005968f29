/*
 * Fetches a business's cash transactions page by page and hands them to Paging as pairs of a
 * formatted date and that date's transactions. load turns the optional date and amount filters
 * into query parameters, adds the page number and a fixed page size of 10, and takes its neighbour
 * keys from the server's current and last page numbers. A non-success status, a missing body or
 * any exception becomes LoadResult.Error.
 */
package com.rensalia.network.data_source

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.rensalia.model.TransactionFilterModel
import com.rensalia.model.ViewSalesCashTransaction
import com.rensalia.network.ApiService
import com.rensalia.utils.groupByFormattedDate
import com.rensalia.utils.parseError

class CashTransactionPagingSource(
    private val apiService: ApiService,
    private val businessId: String = "",
    private val filterModel: TransactionFilterModel? = null
) : PagingSource<Int, Pair<String, List<ViewSalesCashTransaction>>>() {

    /**
     * Restarts at the page holding the anchor position: a prevKey of 2 gives 3, and on the first
     * page (prevKey null, nextKey 2) it gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Pair<String, List<ViewSalesCashTransaction>>>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, Pair<String, List<ViewSalesCashTransaction>>> {
        return try {
            val page = params.key ?: 1
            val queryParams = HashMap<String, String>()
            filterModel?.let {
                it.filterDateFrom?.let { v -> queryParams["from_date"]  = v }
                it.filterDateTo?.let   { v -> queryParams["to_date"]    = v }
                // Amount bounds are sent as strings, and only the bounds that are set are
                // included.
                it.minAmount?.let      { v -> queryParams["min_amount"] = v.toString() }
                it.maxAmount?.let      { v -> queryParams["max_amount"] = v.toString() }
            }
            queryParams["page"] = page.toString()
            queryParams["per_page"] = 10.toString()

            val response = apiService.getPaginationReportCashTransactions(businessId, queryParams)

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

                // Keys follow the server's page numbers: currentPage 2 of lastPage 2 gives prevKey
                // 1 and nextKey null, which ends appending. If data is null, the !! above throws
                // and the catch turns that into an error.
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
            // Exceptions are returned as LoadResult.Error so that Paging shows a load error rather
            // than crashing.
            LoadResult.Error(e)
        }
    }
}
