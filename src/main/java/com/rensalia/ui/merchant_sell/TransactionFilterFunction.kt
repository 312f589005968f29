package com.rensalia.ui.merchant_sell

// Combines the filter with a flag that is ignored; only the filter is passed on.
internal class TransactionFilterFunction :
    suspend (String, Boolean) -> String {
    /**
     * The result depends only on filter, so toggling withGifts alone yields an equal value.
     */
    override suspend fun invoke(filter: String, withGifts: Boolean) = filter
}
