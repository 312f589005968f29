/*
 * Holds card settings as an immutable snapshot: every toggle starts off and limitAmount starts
 * empty.
 */
package com.rensalia.model.state

data class CardSettingState(
    val isOnlineLimit: Boolean = false,
    val isGambling: Boolean = false,
    val isInternationalPayment: Boolean = false,
    val limitAmount: String = "",
    val limitDuration: String = "Every Week",
)
