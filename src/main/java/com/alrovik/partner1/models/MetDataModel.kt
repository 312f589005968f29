/*
 * Carries the optional nickname that FinancialAccountModel.toString appends in parentheses.
 */
package com.alrovik.partner1.models

data class MetDataModel(
    val nickname: String?
)
