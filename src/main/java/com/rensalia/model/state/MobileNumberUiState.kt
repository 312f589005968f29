/*
 * Sealed set of mobile-number screen states, each a data class, so a `when` on MobileNumberUiState
 * with no else branch must handle every case.
 */
package com.rensalia.model.state

import com.rensalia.model.CountryModel

sealed class MobileNumberUiState {

    data class OnNumberChange(val mobile:String):MobileNumberUiState()

    data class  OnChangeSelectedCountry(val countryModel: CountryModel):MobileNumberUiState()

    data class OnShowCountryDialog(val isShow:Boolean):MobileNumberUiState()

    data class OnCloseDialog(val mobileNo:String=""):MobileNumberUiState()


    /**
     * Only isError is required; title defaults to "Error" and error may be left out.
     */
    data class OnError(val isError:Boolean,val title:String="Error",val error:String="") :
        MobileNumberUiState()

    data class OnCountryValueChange(val text:String):MobileNumberUiState()

}
