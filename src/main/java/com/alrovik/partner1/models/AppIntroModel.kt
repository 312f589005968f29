package com.alrovik.partner1.models

/**
 * One key of the amount keypad (a digit, "00" or delete) or one payment kind (title) in the
 * selection lists.
 */
data class AppIntroModel(
    var title: String = "",
    var number: Int = 0,
    var isDoubleZero: Boolean = false,
    var isDelete: Boolean = false,
    var selected: Boolean = false,
)
