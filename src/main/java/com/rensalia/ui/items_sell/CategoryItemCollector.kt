/*
 * Maps each result of the category request onto the view model's state. Loading raises the shared
 * isLoading flag. Success clears it and stores the returned list as the category choices. An error
 * only clears the flag.
 */
package com.rensalia.ui.items_sell

import com.rensalia.base.ApiResult
import com.rensalia.model.SellItemCategory
import kotlinx.coroutines.flow.FlowCollector

internal class CategoryItemCollector(
    private val viewmodel: AddItemViewmodel
) : FlowCollector<ApiResult<List<SellItemCategory>>> {

    override suspend fun emit(value: ApiResult<List<SellItemCategory>>) {
        when (value) {
            is ApiResult.Loading -> {
                viewmodel._uiState.value =
                    viewmodel._uiState.value.copy(isLoading = true)
            }

            is ApiResult.Success -> {

                // The returned list replaces any earlier categories outright rather than being
                // merged with them.
                viewmodel._uiState.value =
                    viewmodel._uiState.value.copy(isLoading = false, listOfItemsCategory = value.data)
            }

            is ApiResult.Error -> {
                // On failure the previous category list stays as it was, and no message is shown.
                viewmodel._uiState.value =
                    viewmodel._uiState.value.copy(isLoading = false)

            }
        }
    }
}
