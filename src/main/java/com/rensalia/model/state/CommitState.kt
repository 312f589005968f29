/*
 * Single-flag state; privacy acceptance starts false until a new copy sets it.
 */
package com.rensalia.model.state

data class CommitState(
    val isPrivacyAccept:Boolean = false
)
