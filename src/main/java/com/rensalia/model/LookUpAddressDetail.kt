/*
 * Carries a looked-up company name and registered office address for serialization.
 */
package com.rensalia.model

import kotlinx.serialization.Serializable

/**
 * Missing keys take these defaults when decoded; an explicit null stays null.
 */
@Serializable
data class LookUpAddressDetail(
    val registered_office_address: RegisteredAddressDetail? = RegisteredAddressDetail(),
    val company_name: String? = ""
)
