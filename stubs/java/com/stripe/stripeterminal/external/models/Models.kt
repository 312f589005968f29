/*
 * Stand-in for the models of Stripe Terminal's Android SDK (com.stripe.stripeterminal.external.models),
 * serving the 2.x calls (DiscoveryConfiguration(timeout, DiscoveryMethod, simulated), connection
 * configurations per reader kind, SimulatorConfiguration) and the 4.x calls
 * (BluetoothDiscoveryConfiguration, InternetConnectionConfiguration) of the two programs.
 */
package com.stripe.stripeterminal.external.models

import com.stripe.stripeterminal.external.callable.InternetReaderListener
import com.stripe.stripeterminal.external.callable.ReaderListener

enum class DiscoveryMethod { BLUETOOTH_SCAN, USB, LOCAL_MOBILE }

/** 2.x: `DiscoveryConfiguration(timeout, method, isSimulated)`; 4.x: its nested kinds. Timeout in seconds, 0 = none. */
open class DiscoveryConfiguration(
    val timeout: Int = 0,
    val discoveryMethod: DiscoveryMethod,
    val isSimulated: Boolean = false,
) {
    class BluetoothDiscoveryConfiguration(timeout: Int = 0, isSimulated: Boolean) :
        DiscoveryConfiguration(timeout, DiscoveryMethod.BLUETOOTH_SCAN, isSimulated)
}

sealed class ConnectionConfiguration(val locationId: String?) {
    class BluetoothConnectionConfiguration @JvmOverloads constructor(
        locationId: String,
        val autoReconnectOnUnexpectedDisconnect: Boolean = false,
        val bluetoothReaderListener: ReaderListener? = null,
    ) : ConnectionConfiguration(locationId)
    class UsbConnectionConfiguration(locationId: String) : ConnectionConfiguration(locationId)
    class LocalMobileConnectionConfiguration(locationId: String) : ConnectionConfiguration(locationId)
    class InternetConnectionConfiguration(
        val failIfInUse: Boolean = false,
        val internetReaderListener: InternetReaderListener? = null,
    ) : ConnectionConfiguration(null)
}

/** A card reader. The stand-in's readers are simulated devices (see Terminal). */
class Reader internal constructor(
    val id: String?,
    val serialNumber: String,
    batteryLevel: Float?,
    internal val discoveryMethod: DiscoveryMethod,
) {
    var batteryLevel: Float? = batteryLevel
        internal set

    override fun toString() = "Reader(serialNumber=$serialNumber, id=$id, batteryLevel=$batteryLevel)"
}

class PaymentIntent internal constructor(
    val id: String,
    val amount: Long,
    val currency: String?,
    internal val status: String,
    internal val clientSecret: String,
    /** Card number read by the reader in collectPaymentMethod; null before. */
    internal val collectedCard: String? = null,
) {
    override fun toString() = "PaymentIntent(id=$id, amount=$amount, currency=$currency, status=$status)"
}

/** 2.x collection options; the defaults are all the programs use. */
class CollectConfiguration private constructor() {
    class Builder {
        fun build() = CollectConfiguration()
    }
}

enum class SimulateReaderUpdate { NONE, UPDATE_AVAILABLE, REQUIRED, RANDOM }

class SimulatedCard(val testCardNumber: String)

/** How the simulated reader behaves: software update on connect, card presented, tip (ignored: no tipping configured). */
class SimulatorConfiguration @JvmOverloads constructor(
    val update: SimulateReaderUpdate = SimulateReaderUpdate.NONE,
    val simulatedCard: SimulatedCard = SimulatedCard("4242424242424242"),
    val simulatedTipAmount: Long? = null,
)

class ReaderSoftwareUpdate internal constructor(val version: String, val isRequired: Boolean) {
    override fun toString() = "ReaderSoftwareUpdate(version=$version, required=$isRequired)"
}

class ReaderInputOptions internal constructor(val options: List<ReaderInputOption>) {
    enum class ReaderInputOption { SWIPE, INSERT, TAP }

    override fun toString() = options.joinToString(" / ") { it.name.lowercase().replaceFirstChar(Char::uppercase) }
}

enum class ReaderDisplayMessage { RETRY_CARD, INSERT_CARD, INSERT_OR_SWIPE_CARD, SWIPE_CARD, REMOVE_CARD }

enum class ReaderEvent { CARD_INSERTED, CARD_REMOVED }

enum class BatteryStatus { UNKNOWN, CRITICAL, LOW, NOMINAL }

enum class ConnectionStatus { NOT_CONNECTED, CONNECTING, CONNECTED }

enum class PaymentStatus { NOT_READY, READY, WAITING_FOR_INPUT, PROCESSING }

enum class DisconnectReason { UNKNOWN, DISCONNECT_REQUESTED }

class ConnectionTokenException @JvmOverloads constructor(message: String, cause: Throwable? = null) :
    Exception(message, cause)

class TerminalException @JvmOverloads constructor(
    val errorCode: TerminalErrorCode,
    val errorMessage: String,
    cause: Throwable? = null,
) : Exception(errorMessage, cause) {
    enum class TerminalErrorCode {
        CANCELED,
        BLUETOOTH_SCAN_TIMED_OUT,
        DECLINED_BY_STRIPE_API,
        NOT_CONNECTED_TO_READER,
        ALREADY_CONNECTED_TO_READER,
        CONNECTION_TOKEN_PROVIDER_ERROR,
        INVALID_CLIENT_SECRET,
        STRIPE_API_CONNECTION_ERROR,
        STRIPE_API_ERROR,
        UNEXPECTED_SDK_ERROR,
    }
}
