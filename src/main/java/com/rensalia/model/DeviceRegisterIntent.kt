/*
 * Closed set of device-registration intents, whose single case approves the device.
 */
package com.rensalia.model

sealed class DeviceRegisterIntent {
    data object OnApproveDevice : DeviceRegisterIntent()
}
