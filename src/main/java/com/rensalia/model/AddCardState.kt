/*
 * Holds everything an add-card screen shows as one immutable value: loading and error flags,
 * cardholder details, a second cardDetail-prefixed set of address fields, card and shipping
 * choices, and messages.
 */
package com.rensalia.model

/**
 * Every field has a default, so AddCardState() with no arguments is a complete starting state, and
 * the generated copy() changes only the fields it names. postCode starts as null, and both county
 * fields start as United Kingdom.
 */
data class AddCardState(
    val isError: Boolean = false,
    val isLoading: Boolean = false,
    val isProgressLoading: Boolean = false,
    val isLoadingTransaction: Boolean = false,
    val sameAsCardHolderAddress: Boolean = false,
    val firstName: String = "",
    val lastName: String = "",
    val dob: String = "",
    val email: String = "",
    val phoneNumber: String = "",
    val postalCode: String = "",
    val cardDetailPostalCode: String = "",
    val addressLine1: String = "",
    val cardDetailAddressLine1: String = "",
    val city: String = "",
    val cardDetailCity: String = "",
    val state: String = "",
    val cardDetailState: String = "",
    val type: String = "Individual",
    val cardType: String = "Virtual",
    val shippingServiceType: String = "Standard",
    val shippingType: String = "Individual",
    val county: String = "United Kingdom",
    val cardDetailCounty: String = "United Kingdom",
    val error: String = "Error",
    val title: String = "",
    val successMessage: String = "",
    val postCode: Postcode? = null,
)
