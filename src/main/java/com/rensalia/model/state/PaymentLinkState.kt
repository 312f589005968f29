/*
 * Immutable state for a payment link form. It holds tabs, customer fields, amount, link, order and
 * error flags, and every field has a default, so PaymentLinkState() is an empty starting value.
 */
package com.rensalia.model.state

import com.rensalia.model.OnboardingModel
import com.rensalia.model.Order

data class PaymentLinkState(
    val listOfTab : List<OnboardingModel> = emptyList(),
    val selectedTab : Int = 0,
    val mobileNumber : String = "",
    val totalAmount : Double = 0.0,
    val email : String = "",
    val customerName : String = "",
    val resendId: String = "",
    val isError : Boolean =false,
    val isLoading :Boolean = false,
    val paymentLink:String ="",
    val error:String = "Error",
    val title:String = "",
    val order: Order? = null,
)
