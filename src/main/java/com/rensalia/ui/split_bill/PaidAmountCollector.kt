/*
 * Handles each paid amount coming back from the payment screen. It adds the amount to the running
 * total, resets the input text and reads the person id and order JSON from the current back stack
 * entry. It then refreshes the even order and moves the selection on the active tab. All state is
 * shared through the Compose states passed to the constructor.
 */
package com.rensalia.ui.split_bill

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.rensalia.model.Order
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json

internal class PaidAmountCollector(
    private val navController: NavController,
    private val viewmodel: SplitBillViewModel,
    private val totalPaidAmount: MutableDoubleState,
    private val text: MutableState<String>,
    private val selectedTab: MutableState<String>,
    private val selectedCustomer: MutableIntState,
    private val itemOrder: State<Order>
) : FlowCollector<Double?> {

    suspend override fun emit(value: Double?) {
        // A null value is ignored, so nothing is added and the saved results are left in place.
        if (value != null) {
            // For example, payments of 20.0 and then 15.5 leave a total of 35.5.
            totalPaidAmount.doubleValue = totalPaidAmount.doubleValue + value
            text.value = "0.00"
            val personID = navController.currentBackStackEntry?.savedStateHandle
                ?.get<String>("paid_person_id")
            val orderJson = navController.currentBackStackEntry?.savedStateHandle
                ?.get<String>("order_json")
            val order = orderJson?.let {
                // Malformed JSON makes decodeFromString throw, and the exception leaves emit.
                Json.decodeFromString(
                    Order.serializer(),
                    it
                )
            }
            if (order != null) {
                viewmodel.updateEvenOrder(order)
            }
            // Tabs are matched by case-sensitive substring. The even split moves on only when a
            // paid person id was handed back.
            if (personID != null && selectedTab.value.contains("Even split")) {
                viewmodel.selectNextPerson()
            }
            if (selectedTab.value.contains("item split")) {
                val selCustomer = selectedCustomer.intValue
                // This wraps around, so with 3 splits customer 2 becomes 0. An empty orderSplits
                // throws ArithmeticException.
                selectedCustomer.intValue =
                    (selCustomer + 1) % itemOrder.value.orderSplits.size
            }
            // Clear the results handed back by the payment screen
            val added_amount = navController.currentBackStackEntry?.savedStateHandle?.remove<Double>("paid_amount")
            val added_person = navController.currentBackStackEntry?.savedStateHandle?.remove<String>("paid_person_id")
        }
    }
}
