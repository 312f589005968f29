/*
 * Supplies payment-link paging sources for the merchant screen, each built from the view model's
 * API service and preferences, with the status filter fixed at construction.
 */
package com.rensalia.ui.merchant_sell

import androidx.paging.PagingSource
import com.rensalia.model.PaymentLinkModel
import com.rensalia.network.data_source.PaymentLinkPagingSource
import com.rensalia.utils.toNonNullString

internal class TransactionsPagingSourceFactory(
    private val viewModel: MerchantTakePaymentViewModel,
    private val filter: String
): () -> PagingSource<Int, Pair<String, List<PaymentLinkModel.PaymentMessage>>> {
    override fun invoke(): PagingSource<Int, Pair<String, List<PaymentLinkModel.PaymentMessage>>> = viewModel.run {
        // A new source is built on every call, since a Paging PagingSource cannot be reused once
        // invalidated.
        PaymentLinkPagingSource(
            apiService = viewModel.apiService,
            status = filter,
            // Without a selected business the id becomes the string "null" before normalisation.
            businessId = viewModel.preferences.selectedBusiness?.id.toString().toNonNullString()
        )
    }
}
