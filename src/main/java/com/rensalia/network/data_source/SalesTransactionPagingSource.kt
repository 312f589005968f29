/*
 * Pages through one business's sales transactions from ApiService with optional date, amount and
 * day-type filters, and gives Paging the body's message list as each page's items. Page size
 * follows Paging's requested loadSize. Page keys come from the requested page number and the
 * server's currentPage and lastPage. getRefreshKey picks the page to reload from the anchor
 * position.
 */
package com.rensalia.network.data_source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.rensalia.model.MerchantEarningSummaryTransactionModel
import com.rensalia.network.ApiService

class SalesTransactionPagingSource(
    private val apiService: ApiService,
    private val businessId: String,
    private val fromDate: String? = null,
    private val toDate: String? = null,
    private val minAmount: String? = null,
    private val maxAmount: String? = null,
    private val dayType: String? = null
) : PagingSource<Int, MerchantEarningSummaryTransactionModel.Message>() {

    /**
     * If the anchor page's prevKey is 4, this gives 5; on the first page, a nextKey of 2 gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, MerchantEarningSummaryTransactionModel.Message>): Int? {
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MerchantEarningSummaryTransactionModel.Message> {
        return try {
            val page = params.key ?: 1
            // Page size is whatever Paging asks for in this load, so the first load's size can
            // differ from later ones.
            val pageSize = params.loadSize


            // dayType is always sent, and a null dayType becomes the text "null" through toString.
            val response = apiService.callMerchantEarningSummaryTransaction(
                businessId = businessId,
                params = hashMapOf(
                    "day_type" to dayType.toString(),
                    "page" to page.toString(),
                    "per_page" to pageSize.toString()
                ).apply {
                    // Each of these filters is sent only when it is non-null.
                    fromDate?.let { this["from_date"] = it }
                    toDate?.let { this["to_date"] = it }
                    minAmount?.let { this["min_amount"] = it }
                    maxAmount?.let { this["max_amount"] = it }
                }
            )


            val body = response.body()
            // A missing body is handled like a non-2xx response, and neither is parsed for a
            // server message.
            if (response.isSuccessful && body != null) {
                // prevKey is based on the requested page, and nextKey is page plus one only while
                // the server's currentPage is below lastPage.
                LoadResult.Page(
                    data = body.message,
                    prevKey = if (page > 1) page - 1 else null,
                    nextKey = if (body.currentPage < body.lastPage) page + 1 else null
                )
            } else {
                LoadResult.Error(Exception("API Error: ${response.code()} ${response.message()}"))
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
