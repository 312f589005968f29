/*
 * Pages through a business's payment links from ApiService, ten per request, filtered by a status
 * label. Each page goes to Paging as pairs of a key string from groupByFormattedDate over created
 * and the links under it. load maps the status label to the value sent as "status", requests the
 * page and derives the page keys from the server's currentPage and lastPage. Failed responses and
 * thrown exceptions become LoadResult.Error. getRefreshKey chooses the reload page from the
 * anchor.
 */
package com.rensalia.network.data_source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.rensalia.model.PaymentLinkModel
import com.rensalia.network.ApiService
import com.rensalia.utils.groupByFormattedDate
import com.rensalia.utils.parseError
import com.rensalia.utils.toNonNullString

class PaymentLinkPagingSource(
    private val apiService: ApiService,
    private val status: String? = null,
    private val businessId: String = "",
) : PagingSource<Int, Pair<String, List<PaymentLinkModel.PaymentMessage>>>() {

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, Pair<String, List<PaymentLinkModel.PaymentMessage>>> {
        return try {
            val page = params.key ?: 1
            // The label is lowercased before matching: "Paid" is sent as "success" and "Sent" as
            // "Pending", while "all" or a null status sends an empty filter. An unknown label is
            // sent unchanged, with its original case.
            val statusValue = status?.let {
                when (it.lowercase()) {
                    "paid" -> "success"
                    "expired" -> "expired"
                    "sent" -> "Pending"
                    "cancelled" -> "cancelled"
                    "all" -> ""
                    else -> it
                }
            } ?: ""

            // The "qr" parameter is always sent as "0".
            val response = apiService.getPaymentLinkList(
                hashMapOf(
                    "status" to statusValue.toNonNullString(),
                    "business_id" to businessId.toNonNullString(),
                    "qr" to "0",
                    "page" to page.toString(),
                    "per_page" to 10.toString()
                )
            )

            if (response.isSuccessful) {
                val data = response.body() ?: return LoadResult.Error(Exception("Empty body"))

                val currentPage = data.currentPage
                val lastPage = data.lastPage

                // A null data list makes !! throw, and the outer catch returns that as an Error.
                val groupedList: List<Pair<String, List<PaymentLinkModel.PaymentMessage>>> =
                    data.data
                        ?.groupByFormattedDate({ it.created })
                        ?.map { it.key to it.value }!!

                // With currentPage 1 of lastPage 1, both keys are null and the list holds only
                // this page.
                val prevKey = if (currentPage > 1) currentPage - 1 else null
                val nextKey = if (currentPage < lastPage) currentPage + 1 else null

                LoadResult.Page(
                    data = groupedList,
                    prevKey = prevKey,
                    nextKey = nextKey
                )
            }
            else {
                // The server's own error message wins over the generic code-and-status text.
                val errorBody = response.errorBody()?.parseError()
                errorBody?.message?.let {
                    return LoadResult.Error(Exception(it))
                }
                LoadResult.Error(Exception("API Error: ${response.code()} ${response.message()}"))
            }

        } catch (e: Exception) {
            e.message
            LoadResult.Error(e)
        }
    }

    /**
     * Uses the anchor page's number: prevKey plus one, or nextKey minus one on the first page. A
     * null anchor returns null, so load falls back to page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Pair<String, List<PaymentLinkModel.PaymentMessage>>>): Int? {
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }

}
