/*
 * Keeps the photo guidance rows for the ID step in Compose state. init fills the list once, so the
 * first read already sees all three entries.
 */
package com.rensalia.ui.register.register_id

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.rensalia.R
import com.rensalia.model.OnboardingModel
import com.rensalia.model.state.RegisterIdState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The three photo rules shown before the ID is captured. */
@HiltViewModel
class RegisterIdViewmodel @Inject constructor() : ViewModel() {
    private val _uiState = mutableStateOf(RegisterIdState())
    /**
     * uiEvent is the same MutableState object as _uiState, so a write through either name reaches
     * every composable reading it.
     */
    val uiEvent: MutableState<RegisterIdState> = _uiState

    init {
        // copy swaps in only the list and keeps every other RegisterIdState field at its default.
        uiEvent.value = uiEvent.value.copy(list = getRequiredIdList())
    }

    /**
     * Builds new model instances on each call. Calling it again returns equal rows, not the
     * objects held in state.
     */
    fun getRequiredIdList(): List<OnboardingModel> = listOf(
        OnboardingModel(1, title = "Keep your ID straight in the frame.", image = R.drawable.img_id),
        OnboardingModel(2, title = "Avoid photos that are glarey, blurry, or unclear.", image = R.drawable.img_photo),
        OnboardingModel(3, title = "Use official documents.", image = R.drawable.img_id_behind),
    )
}
