/*
 * Its one intent is a data object, so it is a singleton with a readable toString.
 */
package com.rensalia.model.state

sealed class VerifyMobileIntent {
    data object OnNavigateToNext : VerifyMobileIntent()
}
