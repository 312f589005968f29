/*
 * Maps each login result from the repository flow onto the login view model's Compose state:
 * Loading shows progress, Error stops it and sets the message with an "Error" title, and Success
 * only stops it.
 */
package com.rensalia.ui.login

import com.google.gson.Gson
import com.rensalia.base.ApiResult
import com.rensalia.model.UserModel
import kotlinx.coroutines.flow.FlowCollector

internal class LoginResultCollector(private val viewModel: LoginViewmodel) : FlowCollector<ApiResult<UserModel>> {
    override suspend fun emit(value: ApiResult<UserModel>) {
        when (value) {
            is ApiResult.Error -> {
                // Each branch copies the current state, so email, password and other fields
                // survive the update.
                viewModel._uiState.value = viewModel._uiState.value.copy(
                    isLoading = false,
                    isError = true,
                    error = value.message,
                    title = "Error"
                )
            }

            ApiResult.Loading -> {
                viewModel._uiState.value = viewModel._uiState.value.copy(
                    isLoading = true,
                )
            }

            is ApiResult.Success -> {
                Gson().toJson(value.data)
                viewModel._uiState.value = viewModel._uiState.value.copy(isLoading = false)

            }
        }

    }
}
