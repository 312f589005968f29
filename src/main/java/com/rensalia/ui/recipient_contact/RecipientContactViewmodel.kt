/*
 * Keeps a searchable account list for the screen in Compose state. Creation fills both the shown
 * list and a kept original. Each OnSearchChangeValue event refilters that original and writes the
 * result and the text back in one copy, so a search never narrows an already narrowed list.
 */
package com.rensalia.ui.recipient_contact

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.rensalia.model.AccountModel
import com.rensalia.model.state.RecipientContactState
import com.rensalia.model.state.RecipientContactUiState

class RecipientContactViewmodel : ViewModel() {
    private val _uiState = mutableStateOf(RecipientContactState())
    /**
     * uiEvent is the same MutableState object as _uiState, so callers can read it and can also
     * assign it.
     */
    val uiEvent = _uiState

    init {
        // getCategoryList is called twice, so the shown list and the original are separate list
        // objects, and filtering replaces only the shown one.
        uiEvent.value = uiEvent.value.copy(
            listOfCategory = getCategoryList(),
            listOfCategoryOriginal = getCategoryList()
        )
    }

    fun onEvent(event: RecipientContactUiState) {
        when (event) {
            is RecipientContactUiState.OnSearchChangeValue -> {
                filterList(event.text)
            }
        }
    }

    private fun filterList(newText: String) {
        // Filters the untouched original list, so each keystroke starts over. A field must contain
        // the text, ignoring case. Empty text keeps every entry.
        val filterList = _uiState.value.listOfCategoryOriginal.filter {
            it.fullName.contains(newText, ignoreCase = true) ||
                    it.accountNumber.contains(newText, ignoreCase = true) ||
                    it.sortCode.contains(newText, ignoreCase = true)
        }
        _uiState.value =
            _uiState.value.copy(listOfCategory = filterList, searchText = newText)
    }

    fun getCategoryList(): MutableList<AccountModel> {
        val list: MutableList<AccountModel> = mutableListOf()
        // 0..9 is inclusive, so this adds ten identical entries.
        for (i in 0..9) {
            list.add(AccountModel(1, "23-32-32", "31393213", "Alex King"))
        }
        return list
    }
}
