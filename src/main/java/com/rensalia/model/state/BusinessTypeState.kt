/*
 * Holds the business types offered for selection, which is empty until a list is supplied.
 */
package com.rensalia.model.state

import com.rensalia.model.BusinessTypeModel

data class BusinessTypeState(
    val list:List<BusinessTypeModel> =emptyList()
    )
