/*
 * Loads pages of scheduled bank transactions from the API for Paging 3 and regroups each page's
 * payout requests by scheduled date into (date, requests) pairs. load builds the query from the
 * optional date filter plus page and per_page, then turns the server's currentPage and lastPage
 * into the previous and next keys, while getRefreshKey picks which page to reload around the
 * anchor. Grouping is done per page, so a date whose requests span two pages yields one pair in
 * each.
 */
package com.rensalia.network.data_source

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import com.rensalia.base.PaginationModel
import com.rensalia.model.PayoutRequest
import com.rensalia.model.TransactionFilterModel
import com.rensalia.network.ApiService
import com.rensalia.utils.groupByFormattedDate
import com.rensalia.utils.parseError

import retrofit2.Response

import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale

class ScheduleBankTransactionPagingSource(
    private val apiService: ApiService,
    private val businessId: String = "",
    private val filterModel: TransactionFilterModel? = null,
) : PagingSource<Int, Pair<String, List<PayoutRequest>>>() {


    override fun getRefreshKey(state: PagingState<Int, Pair<String, List<PayoutRequest>>>): Int? {
        return state.anchorPosition?.let { anchor ->
            val anchorPage = state.closestPageToPosition(anchor)
            // If the nearest page has a previous key, reload the page after it (prevKey 2 gives
            // 3); on the first page prevKey is null, so step back from nextKey instead (nextKey 2
            // gives 1).
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Pair<String, List<PayoutRequest>>> {
        return try {
            // A null key means the initial load, so keys are 1-based server page numbers.
            val page = params.key ?: 1
            val queryMap: MutableMap<String, String> = HashMap()
            // Each date bound is sent only when set, so with no filter the query has no date
            // range.
            filterModel?.let {
                it.filterDateFrom?.let { v -> queryMap["from_date"] = v }
                it.filterDateTo?.let { v -> queryMap["to_date"] = v }
            }
            queryMap["page"] = page.toString()
            queryMap["per_page"] = 10.toString()
            val response: Response<PaginationModel<PayoutRequest>?> = apiService.getScheduleBankTransactionList(businessId = businessId,queryMap)
            if (response.isSuccessful) {
                // A successful response with no body is reported as an error, not as an empty
                // page.
                val responseResult = response.body()?: return LoadResult.Error(Exception("Empty body"))
                val currentPage = responseResult.currentPage
                val totalPage = responseResult.lastPage
                // If data is null, the !! throws, and the catch below turns that into
                // LoadResult.Error.
                val groupedByDate: Map<String, List<PayoutRequest>> =
                    response.body()?.data?.groupByFormattedDate(
                        PayoutRequest::scheduledDate,
                        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    )!!

                // Keys come from the server, not the request: page 1 of 3 gives prevKey null and
                // nextKey 2, and page 3 of 3 gives nextKey null, which ends appending.
                LoadResult.Page(
                    data = groupedByDate.entries.map { it.key to it.value },
                    prevKey = if (currentPage > 1) (currentPage - 1) else null,
                    nextKey = if (currentPage < totalPage) (currentPage + 1) else null
                )
            } else {
                // The server's parsed message is used when present; otherwise the HTTP code and
                // status text.
                val errorMessage = response.errorBody()?.let { errorBody ->
                    val errorResponse = parseError(errorBody)
                    errorResponse?.message
                } ?: "API Error: ${response.code()} ${response.message()}"

                LoadResult.Error(Exception(errorMessage))
            }

        } catch (e: Exception) {
            // Network failures, parse failures and the !! above all end up here as an Error page.
            LoadResult.Error(e)
        }
    }
}
