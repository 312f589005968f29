/*
 * Field-free serializable singleton, usable wherever a serializable key without arguments fits.
 */
package com.rensalia.navigation

import kotlinx.serialization.Serializable

@Serializable
object BankTransactionScreen
