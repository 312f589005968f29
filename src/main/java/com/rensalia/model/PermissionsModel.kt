/*
 * Carries a role name plus one on/off flag per permission, for encoding and decoding with
 * kotlinx.serialization.
 */
package com.rensalia.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so an absent field decodes as an empty role or false instead of
 * failing.
 */
@Serializable
data class PermissionsModel(
    val role: String = "",
    val payworks: Boolean = false,
    val tips: Boolean = false,
    val archive: Boolean = false,
    val archive_list: Boolean = false,
    val moto_service: Boolean = false,
    val transaction_list: Boolean = false,
    val print: Boolean = false,
    val refund: Boolean = false,
    val refund_list: Boolean = false,
    val statement: Boolean = false,
    val recent_list: Boolean = false
)
