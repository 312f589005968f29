/*
 * Stores the email typed during registration and sends it to the server as the user's login email.
 * Text changes come in through onEvent and are copied into a Compose state object. updateUser
 * reads that state, calls the repository and mirrors each result into loading and error flags,
 * while a success emits a one-off navigation intent for the screen to collect.
 */
package com.rensalia.ui.register.email

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rensalia.base.ApiResult
import com.rensalia.model.RegisterModel
import com.rensalia.model.state.EmailScreenState
import com.rensalia.model.state.EmailScreenUiState
import com.rensalia.model.state.MobileNumberIntent
import com.rensalia.network.repo.AuthRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class EmailViewmodel @Inject constructor(private val repo: AuthRepo) : ViewModel() {

    private val _uiState: MutableState<EmailScreenState> = mutableStateOf(EmailScreenState())
    /**
     * Exposes the same mutable state object, so callers can also write to it.
     */
    val uiEvent: MutableState<EmailScreenState> = _uiState

    /**
     * With no replay, an intent emitted while nothing is collecting is not delivered to later
     * collectors.
     */
    private val _state = MutableSharedFlow<MobileNumberIntent>()
    val state: SharedFlow<MobileNumberIntent> = _state.asSharedFlow()

    fun onEvent(event: EmailScreenUiState) {
        when (event) {
            is EmailScreenUiState.OnEmailChanged -> {
                _uiState.value = _uiState.value.copy(
                    email = event.email
                )
            }

        }
    }


    fun updateUser(model: RegisterModel) {
        val hash = HashMap<String, String>()
        // The email is read when updateUser is called, before the coroutine starts, and is sent
        // even if empty.
        hash.put("login_email", _uiState.value.email)
        viewModelScope.launch {
            val response = repo.updateUser(model.id, hash)
            response.collect {
                when (it) {
                    is ApiResult.Error -> {
                        // The copy keeps the typed email, so a retry sends the same value.
                        _uiState.value = _uiState.value.copy(
                            isError = true,
                            error = it.message,
                            isLoading = false,
                        )
                    }

                    ApiResult.Loading -> {
                        _uiState.value = _uiState.value.copy(
                            isLoading = true,
                        )
                    }

                    is ApiResult.Success -> {
                        // Emitting in a separate coroutine means the collect loop does not wait on
                        // it, so the loading flag is cleared straight away.
                        viewModelScope.launch {
                            _state.emit(MobileNumberIntent.NavigateToNextScreen(model))
                        }
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                        )
                    }
                }

            }
        }
    }
}
