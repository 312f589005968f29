/*
 * Maps each result of the VAT-tax request onto the view model's state. Loading raises the shared
 * isLoading flag. Success clears it and stores the returned list as the tax choices. An error only
 * clears the flag, with no message shown.
 */
package com.rensalia.ui.items_sell

import com.rensalia.base.ApiResult
import com.rensalia.model.VatTaxModel
import kotlinx.coroutines.flow.FlowCollector

internal class MerchantVatTaxesCollector(
    private val viewmodel: AddItemViewmodel
) : FlowCollector<ApiResult<List<VatTaxModel>>> {

    override suspend fun emit(value: ApiResult<List<VatTaxModel>>) {
        when (value) {
            is ApiResult.Loading -> {
                viewmodel._uiState.value =
                    viewmodel._uiState.value.copy(isLoading = true)
            }

            is ApiResult.Success -> {

                // The returned list replaces any earlier tax options outright. The selected VAT
                // tax itself is left untouched.
                viewmodel._uiState.value =
                    viewmodel._uiState.value.copy(isLoading = false, listOfVatTax = value.data)
            }

            is ApiResult.Error -> {

                // The earlier tax list is kept, so the user still picks from any options that
                // loaded before.
                viewmodel._uiState.value =
                    viewmodel._uiState.value.copy(isLoading = false)
            }
        }
    }
}
