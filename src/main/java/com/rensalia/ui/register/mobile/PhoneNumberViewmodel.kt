/*
 * Keeps the phone number form state: the country list, the chosen country, the search text with
 * its filtered list, and the typed number. fetchCountry reads countries from a raw JSON resource
 * and sets both the full and the filtered list. onEvent then routes UI events, and search text is
 * matched against the full list loaded earlier.
 */
package com.rensalia.ui.register.mobile

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rensalia.R
import com.rensalia.model.CountryModel
import com.rensalia.model.state.MobileNumberState
import com.rensalia.model.state.MobileNumberUiState

class PhoneNumberViewmodel : ViewModel() {
    private val _uiState = mutableStateOf(MobileNumberState())
    val uiEvent = _uiState

    private fun filterCountry(text: String) {
        // Matches a case-insensitive substring of the name, code or dial_code, so "44" matches a
        // dial code of "+44". An empty text matches every country and restores the full list.
        val filteredCountry = _uiState.value.countryList.filter()
        {
            it.name.contains(text, ignoreCase = true) || it.code.contains(
                text,
                ignoreCase = true
            ) || it.dial_code.contains(text, ignoreCase = true)
        }
        _uiState.value =
            _uiState.value.copy(countrySearch = text, filterCountryList = filteredCountry)
    }

    fun fetchCountry(context: Context) {
        val inputStream = context.resources.openRawResource(R.raw.country)
        val country = inputStream.bufferedReader().use { it.readText() }
        val countryList: ArrayList<CountryModel> =
            Gson().fromJson(country, object : TypeToken<ArrayList<CountryModel>>() {}.type)
        // first throws NoSuchElementException if no entry has code GB, so the resource must
        // contain one.
        _uiState.value = _uiState.value.copy(
            countryList = countryList,
            selectedCountry = countryList.first { it.code == "GB" },
            filterCountryList = countryList
        )
    }

    fun onEvent(state: MobileNumberUiState) {
        // Picking a new country also clears the typed number.
        when (state) {
            is MobileNumberUiState.OnNumberChange -> _uiState.value =
                _uiState.value.copy(mobileNo = state.mobile)

            is MobileNumberUiState.OnShowCountryDialog -> _uiState.value =
                _uiState.value.copy(showCountryPicker = state.isShow)

            is MobileNumberUiState.OnCountryValueChange -> filterCountry(state.text)
            is MobileNumberUiState.OnChangeSelectedCountry -> _uiState.value =
                _uiState.value.copy(selectedCountry = state.countryModel, mobileNo = "")
            else -> {}
        }
    }
}
