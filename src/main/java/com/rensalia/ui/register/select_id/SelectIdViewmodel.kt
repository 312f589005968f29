/*
 * Supplies the ID document types as Compose state. init sets the list once from a fixed set of
 * three entries, and SelectIdScreen draws one row for each.
 */
package com.rensalia.ui.register.select_id

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.rensalia.R
import com.rensalia.model.OnboardingModel
import com.rensalia.model.state.RegisterIdState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The ID document types the user can choose from. */
@HiltViewModel
class SelectIdViewmodel @Inject constructor() : ViewModel() {
    private val _uiState = mutableStateOf(RegisterIdState())
    /**
     * uiEvent is the same MutableState instance as _uiState, so callers can also write to it.
     */
    val uiEvent: MutableState<RegisterIdState> = _uiState

    init {
        uiEvent.value = uiEvent.value.copy(list = getSelectIdList())
    }

    /**
     * Private, so it is reached only through init. Each entry pairs a title with a drawable.
     */
    private fun getSelectIdList(): List<OnboardingModel> = listOf(
        OnboardingModel(1, title = "Passport", image = R.drawable.img_passport),
        OnboardingModel(1, title = "UK Driving License", image = R.drawable.img_licence),
        OnboardingModel(1, title = "National ID", image = R.drawable.img_national_id),
    )
}
