/*
 * Holds a list of business types for single selection in Compose state. Creation loads three fixed
 * entries with Limited Company preselected. Each OnSelectBusinessChange event rebuilds the list so
 * that only the entry with the chosen id is marked selected.
 */
package com.rensalia.ui.register.business_type

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.rensalia.model.BusinessTypeModel
import com.rensalia.model.state.BusinessTypeState
import com.rensalia.model.state.BusinessTypeUiState

class BusinessTypeViewmodel : ViewModel() {
    private val _uiState = mutableStateOf(BusinessTypeState())
    val uiEvent = _uiState

    init {
        uiEvent.value = uiEvent.value.copy(list = getBusinessTypeList())
    }

    fun getBusinessTypeList():List<BusinessTypeModel>{
        val list = mutableListOf<BusinessTypeModel>()
        list.add(BusinessTypeModel(1,"Limited Company", true))
        list.add(BusinessTypeModel(2,"Sole Trader"))
        list.add(BusinessTypeModel(3,"Partnership"))
        return list
    }

    fun onEvent(event: BusinessTypeUiState) {
        when (event) {
            is BusinessTypeUiState.OnSelectBusinessChange -> {
                val list = _uiState.value.list.map {
                    // Matches by id, not by object. For example, choosing id 2 gives Limited
                    // Company false, Sole Trader true and Partnership false. An id that is not in
                    // the list clears every selection.
                    it.copy(isSelected = it.id == event.businessTypeModel.id)
                }
                _uiState.value = _uiState.value.copy(
                    list = list
                )
            }
        }
    }

}
