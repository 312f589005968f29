/*
 * Serializable field-less object; every reference shares the same single instance.
 */
package com.rensalia.navigation

import kotlinx.serialization.Serializable

@Serializable
object DirectDebit
