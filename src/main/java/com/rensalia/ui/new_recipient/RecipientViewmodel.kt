/*
 * Holds the add-recipient form as a single Compose state value that is replaced by copy on every
 * change. UI events from RecipientUiState write one field each and mostly re-run checkValidate,
 * which derives isEnableButton from four of the fields. addBankAccount then sends the entered
 * account to BankRepo and maps the streamed loading, error and success results back into the same
 * state.
 */
package com.rensalia.ui.new_recipient

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rensalia.base.ApiResult
import com.rensalia.model.state.RecipientState
import com.rensalia.model.state.RecipientUiState
import com.rensalia.network.repo.BankRepo
import com.rensalia.utils.Preferences
import com.rensalia.utils.isValidateEmpty
import com.rensalia.utils.showToast
import com.rensalia.utils.toNonNullString
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class RecipientViewmodel @Inject constructor(
    private val bankRepo: BankRepo,
    private val preferences: Preferences,
    @ApplicationContext private val context: Context
) : ViewModel() {


    private val _uiState = mutableStateOf(RecipientState())
    /**
     * Exposes the same MutableState object as _uiState, so readers see each copy assignment as it
     * happens.
     */
    val uiEvent: MutableState<RecipientState> = _uiState

    // Continue is enabled only when every recipient field is filled in
    fun checkValidate() {
        val accountType = _uiState.value.accountType
        val accountName = _uiState.value.fullName
        val sortCode = _uiState.value.sortCode
        val accountNumber = _uiState.value.accountNumber

        // Of the form fields, only accountType, fullName, sortCode and accountNumber count here;
        // accountName and isCheckAccount do not. For example, an empty sortCode keeps
        // isEnableButton false even when the other three are filled.
        _uiState.value = _uiState.value.copy(
            isEnableButton = (
                    !accountType.isValidateEmpty()
                            && !accountName.isValidateEmpty()
                            && !sortCode.isValidateEmpty()
                            && !accountNumber.isValidateEmpty()
                    ),
        )
    }


    fun onEvent(state: RecipientUiState) {

        when (state) {
            is RecipientUiState.OnAccountNoChange -> {
                _uiState.value = _uiState.value.copy(
                    accountNumber = state.text
                )
                // Re-runs validation after each field that feeds isEnableButton changes, so the
                // button follows the latest text.
                checkValidate()
            }

            is RecipientUiState.OnAccountNameChange -> _uiState.value =
                _uiState.value.copy(accountName = state.text)

            is RecipientUiState.OnNameChange -> {
                _uiState.value = _uiState.value.copy(
                    fullName = state.text
                )
                checkValidate()
            }


            is RecipientUiState.OnSortCodeChange -> {
                _uiState.value = _uiState.value.copy(
                    sortCode = state.text
                )
                checkValidate()
            }

            is RecipientUiState.OnAccountTypeChange -> {
                _uiState.value = _uiState.value.copy(
                    accountType = state.text
                )
                checkValidate()
            }

            is  RecipientUiState.OnCheckAccountChange ->{
                // isCheckAccount does not feed checkValidate, so this re-run leaves isEnableButton
                // as the text fields already decide it.
                _uiState.value = _uiState.value.copy(
                    isCheckAccount = state.isShow
                )

                checkValidate()
            }

        }
    }

    /** Adds the account typed in the add-bank-account sheet to the business; the sheet closes once it is verified (added). */
    fun addBankAccount() {
        // The holder name comes from accountName, not fullName, even though only fullName is
        // validated.
        val fields = hashMapOf(
            "account_holder_name" to _uiState.value.accountName,
            "account_number" to _uiState.value.accountNumber,
            "sort_code" to _uiState.value.sortCode
        )
        // Collects every emission in order: Loading raises isLoading, Error shows the message and
        // clears isLoading, and Success stores the returned account and sets verified.
        viewModelScope.launch {
            bankRepo.addBankAccount(preferences.selectedBusiness?.baasId.toString().toNonNullString(), fields).collect {
                when (it) {
                    ApiResult.Loading -> _uiState.value = _uiState.value.copy(isLoading = true)

                    is ApiResult.Error -> {
                        // On error, verified and bankAccount keep their earlier values; only the
                        // loading flag is reset.
                        context.showToast(it.message)
                        _uiState.value = _uiState.value.copy(isLoading = false)
                    }

                    is ApiResult.Success -> _uiState.value =
                        _uiState.value.copy(isLoading = false, verified = true, bankAccount = it.data)
                }
            }
        }
    }
}
