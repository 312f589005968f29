/*
 * Backs a searchable category list. On creation it fills both the visible list and the original
 * list with a fixed set of 25 categories, and each search event filters the original list into the
 * visible one. Keeping listOfCategoryOriginal untouched lets a shorter query widen the results
 * again, because filtering starts from the full set rather than from the last result. State
 * changes go through copy on a Compose MutableState so readers recompose.
 */
package com.rensalia.ui.category

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.rensalia.R
import com.rensalia.model.OnboardingModel
import com.rensalia.model.state.CategoryState
import com.rensalia.model.state.CategoryUiState

class CategoryViewmodel : ViewModel() {
    private val _uiState = mutableStateOf(CategoryState())
    /**
     * uiEvent is the same MutableState object as _uiState, so the init block can write through
     * either name.
     */
    val uiEvent = _uiState

    init {
        // getCategoryList builds a new list on each call, so the two fields hold separate but
        // equal lists.
        uiEvent.value = uiEvent.value.copy(
            listOfCategory = getCategoryList(),
            listOfCategoryOriginal = getCategoryList()
        )
    }

    fun onEvent(event: CategoryUiState) {
        when (event) {
            is CategoryUiState.OnSearchChangeValue -> {

                // Only the search-text event is handled here, and the query goes to filterList
                // unchanged.
                filterList(event.text)
            }
        }
    }

    /**
     * Keeps titles that contain the query, ignoring case. "vat" matches "VAT", and "food"
     * matches "Food & Drink". An empty query gives the full list.
     */
    private fun filterList(query: String) {
        // Filtering from listOfCategoryOriginal means typing "ve" keeps Travel, Vehicles and
        // Investment Capital, and deleting back to "v" searches all 25 again rather than just
        // those three.
        val filteredList =
            _uiState.value.listOfCategoryOriginal.filter { it.title.contains(query, ignoreCase = true) }
                .toList()
        // searchText stores the raw query so the field shows exactly what was typed, even when
        // nothing matches and listOfCategory becomes empty.
        this._uiState.value =
            _uiState.value.copy(
                searchText = query,
                listOfCategory = filteredList.toList()
            )
    }

    /**
     * Ids run from 1 to 25 in display order, while the same few icons are reused across several
     * categories, so an image alone does not identify a category.
     */
    fun getCategoryList(): List<OnboardingModel> {
        val list = arrayListOf(
            OnboardingModel(1, title = "Admin", image = R.drawable.ic_cat_user),
            OnboardingModel(
                2, title = "Bank Charges", image = R.drawable.ic_cat_bank_charge
            ),
            OnboardingModel(
                3, title = "Director’s Wages", image = R.drawable.ic_cat_director
            ),
            OnboardingModel(
                4, title = "Entertainment", image = R.drawable.ic_cat_entertainment
            ),
            OnboardingModel(5, title = "Equipment", image = R.drawable.ic_cat_home),
            OnboardingModel(
                6, title = "Food & Drink", image = R.drawable.ic_cat_food_drink
            ),
            OnboardingModel(
                7, title = "Interest Payments", image = R.drawable.ic_cat_user
            ),
            OnboardingModel(
                8, title = "Inventory/Stock", image = R.drawable.ic_cat_bank_charge
            ),
            OnboardingModel(9, title = "Marketing", image = R.drawable.ic_cat_director),
            OnboardingModel(
                10, title = "Other", image = R.drawable.ic_cat_entertainment
            ),
            OnboardingModel(
                11, title = "Phone & Internet", image = R.drawable.ic_cat_home
            ),
            OnboardingModel(
                12, title = "Professional Services", image = R.drawable.ic_cat_food_drink
            ),
            OnboardingModel(
                13, title = "Repairs & Maintenance", image = R.drawable.ic_cat_user
            ),
            OnboardingModel(14, title = "Staff", image = R.drawable.ic_cat_bank_charge),
            OnboardingModel(15, title = "Travel", image = R.drawable.ic_cat_director),
            OnboardingModel(
                16, title = "Vehicles", image = R.drawable.ic_cat_entertainment
            ),
            OnboardingModel(17, title = "Workplace", image = R.drawable.ic_cat_home),
            OnboardingModel(
                18, title = "Investment Capital", image = R.drawable.ic_cat_food_drink
            ),
            OnboardingModel(
                19,
                title = "Loan Principal (In & Out)",
                image = R.drawable.ic_cat_food_drink
            ),
            OnboardingModel(20, title = "Transfers", image = R.drawable.ic_cat_user),
            OnboardingModel(
                21, title = "Dividends", image = R.drawable.ic_cat_bank_charge
            ),
            OnboardingModel(22, title = "Personal", image = R.drawable.ic_cat_director),
            OnboardingModel(
                23, title = "Corporation Tax", image = R.drawable.ic_cat_entertainment
            ),
            OnboardingModel(24, title = "VAT", image = R.drawable.ic_cat_home),
            OnboardingModel(
                25, title = "Client Refunds", image = R.drawable.ic_cat_food_drink
            )
        )

        return list
    }
}
