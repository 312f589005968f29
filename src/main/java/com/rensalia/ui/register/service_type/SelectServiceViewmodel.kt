/*
 * Presents three fixed service options in Compose state and lets the user toggle them, then sends
 * the choices to the server on the stored business. Each tap goes through onEvent, which replaces
 * the list with a copy where that item's selection is flipped. updateBusinessApi reads the current
 * list, so it sees only taps already handled by onEvent. It sets three service flags on the
 * business read from preferences and sends it through AuthRepo. It tracks loading from the results
 * and, on success, emits a navigation intent and saves the returned business.
 */
package com.rensalia.ui.register.service_type

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rensalia.R
import com.rensalia.base.ApiResult
import com.rensalia.model.OnboardingModel
import com.rensalia.model.RegisterModel
import com.rensalia.model.state.MobileNumberIntent
import com.rensalia.model.state.SelectServiceState
import com.rensalia.model.state.SelectServiceUiState
import com.rensalia.network.repo.AuthRepo
import com.rensalia.utils.Preferences
import com.rensalia.utils.showToast
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SelectServiceViewmodel
    @Inject
    constructor(
        private val authRepo: AuthRepo,
        internal val preferences: Preferences,
        @ApplicationContext internal val context: Context,
    ) : ViewModel() {
        // uiEvent below is this same state object, so writes through either name change the one
        // value the screen observes.
        internal val _uiState = mutableStateOf(SelectServiceState())
        val uiEvent: MutableState<SelectServiceState> = _uiState
        // With no replay, an intent emitted while nothing collects state is dropped, not held for
        // a later subscriber.
        internal val _state = MutableSharedFlow<MobileNumberIntent>(0)
        val state: SharedFlow<MobileNumberIntent> = _state.asSharedFlow()

        private fun getSelectServiceList(): List<OnboardingModel> {
            val list = mutableListOf<OnboardingModel>()
            list.add(
                OnboardingModel(
                    1,
                    "Built to take payments, wherever business happens.",
                    "Merchant Services",
                    R.drawable.img_home,
                ),
            )
            list.add(
                OnboardingModel(
                    2,
                    "Built to take payments, wherever business happens.",
                    "Expense Management",
                    R.drawable.img_cards,
                ),
            )
            list.add(
                OnboardingModel(
                    3,
                    "Automated customer payments, no chasing required.",
                    "Direct Debit & Invoicing",
                    R.drawable.img_invoices,
                ),
            )
            return list
        }

        init {
            // Seeds the list once per ViewModel, so selections made later are kept until the
            // ViewModel is cleared.
            uiEvent.value = uiEvent.value.copy(list = getSelectServiceList())
        }

        fun onEvent(event: SelectServiceUiState) {
            when (event) {
                is SelectServiceUiState.OnSelectServiceChange -> {
                    // A new list is built by map on each tap, so the state gets a new value even
                    // though only one item's flag changes.
                    _uiState.value =
                        _uiState.value.copy(
                            list =
                                _uiState.value.list.map {
                                    // Tapping an item flips isSelected, so a second tap undoes the
                                    // first.
                                    if (it.id == event.onboardingModel.id) {
                                        it.copy(isSelected = !it.isSelected)
                                    } else {
                                        it.copy()
                                    }
                                },
                        )
                }
            }
        }

        // preferences.selectedBusiness must be set before this is called, since request!! below
        // throws when it is null.
        fun updateBusinessApi(registerModel: RegisterModel) {
            val request = preferences.selectedBusiness
            val selectedList = _uiState.value.list

            // The selected services: 1 merchant, 2 issuing, 3 direct debit
            request?.apply {
                // Each flag is true only if its id is among the selected ones; for example, with
                // ids 1 and 3 selected, merchant and direct debit become true and issuing false.
                directDebitService =
                    selectedList.filter { it.isSelected }.map { it.id }.contains(3)
            }
            request?.apply {
                issuingService = selectedList.filter { it.isSelected }.map { it.id }.contains(2)
            }
            request?.apply {
                merchantService = selectedList.filter { it.isSelected }.map { it.id }.contains(1)
            }

            viewModelScope.launch {
                // Each result from the repository flow moves isLoading: Loading sets it, and both
                // Error and Success clear it.
                authRepo.updateBusinessApi(request!!).collect {
                    when (it) {
                        is ApiResult.Error -> {
                            // On error the toast shows the message, the selection list is kept,
                            // and no navigation intent is emitted.
                            context.showToast(it.message)
                            _uiState.value =
                                uiEvent.value.copy(
                                    isLoading = false,
                                )
                        }

                        ApiResult.Loading -> {
                            _uiState.value =
                                _uiState.value.copy(
                                    isLoading = true,
                                )
                        }

                        is ApiResult.Success -> {
                            _uiState.value =
                                _uiState.value.copy(
                                    isLoading = false,
                                )
                            // Because the emit runs in its own coroutine, the preferences write
                            // below does not wait for the navigation intent to be delivered.
                            viewModelScope.launch {
                                _state.emit(MobileNumberIntent.NavigateToNextScreen(registerModel))
                            }
                            // The server's copy of the business replaces the stored one, so later
                            // screens read the returned service flags.
                            preferences.selectedBusiness = it.data
                        }
                    }
                }
            }
        }
    }
