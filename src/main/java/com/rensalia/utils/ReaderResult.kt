/*
 * Holds the chosen card reader, or null, and whether NFC is present but switched off.
 */
package com.rensalia.utils

import com.rensalia.model.MerchantCardReader

data class ReaderResult(
    val reader: MerchantCardReader?,
    val isNfcDisabled: Boolean = false
)
