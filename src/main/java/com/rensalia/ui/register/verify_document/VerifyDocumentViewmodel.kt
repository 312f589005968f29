package com.rensalia.ui.register.verify_document

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rensalia.base.ApiResult
import com.rensalia.model.RegisterModel
import com.rensalia.model.state.VerifyDocumentState
import com.rensalia.network.repo.AuthRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class VerifyDocumentViewmodel @Inject constructor(
    private val repo: AuthRepo
) : ViewModel() {
    /**
     * Two separate flags: isLoading tracks the document upload and isProfileLoading the profile
     * upload, so both can run at once without clearing each other. Both start set: the screen
     * starts both uploads as it opens, and neither has finished until it answers.
     */
    private val _uiState = mutableStateOf(VerifyDocumentState(isLoadingDocument = true, isLoadingProfile = true))
    /**
     * This is the same state object as _uiState, so both names always read the same value.
     */
    val uiEvent = _uiState
    fun uploadDocument(model: RegisterModel){
        val frontFile = File(model.frontDocument)
        val backFile = File(model.backDocument)

        // Collection runs in viewModelScope, so it is cancelled when this ViewModel is cleared.
        viewModelScope.launch {
            repo.uploadIdProof(
                documentType = model.documentType,
                userId = model.id,
                filePrefix = "id_proof",
                frontFile = frontFile,
                backFile = backFile
            ).collect {
                // Error and Success both clear the loading flag; an error also keeps its message
                // in state for the screen to show.
                when (it) {
                    is ApiResult.Error -> _uiState.value = _uiState.value.copy(
                        isLoadingDocument = false, isError = true, error = it.message
                    )
                    ApiResult.Loading -> _uiState.value = _uiState.value.copy(
                        isLoadingDocument = true
                    )
                    is ApiResult.Success -> {
                        _uiState.value = _uiState.value.copy(
                            isLoadingDocument = false
                        )
                    }
                }
            }

        }
    }
    fun uploadProfile(model: RegisterModel) {
        val image = File(model.profile)
        viewModelScope.launch {
            repo.uploadProfile(model.id, image).collect {
                when (it) {
                    is ApiResult.Error -> _uiState.value = _uiState.value.copy(
                        isLoadingProfile = false, isError = true, error = it.message
                    )
                    ApiResult.Loading -> _uiState.value = _uiState.value.copy(
                        isLoadingProfile = true
                    )
                    is ApiResult.Success -> {
                        _uiState.value = _uiState.value.copy(
                            isLoadingProfile = false
                        )
                    }
                }
            }
        }
    }
}
