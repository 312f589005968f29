package com.rensalia.utils

import android.content.Context
import android.nfc.NfcAdapter
import android.os.Build

fun getAutoSelectedReader(context: Context, preferences: Preferences): ReaderResult {
    val loginUserModel = preferences.loginUserModel
    val cardReaders = loginUserModel?.selectedBusiness?.card_readers ?: emptyList()

    // ✅ Early return — nothing to select
    if (cardReaders.isEmpty()) return ReaderResult(null, false)

    val packageManager = context.packageManager
    val nfcAdapter = NfcAdapter.getDefaultAdapter(context)
    val isNfcHardwareAvailable = nfcAdapter != null
    val isNfcEnabled = isNfcHardwareAvailable && nfcAdapter.isEnabled
    val isTapToPayAvailable = packageManager.hasSystemFeature("android.hardware.nfc.hce")
    val hasTapToPayFeatureEnabled = isNfcEnabled && isTapToPayAvailable

    // Only these brand substrings mark a static device, and the match is case-sensitive.
    val buildBrand = Build.BRAND
    val isStaticDevice = buildBrand.contains("qti") || buildBrand.contains("s700")

    // ✅ Device has NFC hardware but it’s disabled → return flag
    if (!isStaticDevice && isNfcHardwareAvailable && !isNfcEnabled && isTapToPayAvailable) {
        return ReaderResult(null, true)
    }

    // ✅ Tap to Pay or selected system-registered reader
    if (hasTapToPayFeatureEnabled ||
        preferences.deviceRegistration?.isTapToPay == true
    ) {
        // Look for reader that supports "TapToPay"
        val tapToPayReader = cardReaders.find { reader ->
            reader.connectivity?.contains("TapToPay") == true
        }

        return ReaderResult(tapToPayReader, false)

    }

    // ✅ Default for static/dedicated device
    if (isStaticDevice) {
        return ReaderResult(cardReaders.firstOrNull(), false)
    }

    // ✅ Fallback if nothing matches
    return ReaderResult(null, false)
}
