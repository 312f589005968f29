/*
 * Carries one nullable Double fee, which readers must check for null.
 */
package com.alrovik.partner1.models

data class FeeCalculateModel(
    val fees: Double?
)
