/*
 * Declares a serializable financial-account record whose fields are all nullable with defaults, so
 * keys missing from the input decode to those defaults.
 */
package com.rensalia.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An explicit JSON null still decodes to null rather than the default, and the reserved key
 * "object" is mapped onto objectX.
 */
@Serializable
data class StripeFinancialAccountModel(
    val balance: Balance? = Balance(),
    val country: String? = "",
    val created: String? = "",
    val id: String? = "",
    val livemode: Boolean? = false,
    val metadata: Metadata? = Metadata(),
    @SerialName("object")
    val objectX: String? = "",
    val status: String? = "",
    val storage: StripeStorage? = StripeStorage(),
    val type: String? = ""
)
