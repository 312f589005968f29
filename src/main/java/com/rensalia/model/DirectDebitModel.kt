/*
 * Holds one record of ids, contact details, status and a flag; every property has a default, so
 * decoding still succeeds when keys are missing.
 */
package com.rensalia.model

import kotlinx.serialization.Serializable

/**
 * Serialized keys are the property names exactly as written, including snake_case.
 */
@Serializable
data class DirectDebitModel(
    val id: Int? = null,
    val business_id: Int? = null,
    val sub_business_id: Int? = null,
    val stripe_customer_id: String? = null,
    val name: String? = null,
    val email: String? = null,
    val created_at: String? = null,
    val phone_number: String? = null,
    val status: String? = null,
    val isFromMandateHistory:Boolean =false
)
