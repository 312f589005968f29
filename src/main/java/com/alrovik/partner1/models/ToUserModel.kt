/*
 * Read-only transfer target details; strings default to empty and is_fee to false.
 */
package com.alrovik.partner1.models

data  class ToUserModel(
    val bank_account: String = "",
    val sort_code: String = "",
    val method: String = "",
    val name: String = "",
    val user: String = "",
    val is_fee: Boolean = false
)
