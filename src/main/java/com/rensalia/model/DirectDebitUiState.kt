/*
 * Empty sealed base for direct debit UI states; its body declares no subtypes.
 */
package com.rensalia.model

sealed class DirectDebitUiState {
    }
