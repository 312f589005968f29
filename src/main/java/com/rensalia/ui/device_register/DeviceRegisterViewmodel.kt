/*
 * Checks with the server whether this device is registered for the currently selected business,
 * and keeps the registration once it is approved. callValidateDevice reads the device id and the
 * stored login's selected business, then collects the repository flow. Loading, Error and Success
 * results are mirrored into the isLoading flag of the Compose state. An "Approved" status is saved
 * to preferences, and then a one-shot OnApproveDevice intent is emitted on the shared flow the
 * screen observes.
 */
package com.rensalia.ui.device_register

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rensalia.base.ApiResult
import com.rensalia.model.DeviceRegisterIntent
import com.rensalia.model.DeviceRegisterModel
import com.rensalia.model.RegisterModelState
import com.rensalia.model.SelectedBusiness
import com.rensalia.network.repo.HomeRepo
import com.rensalia.utils.Preferences
import com.rensalia.utils.getDeviceIds
import com.rensalia.utils.showToast
import com.rensalia.utils.toNonNullString
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DeviceRegisterViewmodel @Inject constructor(
    @param:ApplicationContext
    private val context: Context,
    private val homeRepo: HomeRepo,
    val preferences: Preferences,
) : ViewModel() {

    /**
     * Each update uses copy, so only isLoading changes and the other RegisterModelState fields are
     * kept.
     */
    private val _uiState = mutableStateOf(RegisterModelState())
    val uiEvent: MutableState<RegisterModelState> = _uiState

    /**
     * With no replay and no buffer, an intent emitted while nothing is collecting is dropped
     * rather than queued.
     */
    private val _deviceRegisterIntent = MutableSharedFlow<DeviceRegisterIntent>()
    val deviceRegisterIntent: SharedFlow<DeviceRegisterIntent> = _deviceRegisterIntent.asSharedFlow()


    fun callValidateDevice(){
        // The device id is read on the calling thread before the coroutine starts.
        val deviceId =context.getDeviceIds()
        viewModelScope.launch {
            var selectedBusiness: SelectedBusiness? = null
            preferences.getLoginUserModel()?.let { userModel ->
                selectedBusiness = userModel.selectedBusiness
            }
            homeRepo.callValidateDevice(
                businessId =
                    selectedBusiness?.id?.toString() ?: "1",
                deviceId=deviceId
            ).collect{
                when(it){
                    is ApiResult.Error -> {
                        // The error message is shown as a toast, and the spinner stops so the
                        // screen is not left loading.
                        context.showToast(it.message)
                        _uiState.value = _uiState.value.copy(isLoading = false)
                    }
                    ApiResult.Loading -> {
                        _uiState.value = _uiState.value.copy(isLoading = true)
                    }
                    is ApiResult.Success<DeviceRegisterModel> -> {
                        _uiState.value = _uiState.value.copy(isLoading = false)
                        // The comparison ignores case, so "approved" also passes; any other
                        // status, e.g. "Pending", only clears the loading flag and emits nothing.
                        if (it.data.status.toNonNullString().equals("Approved",true)){
                            // The approved registration is what the payment screens read back
                            // (its id and isTapToPay).
                            preferences.deviceRegistration = it.data
                            // Emitted after the registration is saved, so a screen reacting to
                            // this intent already finds it in preferences.
                            _deviceRegisterIntent.emit(DeviceRegisterIntent.OnApproveDevice)

                        }
                    }
                }
            }
        }
    }

}
