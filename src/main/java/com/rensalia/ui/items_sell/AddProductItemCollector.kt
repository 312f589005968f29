/*
 * Maps each result of the add-item request onto the view model's state. Loading raises isLoading.
 * Success sends the OnEmailSent intent and then clears isLoading. An error shows the repository's
 * message as a toast and also clears isLoading.
 */
package com.rensalia.ui.items_sell

import com.rensalia.base.ApiResult
import com.rensalia.model.state.EmailScreenIntent
import com.rensalia.utils.showToast
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.JsonObject

internal class AddProductItemCollector(
    private val viewmodel: AddItemViewmodel
) : FlowCollector<ApiResult<JsonObject>> {

    override suspend fun emit(value: ApiResult<JsonObject>) {
        when (value) {

            is ApiResult.Loading -> {
                viewmodel._uiState.value =
                    viewmodel._uiState.value.copy(isLoading = true)
            }

            is ApiResult.Success -> {

                // The intent is emitted before isLoading is cleared. Emitting can suspend for a
                // slow collector, so the loading state can outlast delivery of the intent.
                viewmodel._screenIntent.emit(EmailScreenIntent.OnEmailSent)

                viewmodel._uiState.value =
                    viewmodel._uiState.value.copy(isLoading = false)
            }

            is ApiResult.Error -> {
                // The message text comes straight from the repository's error result.
                viewmodel.context.showToast(value.message)

                viewmodel._uiState.value =
                    viewmodel._uiState.value.copy(isLoading = false)
            }
        }
    }
}
