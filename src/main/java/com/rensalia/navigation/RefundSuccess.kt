/*
 * Serializable singleton object with no fields, so it carries no data.
 */
package com.rensalia.navigation

import kotlinx.serialization.Serializable

@Serializable
object RefundSuccess
