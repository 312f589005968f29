/*
 * Immutable snapshot of the transaction filter's inputs: the choice lists, selected index, amount
 * bounds, date bounds, dialog visibility flags and optional status, payout and user picks. Because
 * every property is a val, a changed filter is a new instance, usually made with the data class
 * copy().
 */
package com.rensalia.model.state

import com.rensalia.R
import com.rensalia.model.OnboardingModel
import com.rensalia.model.RadioButtonModel

/**
 * Every property has a default, so a no-argument call gives an empty filter with both dialogs
 * hidden, no date errors, and the category preset to the coins icon titled Incoming Money.
 */
data class TransactionFilterState(
    val listOfTransactionType: List<String> = emptyList(),
    val listOfDateRange: List<RadioButtonModel> = emptyList(),
    val selectedTransactionIndex: Int = 0,
    val minTransaction: String = "",
    val maxTransaction: String = "",
    val isShowDatePicker: Boolean = false,
    val isShowCategoryDialog: Boolean = false,
    val selectedCategory: OnboardingModel = OnboardingModel(
        image = R.drawable.ic_coins,
        title = "Incoming Money"
    ),
    val isDateRange: Boolean = false,
    val isFromDate: Boolean = false,
    val dateFrom: String = "",
    val dateTo: String = "",
    val status: String? = null,
    val payoutMethod: String? = null,
    val user: String? = null,
    val fromDateError: Boolean = false,
    val toDateError: Boolean = false
)
