/*
 * Holds the mobile number input, the country picker's search and visibility, the selected country
 * and the error state.
 */
package com.rensalia.model.state

import com.rensalia.model.CountryModel

/**
 * selectedCountry starts as a default-constructed CountryModel, and both country lists start
 * empty.
 */
data class MobileNumberState(
    val mobileNo: String = "",
    val countrySearch: String = "",
    val error: String = "",
    val showCountryPicker: Boolean = false,
    val isError: Boolean = false,
    val selectedCountry: CountryModel = CountryModel(),
    val countryList: List<CountryModel> = listOf(),
    val filterCountryList: List<CountryModel> = listOf()
)
