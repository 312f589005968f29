/*
 * Stand-in for the callback interfaces of Stripe Terminal's Android SDK
 * (com.stripe.stripeterminal.external.callable), in both forms the programs use: 2.x
 * (BluetoothReaderListener, UsbReaderListener, ReaderListener) and 4.x (MobileReaderListener,
 * InternetReaderListener). Only the members the programs call or implement.
 */
package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.BatteryStatus
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.ConnectionTokenException
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentStatus
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderDisplayMessage
import com.stripe.stripeterminal.external.models.ReaderEvent
import com.stripe.stripeterminal.external.models.ReaderInputOptions
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate
import com.stripe.stripeterminal.external.models.TerminalException

interface Callback {
    fun onSuccess()
    fun onFailure(e: TerminalException)
}

interface ReaderCallback {
    fun onSuccess(reader: Reader)
    fun onFailure(e: TerminalException)
}

interface PaymentIntentCallback {
    fun onSuccess(paymentIntent: PaymentIntent)
    fun onFailure(e: TerminalException)
}

/** A running operation (discovery, collection) that can be stopped; the callback tells how it went. */
interface Cancelable {
    fun cancel(callback: Callback)
}

interface ConnectionTokenCallback {
    fun onSuccess(token: String)
    fun onFailure(e: ConnectionTokenException)
}

/** The app fetches a connection token from its own backend. */
interface ConnectionTokenProvider {
    fun fetchConnectionToken(callback: ConnectionTokenCallback)
}

fun interface DiscoveryListener {
    fun onUpdateDiscoveredReaders(readers: List<Reader>)
}

interface TerminalListener {
    fun onConnectionStatusChange(status: ConnectionStatus) {}
    fun onPaymentStatusChange(status: PaymentStatus) {}
}

/** Events of a connected reader: input requests, messages, software updates, battery. */
interface ReaderListener {
    fun onRequestReaderInput(options: ReaderInputOptions) {}
    fun onRequestReaderDisplayMessage(message: ReaderDisplayMessage) {}
    fun onReportReaderEvent(event: ReaderEvent) {}
    fun onReportAvailableUpdate(update: ReaderSoftwareUpdate) {}
    fun onStartInstallingUpdate(update: ReaderSoftwareUpdate, cancelable: Cancelable) {}
    fun onReportReaderSoftwareUpdateProgress(progress: Float) {}
    fun onFinishInstallingUpdate(update: ReaderSoftwareUpdate?, e: TerminalException?) {}
    fun onBatteryLevelUpdate(batteryLevel: Float, batteryStatus: BatteryStatus, isCharging: Boolean) {}
    fun onReportLowBatteryWarning() {}
}

interface BluetoothReaderListener : ReaderListener

interface UsbReaderListener : ReaderListener

interface MobileReaderListener : ReaderListener

interface InternetReaderListener {
    fun onDisconnect(reason: DisconnectReason) {}
}
