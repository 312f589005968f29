package com.rensalia.ui.merchant_sell

import androidx.paging.v0_2
import com.rensalia.network.data_source.PaymentLinkPagingSource
import com.rensalia.utils.toNonNullString

/**
 * The filter is fixed for this factory, so a different filter needs a new factory.
 */
internal class TransactionsPagingSourceFactory(
    private val viewModel: MerchantTakePaymentViewModel,
    private val filter: String
): () -> v0_2 {
    /**
     * Every call builds a new paging source and reads selectedBusiness at that moment, not at
     * construction.
     */
    override fun invoke(): v0_2 = viewModel.run {
        PaymentLinkPagingSource(
            apiService = viewModel.apiService,
            filter = filter,
            // Without a selected business the id becomes the string "null" before normalisation.
            businessId = viewModel.preferences.selectedBusiness?.id.toString().toNonNullString()
        )
    }
}
