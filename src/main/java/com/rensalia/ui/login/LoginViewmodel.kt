/*
 * Drives the login screen: UI events update a Compose LoginState, and submit runs validation and
 * then a login request. Validation failures go back through onEvent as OnError, so one path writes
 * error state. LoginResultCollector applies the login flow's loading and error results to that
 * state, while on success this view model saves the user and emits a one-shot navigation event on
 * the state SharedFlow. uiEvent carries lasting screen state; state carries single events.
 */
package com.rensalia.ui.login

import android.text.TextUtils
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rensalia.base.ApiResult
import com.rensalia.model.UserModel
import com.rensalia.model.state.LoginScreenState
import com.rensalia.model.state.LoginState
import com.rensalia.model.state.LoginUiState
import com.rensalia.network.repo.AuthRepo
import com.rensalia.utils.Preferences
import com.rensalia.utils.isValidEmail
import com.rensalia.utils.isValidateEmpty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewmodel @Inject constructor(
    private val repo: AuthRepo,
    private val preferences: Preferences,
) : ViewModel() {
    /**
     * Internal so that LoginResultCollector can write loading and error results into it.
     */
    internal val _uiState = mutableStateOf(LoginState())

    val uiEvent: State<LoginState> = _uiState

    /**
     * Made with no replay and no buffer, so a navigation event emitted while nothing collects is
     * dropped rather than kept for later.
     */
    private val _state: MutableSharedFlow<LoginScreenState> = MutableSharedFlow()
    val state: SharedFlow<LoginScreenState> = _state.asSharedFlow()

    private fun login() {
        // Credentials are read before launching, so the request uses the values present at submit
        // time.
        val email = _uiState.value.email
        val password = _uiState.value.password
        viewModelScope.launch {
            val collector = LoginResultCollector(this@LoginViewmodel)
            repo.executeLogin(email, password).collect(object : FlowCollector<ApiResult<UserModel>> {
                override suspend fun emit(value: ApiResult<UserModel>) {
                    // The shared collector runs first, so on Success progress is already off
                    // before the user is saved and navigation is emitted.
                    collector.emit(value)
                    if (value is ApiResult.Success) {
                        // The tokens come in the response headers, which NetworkInterceptor has
                        // stored already; the user is stored here before leaving the screen.
                        preferences.loginUserModel = value.data
                        _state.emit(LoginScreenState.NavigateToNextScreen("Pin"))
                    }
                }
            })
        }
    }

    private fun validateField() {
        val email = _uiState.value.email
        val password = _uiState.value.password

        if (email.isValidateEmpty()) {
            onEvent(
                LoginUiState.OnError(
                    isError = true,
                    error = "Please enter email/mobile"
                )
            )
        } else if (TextUtils.isDigitsOnly(email) && (email.length < 9 || email.length >= 14)) {
            // a phone number must have 9 to 13 digits
            onEvent(
                LoginUiState.OnError(
                    isError = true,
                    error = "Please enter valid phone number"
                )
            )
        } else if (!TextUtils.isDigitsOnly(email) && !email.isValidEmail()) {
            // Digit-only input was handled by the phone check above, for example "12345678" fails
            // there with 8 digits; input with any non-digit is checked as an email here.
            onEvent(
                LoginUiState.OnError(
                    isError = true,
                    error = "Please enter valid email address"
                )
            )
        } else if (password.isValidateEmpty()) {
            onEvent(
                LoginUiState.OnError(
                    isError = true, error = "Please enter password"
                )
            )
        } else{
            // Reached only when every check passes; each failed check reports just the first
            // problem found.
            login()
        }
    }

    fun onEvent(event: LoginUiState) {
        when (event) {
            is LoginUiState.ClickOnSubmit -> {
                validateField()
            }

            is LoginUiState.OnEmailChange -> {
                _uiState.value = _uiState.value.copy(
                    email = event.text
                )
            }

            is LoginUiState.OnPasswordChange -> {
                _uiState.value = _uiState.value.copy(
                    password = event.text
                )
            }

            is LoginUiState.OnError -> {
                _uiState.value = _uiState.value.copy(
                    isError = event.isError,
                    error = event.error,
                    title = event.title
                )
            }

            is LoginUiState.OnForgotPasswordDialog -> {
                _uiState.value = _uiState.value.copy(
                    isForgotPassword = event.isShow
                )
            }

            // Flips from the current value, so each event toggles password visibility.
            LoginUiState.OnPasswordVisibilityChange -> _uiState.value = _uiState.value.copy(
                isVisiblePassword = !_uiState.value.isVisiblePassword
            )

        }

    }

}
