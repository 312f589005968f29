/*
 * Loads the merchant's business list when created and keeps it, with a loading flag, in Compose
 * state that screens read through uiEvent. Selecting a business rewrites the list so only entries
 * with the matching id are flagged selected, then saves it to preferences both on its own and
 * inside the stored signed-in user.
 */
package com.rensalia.ui.select_business

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rensalia.base.ApiResult
import com.rensalia.model.state.SelectBusinessState
import com.rensalia.model.state.SelectBusinessUiState
import com.rensalia.network.repo.AuthRepo
import com.rensalia.utils.Preferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SelectBusinessViewmodel @Inject constructor(
    private val repo: AuthRepo,
    val preferences: Preferences,
) : ViewModel() {

    private val _uiState = mutableStateOf(SelectBusinessState())
    /**
     * The same MutableState object as _uiState, so outside code can write it as well as read it.
     */
    val uiEvent: MutableState<SelectBusinessState> = _uiState

    init {
        getBusinessListCall()
    }

    /**
     * Copies the state with each business flagged selected exactly when its id equals the chosen
     * one; several entries sharing that id would all be flagged.
     */
    fun onEvent(event: SelectBusinessUiState) {
        when (event) {
            is SelectBusinessUiState.OnSelectBusinessChange -> {
                _uiState.value = _uiState.value.copy(
                    listOfBusiness = _uiState.value.listOfBusiness.map {
                        it.copy(isSelected = it.id == event.business.id)
                    }
                )
            }
        }
    }

    /**
     * Marks the tapped business as the only selected one and stores it as the business the app
     * works for (the merchant screens read it from the signed-in user). An id matching no listed
     * business changes nothing.
     */
    fun onBusinessSelected(id: Int?) {
        val business = _uiState.value.listOfBusiness.firstOrNull { it.id == id } ?: return
        onEvent(SelectBusinessUiState.OnSelectBusinessChange(business))
        preferences.selectedBusiness = business
        // Stays null when no user is stored, so only the separate selectedBusiness entry is
        // written then.
        preferences.loginUserModel = preferences.loginUserModel?.copy(selectedBusiness = business)
    }

    private fun getBusinessListCall() {
        viewModelScope.launch {

            repo.getBusinessList().collect {

                when (it) {
                    is ApiResult.Error -> {
                        _uiState.value = _uiState.value.copy(
                            isLoading = false
                        )
                    }

                    // Loading clears the list and Error only drops the flag, so an error after
                    // Loading leaves the list empty.
                    ApiResult.Loading -> {
                        _uiState.value = _uiState.value.copy(
                            isLoading = true,
                            listOfBusiness = emptyList()
                        )
                    }

                    is ApiResult.Success -> {
                        // Replaces the list wholesale, so isSelected flags come from the loaded
                        // data, not from any earlier selection.
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                            listOfBusiness = it.data
                        )
                    }
                }
            }
        }
    }
}
