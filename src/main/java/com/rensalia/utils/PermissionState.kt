/*
 * Outcome for one permission; rememberPermissionManager always sets exactly one of the three
 * flags.
 */
package com.rensalia.utils

data class PermissionState(
    val granted: Boolean,
    val showRationale: Boolean,
    val permanentlyDenied: Boolean
)
