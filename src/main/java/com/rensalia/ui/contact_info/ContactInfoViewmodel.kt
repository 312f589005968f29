/*
 * Holds the contact-details form as one ContactInfoState in a Compose MutableState. onEvent copies
 * the state and replaces whichever field the event carries: first name, last name, email, phone
 * number or date of birth. Every value, including the date of birth, is kept as raw text exactly
 * as typed, with no parsing here.
 */
package com.rensalia.ui.contact_info

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.rensalia.model.state.ContactInfoState
import com.rensalia.model.state.ContactInfoUiState

class ContactInfoViewmodel : ViewModel() {
    private val _uiState = mutableStateOf(ContactInfoState())
    /**
     * uiEvent is the same object as _uiState, so screens read and observe every copy written by
     * onEvent.
     */
    val uiEvent = _uiState

    fun onEvent(event: ContactInfoUiState) {
        when (event) {
            is ContactInfoUiState.OnFirstNameValueChange -> {
                _uiState.value =
                    _uiState.value.copy(
                        firstName = event.text
                    )
            }

            is ContactInfoUiState.OnLastNameValueChange -> {
                _uiState.value =
                    _uiState.value.copy(
                        lastName = event.text
                    )
            }

            is ContactInfoUiState.OnEmailValueChange -> {
                _uiState.value =
                    _uiState.value.copy(
                        email = event.text
                    )
            }

            is ContactInfoUiState.OnPhoneNumberValueChange -> {
                _uiState.value =
                    _uiState.value.copy(
                        phoneNumber = event.text
                    )
            }

            is ContactInfoUiState.OnDateOfBirthValueChange -> {
                _uiState.value =
                    _uiState.value.copy(
                        dateOfBirth = event.text
                    )
            }
        }
    }


}
