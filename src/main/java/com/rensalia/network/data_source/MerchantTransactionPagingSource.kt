/*
 * Pages a business's unarchived card transactions from the API, with optional filters for date,
 * amount and status. load asks for the requested page, capped at 10 items, and works out its
 * neighbour keys from that page number rather than from server metadata. Paging stops at the first
 * page that returns no items.
 */
package com.rensalia.network.data_source

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.rensalia.model.StripeTransactionsModel
import com.rensalia.network.ApiService
import com.rensalia.utils.toNonNullString
import kotlin.collections.emptyList
import kotlin.ranges.coerceAtMost

class MerchantTransactionPagingSource(
    private val apiService: ApiService,
    private val businessId: String,
    private val fromDate: String? = null,
    private val toDate: String?   = null,
    private val minAmount: String? = null,
    private val maxAmount: String? = null,
    private val status: String? = null
) : PagingSource<Int, StripeTransactionsModel>() {

    /**
     * Restarts at the page holding the anchor position: a prevKey of 2 gives 3, and a first page
     * with nextKey 2 gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, StripeTransactionsModel>): Int? {
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, StripeTransactionsModel> {
        return try {
            val page = params.key ?: 1
            // Paging's first load asks for several pages' worth of items, so a loadSize of 30 is
            // cut to 10 here.
            val pageSize = params.loadSize.coerceAtMost(10)

            val queryParams = hashMapOf(
                "archive_status" to "unarchived",
                "page" to page.toString(),
                "per_page" to pageSize.toString()
            ).apply {
                // Status is left out when it is null or empty, while the other filters are left
                // out only when null.
                if (!status.isNullOrEmpty()) put("status", status.toNonNullString())
                fromDate?.let { put("from_date", it) }
                toDate?.let { put("to_date", it) }
                minAmount?.let { put("min_amount", it) }
                maxAmount?.let { put("max_amount", it) }
            }

            val response = apiService.getReportStripeTransactionsPaging(businessId, queryParams)
            if (response.isSuccessful) {
                val body = response.body()
                val items = body?.data ?: emptyList()
                // A missing body counts as an empty page. Because nextKey becomes null only when a
                // page is empty, finding the end takes one extra request that returns nothing.
                LoadResult.Page(
                    data = items,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (items.isEmpty()) null else page + 1
                )
            } else {
                // The error body is not read here, so only the status code and message are
                // reported.
                LoadResult.Error(Exception("API Error: ${response.code()} ${response.message()}"))
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
