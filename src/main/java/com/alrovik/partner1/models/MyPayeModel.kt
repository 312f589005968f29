/*
 * A payee record whose fields all default to null, so absent keys stay null.
 */
package com.alrovik.partner1.models

/** A BaaS payee (recipient) and its bank accounts. */
data class MyPayeModel(
    val id: String? = null,
    val display_name: String? = null,
    val contact_email: String? = null,
    val phone: String? = null,
    val entity_type: String? = null,
    val s_recipient_id: String? = null,
    val bank_accounts: ArrayList<BankDetail>? = null,
) {
    /**
     * Text shown through toString is the display name, or empty when it is null.
     */
    override fun toString(): String = display_name ?: ""
}
