/*
 * Payment status selection state; the selected value starts as "Bank Transfer" even while the list
 * is empty.
 */
package com.rensalia.model.state

data class StatusChangeState(
    val listOfPaymentStatus: List<String> = emptyList(),
    val selectedPaymentStatus: String = "Bank Transfer",
    val isLoading : Boolean = false
)
