/*
 * Maps each Verifone device variant to a MainlandDeviceType named after the matching DeviceType,
 * with any Unknown variant falling back to DeviceType.UNKNOWN.
 */
package com.stripe.core.device

import com.stripe.device.MainlandDeviceType
import com.stripe.stripeterminal.external.models.DeviceType

/**
 * Returns a [MainlandDeviceType] for the Verifone device.
 */
val VerifoneDevice.mainlandDeviceType: MainlandDeviceType
    get() = MainlandDeviceType(
        when (this) {
            M425 -> DeviceType.VERIFONE_M425
            M450 -> DeviceType.VERIFONE_M450
            P630 -> DeviceType.VERIFONE_P630
            UX700 -> DeviceType.VERIFONE_UX700
            // The when has no else branch, so each new VerifoneDevice variant needs its own case
            // here before this compiles.
            V660p -> DeviceType.VERIFONE_V660P
            is Unknown -> DeviceType.UNKNOWN
        }.deviceName
    )
