/*
 * Serializable data-free singleton; equality holds because only one instance exists.
 */
package com.rensalia.navigation

import kotlinx.serialization.Serializable

@Serializable
object SelectBusiness
