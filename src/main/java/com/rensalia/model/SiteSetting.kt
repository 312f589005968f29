/*
 * Holds one serializable site setting, with every field defaulted so absent properties still
 * decode, and with equality and hashing based on the key.
 */
package com.rensalia.model

import kotlinx.serialization.Serializable

@Serializable
data class SiteSetting(
    var key: String = "",
    var comment: String = "",
    var created_at: String = "",
    var data_type: String = "",
    var expected_values: String = "",
    var hint: String = "",
    var id: Int = 0,
    var is_editable: Boolean = false,
    var name: String = "",
    var sequence: String = "",
    var setting_group: String? = "",
    var value: String = ""
) {
    // Settings are identified by their key alone
    override fun equals(other: Any?): Boolean {
        if (other is SiteSetting) {
            // Settings that differ only in id or value compare equal, so a set keeps only the
            // first one added.
            return key == other.key
        }
        return false
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }
}
