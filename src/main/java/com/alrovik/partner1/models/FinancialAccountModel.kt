/*
 * Models one financial account whose toString builds a display label from its holder name and
 * optional nickname.
 */
package com.alrovik.partner1.models

import com.alrovik.partner1.common.Validators
import com.alrovik.partner1.utils.toNonNullString

data class FinancialAccountModel(
    val id: String?,
    val metadata: MetDataModel?,
    val financial_addresses: FinancialAddressesModel?,
    val status: String?) {
    override fun toString(): String {
        // When Validators finds a nickname, the label is the holder name directly followed by it
        // in parentheses with no space, e.g. "Holder(Savings)"; otherwise it is the holder name
        // alone.
        return if (!Validators.isNullOrEmpty(metadata?.nickname))
           toNonNullString( financial_addresses?.account_holder_name) + "("+ metadata?.nickname+ ")"
        else
            toNonNullString( financial_addresses?.account_holder_name)
    }
}
