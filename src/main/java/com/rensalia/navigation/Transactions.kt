/*
 * Navigation route argument that carries one integer transaction type.
 */
package com.rensalia.navigation

import kotlinx.serialization.Serializable

@Serializable
data class Transactions(val type : Int)
