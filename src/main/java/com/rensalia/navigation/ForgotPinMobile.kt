/*
 * Serializable holder for one Int screenType, defaulting to 0 when omitted.
 */
package com.rensalia.navigation

import kotlinx.serialization.Serializable

@Serializable
data class ForgotPinMobile(
    val screenType: Int = 0
)
