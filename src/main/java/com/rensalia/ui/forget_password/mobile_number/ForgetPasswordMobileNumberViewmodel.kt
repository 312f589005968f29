/*
 * Keeps the forgot-password phone-number form in a Compose MutableState: the typed number, the
 * chosen country, whether the country picker is shown, and an error flag with its message.
 * fetchCountry loads the country list from a bundled raw JSON resource and preselects the entry
 * whose code is "GB", so the country fields stay at their defaults until it runs.
 */
package com.rensalia.ui.forget_password.mobile_number

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rensalia.R
import com.rensalia.model.CountryModel
import com.rensalia.model.state.MobileNumberState
import com.rensalia.model.state.MobileNumberUiState

class ForgetPasswordMobileNumberViewmodel : ViewModel() {
    private val _uiState = mutableStateOf(MobileNumberState())
    val uiEvent = _uiState

    fun onEvent(event: MobileNumberUiState) {
        when (event) {
            is MobileNumberUiState.OnNumberChange -> {
                _uiState.value = _uiState.value.copy(
                    mobileNo = event.mobile
                )
            }

            is MobileNumberUiState.OnChangeSelectedCountry -> {
                _uiState.value = _uiState.value.copy(
                    selectedCountry = event.countryModel
                )
            }

            is MobileNumberUiState.OnShowCountryDialog -> {
                _uiState.value = _uiState.value.copy(
                    showCountryPicker = event.isShow
                )
            }

            is MobileNumberUiState.OnError -> {
                _uiState.value = _uiState.value.copy(
                    isError = event.isError,
                    error = event.error
                )
            }

            else -> {}
        }
    }

    fun fetchCountry(context: Context) {
        val fileName = context.resources.openRawResource(R.raw.country)

        val listGson = fileName.bufferedReader().use { it.readText() }
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // CountryModel objects rather than untyped maps.
        val list = Gson().fromJson(
            listGson,
            object : TypeToken<ArrayList<CountryModel>>() {}.type
        ) as ArrayList<CountryModel>
        val uiEvent = _uiState.value
        // The full list and the filtered list both start as the same loaded list. first throws
        // NoSuchElementException if no entry has code "GB".
        _uiState.value = uiEvent.copy(
            selectedCountry = list.first { it.code == "GB" },
            countryList = list,
            filterCountryList = list
        )
    }
}
