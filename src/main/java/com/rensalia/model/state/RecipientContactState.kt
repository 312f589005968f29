/*
 * Search state holding the search text and two account lists, all empty by default, with
 * listOfCategoryOriginal kept apart from listOfCategory.
 */
package com.rensalia.model.state

import com.rensalia.model.AccountModel

data class RecipientContactState(
    val searchText:String = "",
    val listOfCategory:List<AccountModel> = emptyList(),
    val listOfCategoryOriginal:List<AccountModel> = emptyList()
)
