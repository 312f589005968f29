/*
 * Stand-in for Stripe Terminal's Android SDK entry point (com.stripe.stripeterminal.Terminal): the
 * card reader is a simulated device and Stripe's servers are the backend stand-in (stubs.stripe.StripeApi).
 * One class serves the 2.x calls of com.alrovik.partner1 (connectBluetoothReader / connectUsbReader /
 * connectLocalMobileReader, collectPaymentMethod with a CollectConfiguration, processPayment) and the
 * 4.x calls of com.rensalia (connectReader with a ConnectionConfiguration).
 *
 * The simulated reader: discovery finds one reader of the kind asked for (whether or not a simulated
 * one was asked for: no real device can be found here); connecting fetches a connection token through
 * the app's own ConnectionTokenProvider and reports the battery; collecting asks the reader's listener
 * for input and reads the SimulatorConfiguration's test card; processing confirms the payment intent
 * with that card at the Stripe stand-in, whose answer (e.g. a decline) is passed on. Callbacks arrive
 * on the reader's own thread, as the real SDK calls back off the main thread.
 */
package com.stripe.stripeterminal

import android.content.Context
import android.util.Log
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.Cancelable
import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.callable.InternetReaderListener
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.callable.ReaderCallback
import com.stripe.stripeterminal.external.callable.ReaderListener
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.BatteryStatus
import com.stripe.stripeterminal.external.models.CollectConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.ConnectionTokenException
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.DiscoveryMethod
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentStatus
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderDisplayMessage
import com.stripe.stripeterminal.external.models.ReaderEvent
import com.stripe.stripeterminal.external.models.ReaderInputOptions
import com.stripe.stripeterminal.external.models.ReaderInputOptions.ReaderInputOption
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate
import com.stripe.stripeterminal.external.models.SimulateReaderUpdate
import com.stripe.stripeterminal.external.models.SimulatorConfiguration
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.external.models.TerminalException.TerminalErrorCode
import com.stripe.stripeterminal.log.LogLevel
import java.io.IOException
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject
import stubs.stripe.StripeApi

/**
 * Each public call only queues work on one single-threaded scheduled executor, so the reader,
 * discovery, token and status state changes only on that thread, and the listener and callback
 * calls made from that work run there too. A caller discovers a reader, then connects it, which
 * fetches and caches the connection token and ends the running discovery. It then collects a
 * payment method, whose returned intent carries the test card, and passes that returned intent to
 * processPayment, which confirms it at StripeApi. A connection lasts until disconnectReader; a
 * second connect before then fails with ALREADY_CONNECTED_TO_READER. Each status setter reports
 * every assignment to the current TerminalListener.
 */
class Terminal private constructor(
    private var tokenProvider: ConnectionTokenProvider,
    private var listener: TerminalListener,
    private val logLevel: LogLevel,
) {
    companion object {
        private const val TAG = "StripeTerminal"
        private const val PRESENT_CARD_MS = 800L
        private var instance: Terminal? = null

        /** A second call keeps the reader state and takes the new token provider and listener. */
        @JvmStatic
        @Synchronized
        fun initTerminal(
            context: Context,
            logLevel: LogLevel,
            tokenProvider: ConnectionTokenProvider,
            listener: TerminalListener,
        ) {
            val current = instance
            if (current == null) {
                instance = Terminal(tokenProvider, listener, logLevel)
            } else {
                current.tokenProvider = tokenProvider
                current.listener = listener
            }
        }

        @JvmStatic
        @Synchronized
        fun isInitialized(): Boolean = instance != null

        @JvmStatic
        @Synchronized
        fun getInstance(): Terminal =
            instance ?: throw IllegalStateException("initTerminal must be called before getInstance")
    }

    private val worker = Executors.newSingleThreadScheduledExecutor { r ->
        Thread(r, "simulated-card-reader").apply { isDaemon = true }
    }

    /** One simulated device per kind, kept so that its battery level carries over between connections. */
    private val devices = HashMap<DiscoveryMethod, Reader>()
    private var discovery: Discovery? = null
    private var readerListener: ReaderListener? = null
    private var internetListener: InternetReaderListener? = null
    private var connectionToken: String? = null

    @Volatile
    var connectedReader: Reader? = null
        private set

    var connectionStatus = ConnectionStatus.NOT_CONNECTED
        private set(value) {
            field = value
            listener.onConnectionStatusChange(value)
        }

    var paymentStatus = PaymentStatus.NOT_READY
        private set(value) {
            field = value
            listener.onPaymentStatusChange(value)
        }

    var simulatorConfiguration = SimulatorConfiguration()

    fun setTerminalListener(listener: TerminalListener) {
        this.listener = listener
    }

    // ---- discovery ----

    private inner class Discovery(
        private val config: DiscoveryConfiguration,
        private val discoveryListener: DiscoveryListener,
        private val callback: Callback,
    ) : Cancelable {
        private val done = AtomicBoolean(false)
        private var found: ScheduledFuture<*>? = null
        private var timeout: ScheduledFuture<*>? = null

        fun start() {
            log(LogLevel.INFO, "discovering ${config.discoveryMethod} readers")
            found = worker.schedule({
                if (!done.get()) discoveryListener.onUpdateDiscoveredReaders(listOf(device(config.discoveryMethod)))
            }, 300, TimeUnit.MILLISECONDS)
            if (config.timeout > 0) {
                timeout = worker.schedule({
                    finish(TerminalException(TerminalErrorCode.BLUETOOTH_SCAN_TIMED_OUT, "Discovery timed out"))
                }, config.timeout.toLong(), TimeUnit.SECONDS)
            }
        }

        /** Ends the discovery once: with success (null) or the given failure. */
        fun finish(failure: TerminalException?): Boolean {
            if (!done.compareAndSet(false, true)) return false
            found?.cancel(false)
            timeout?.cancel(false)
            if (discovery === this) discovery = null
            if (failure == null) callback.onSuccess() else callback.onFailure(failure)
            return true
        }

        override fun cancel(callback: Callback) {
            worker.execute {
                finish(TerminalException(TerminalErrorCode.CANCELED, "Discovery was canceled"))
                callback.onSuccess()
            }
        }
    }

    fun discoverReaders(config: DiscoveryConfiguration, discoveryListener: DiscoveryListener, callback: Callback): Cancelable {
        val d = Discovery(config, discoveryListener, callback)
        worker.execute {
            discovery?.finish(TerminalException(TerminalErrorCode.CANCELED, "A new discovery was started"))
            discovery = d
            d.start()
        }
        return d
    }

    private fun device(method: DiscoveryMethod): Reader = devices.getOrPut(method) {
        when (method) {
            DiscoveryMethod.BLUETOOTH_SCAN -> Reader("tmr_sim_bt_0001", "SIM-BT-0001", 0.86f, method)
            DiscoveryMethod.USB -> Reader("tmr_sim_usb_0001", "SIM-USB-0001", 1.0f, method)
            // Tap to pay runs on this device: no reader battery of its own.
            DiscoveryMethod.LOCAL_MOBILE -> Reader("tmr_sim_ttp_0001", "SIM-TTP-0001", null, method)
        }
    }

    // ---- connection ----

    fun connectBluetoothReader(
        reader: Reader,
        config: ConnectionConfiguration.BluetoothConnectionConfiguration,
        listener: ReaderListener,
        connectionCallback: ReaderCallback,
    ) = connect(reader, listener, null, connectionCallback)

    /**
     * This stub ignores the configuration here, as it does in connectBluetoothReader and
     * connectLocalMobileReader; the SDK uses the configuration's location id when it connects the
     * reader.
     */
    fun connectUsbReader(
        reader: Reader,
        config: ConnectionConfiguration.UsbConnectionConfiguration,
        listener: ReaderListener,
        connectionCallback: ReaderCallback,
    ) = connect(reader, listener, null, connectionCallback)

    fun connectLocalMobileReader(
        reader: Reader,
        config: ConnectionConfiguration.LocalMobileConnectionConfiguration,
        connectionCallback: ReaderCallback,
    ) = connect(reader, null, null, connectionCallback)

    fun connectReader(reader: Reader, config: ConnectionConfiguration, connectionCallback: ReaderCallback) =
        connect(
            reader,
            (config as? ConnectionConfiguration.BluetoothConnectionConfiguration)?.bluetoothReaderListener,
            (config as? ConnectionConfiguration.InternetConnectionConfiguration)?.internetReaderListener,
            connectionCallback,
        )

    private fun connect(reader: Reader, readerListener: ReaderListener?, internet: InternetReaderListener?, callback: ReaderCallback) {
        worker.execute {
            if (connectedReader != null) {
                callback.onFailure(TerminalException(TerminalErrorCode.ALREADY_CONNECTED_TO_READER, "Already connected to a reader"))
                return@execute
            }
            // Connecting ends the discovery that found the reader.
            discovery?.finish(null)
            connectionStatus = ConnectionStatus.CONNECTING
            fetchToken(
                onToken = {
                    val update = simulatorConfiguration.update.resolve()
                    if (update == SimulateReaderUpdate.REQUIRED) installUpdate(readerListener)
                    this.readerListener = readerListener
                    this.internetListener = internet
                    connectedReader = reader
                    connectionStatus = ConnectionStatus.CONNECTED
                    paymentStatus = PaymentStatus.READY
                    log(LogLevel.INFO, "connected to ${reader.serialNumber}")
                    callback.onSuccess(reader)
                    reportBattery(reader)
                    if (update == SimulateReaderUpdate.UPDATE_AVAILABLE) {
                        readerListener?.onReportAvailableUpdate(ReaderSoftwareUpdate("2.0.1-sim", isRequired = false))
                    }
                },
                onError = { e ->
                    connectionStatus = ConnectionStatus.NOT_CONNECTED
                    callback.onFailure(e)
                },
            )
        }
    }

    /** RANDOM picks one of the other behaviours for this connection. */
    private fun SimulateReaderUpdate.resolve() =
        if (this == SimulateReaderUpdate.RANDOM) listOf(SimulateReaderUpdate.NONE, SimulateReaderUpdate.UPDATE_AVAILABLE, SimulateReaderUpdate.REQUIRED).random()
        else this

    private fun installUpdate(readerListener: ReaderListener?) {
        val update = ReaderSoftwareUpdate("2.0.1-sim", isRequired = true)
        readerListener?.onStartInstallingUpdate(update, object : Cancelable {
            // A required update can't be skipped.
            override fun cancel(callback: Callback) =
                callback.onFailure(TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR, "A required update can't be canceled"))
        })
        for (step in 1..4) {
            Thread.sleep(100)
            readerListener?.onReportReaderSoftwareUpdateProgress(step / 4f)
        }
        readerListener?.onFinishInstallingUpdate(update, null)
    }

    private fun reportBattery(reader: Reader) {
        val level = reader.batteryLevel ?: return
        val status = when {
            level < 0.05f -> BatteryStatus.CRITICAL
            level < 0.2f -> BatteryStatus.LOW
            else -> BatteryStatus.NOMINAL
        }
        readerListener?.onBatteryLevelUpdate(level, status, false)
        if (status != BatteryStatus.NOMINAL) readerListener?.onReportLowBatteryWarning()
    }

    fun disconnectReader(callback: Callback) {
        worker.execute {
            if (connectedReader == null) {
                callback.onFailure(TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No reader is connected"))
                return@execute
            }
            val internet = internetListener
            connectedReader = null
            readerListener = null
            internetListener = null
            connectionToken = null
            paymentStatus = PaymentStatus.NOT_READY
            connectionStatus = ConnectionStatus.NOT_CONNECTED
            internet?.onDisconnect(DisconnectReason.DISCONNECT_REQUESTED)
            callback.onSuccess()
        }
    }

    /** Asks the app's ConnectionTokenProvider for a token (once per connection); runs onToken on the reader thread. */
    private fun fetchToken(onToken: (String) -> Unit, onError: (TerminalException) -> Unit) {
        connectionToken?.let { return onToken(it) }
        val answered = AtomicBoolean(false)
        try {
            tokenProvider.fetchConnectionToken(object : ConnectionTokenCallback {
                override fun onSuccess(token: String) {
                    if (answered.compareAndSet(false, true)) worker.execute {
                        connectionToken = token
                        onToken(token)
                    }
                }

                override fun onFailure(e: ConnectionTokenException) {
                    if (answered.compareAndSet(false, true)) worker.execute {
                        onError(TerminalException(TerminalErrorCode.CONNECTION_TOKEN_PROVIDER_ERROR, e.message ?: "No connection token", e))
                    }
                }
            })
        } catch (e: Exception) {
            if (answered.compareAndSet(false, true)) {
                onError(TerminalException(TerminalErrorCode.CONNECTION_TOKEN_PROVIDER_ERROR, e.message ?: "No connection token", e))
            }
        }
    }

    // ---- payments ----

    fun retrievePaymentIntent(clientSecret: String, callback: PaymentIntentCallback) {
        worker.execute {
            val id = StripeApi.intentIdOf(clientSecret)
            if (id == null) {
                callback.onFailure(TerminalException(TerminalErrorCode.INVALID_CLIENT_SECRET, "Invalid client secret"))
                return@execute
            }
            fetchToken(
                onToken = { token ->
                    api(callback) { parseIntent(StripeApi.get("v1/payment_intents/$id", mapOf("client_secret" to clientSecret), token), clientSecret) }
                },
                onError = callback::onFailure,
            )
        }
    }

    /**
     * This stub ignores config; in the SDK its options change how collection runs, such as
     * skipping the tip screen.
     */
    fun collectPaymentMethod(paymentIntent: PaymentIntent, callback: PaymentIntentCallback, config: CollectConfiguration): Cancelable {
        val done = AtomicBoolean(false)
        var presented: ScheduledFuture<*>? = null
        worker.execute {
            val reader = connectedReader
            val failure = when {
                reader == null -> TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No reader is connected")
                paymentIntent.status in setOf("succeeded", "canceled", "requires_capture") ->
                    TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR, "PaymentIntent ${paymentIntent.id} is ${paymentIntent.status}")
                else -> null
            }
            if (failure != null) {
                if (done.compareAndSet(false, true)) callback.onFailure(failure)
                return@execute
            }
            val tap = reader!!.discoveryMethod == DiscoveryMethod.LOCAL_MOBILE
            paymentStatus = PaymentStatus.WAITING_FOR_INPUT
            readerListener?.onRequestReaderInput(
                ReaderInputOptions(if (tap) listOf(ReaderInputOption.TAP) else listOf(ReaderInputOption.INSERT, ReaderInputOption.SWIPE, ReaderInputOption.TAP))
            )
            presented = worker.schedule({
                if (!done.compareAndSet(false, true)) return@schedule
                if (!tap) readerListener?.onReportReaderEvent(ReaderEvent.CARD_INSERTED)
                readerListener?.onRequestReaderDisplayMessage(ReaderDisplayMessage.REMOVE_CARD)
                if (!tap) readerListener?.onReportReaderEvent(ReaderEvent.CARD_REMOVED)
                // Each card read costs the simulated reader a little battery.
                reader.batteryLevel?.let { reader.batteryLevel = (it - 0.005f).coerceAtLeast(0f); reportBattery(reader) }
                paymentStatus = PaymentStatus.READY
                callback.onSuccess(
                    PaymentIntent(paymentIntent.id, paymentIntent.amount, paymentIntent.currency, "requires_confirmation",
                        paymentIntent.clientSecret, simulatorConfiguration.simulatedCard.testCardNumber)
                )
            }, PRESENT_CARD_MS, TimeUnit.MILLISECONDS)
        }
        return object : Cancelable {
            override fun cancel(cancelCallback: Callback) {
                worker.execute {
                    if (done.compareAndSet(false, true)) {
                        presented?.cancel(false)
                        paymentStatus = PaymentStatus.READY
                        callback.onFailure(TerminalException(TerminalErrorCode.CANCELED, "collectPaymentMethod was canceled"))
                        cancelCallback.onSuccess()
                    } else {
                        cancelCallback.onFailure(TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR, "Nothing to cancel: collection has ended"))
                    }
                }
            }
        }
    }

    fun processPayment(paymentIntent: PaymentIntent, callback: PaymentIntentCallback) {
        worker.execute {
            val card = paymentIntent.collectedCard
            when {
                connectedReader == null -> callback.onFailure(TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No reader is connected"))
                card == null -> callback.onFailure(TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR, "No payment method collected for ${paymentIntent.id}"))
                else -> fetchToken(
                    onToken = { token ->
                        paymentStatus = PaymentStatus.PROCESSING
                        api(callback) {
                            parseIntent(
                                StripeApi.post(
                                    "v1/payment_intents/${paymentIntent.id}/confirm",
                                    mapOf(
                                        "client_secret" to paymentIntent.clientSecret,
                                        "payment_method_data[type]" to "card_present",
                                        "payment_method_data[card_present][number]" to card,
                                    ),
                                    token,
                                ),
                                paymentIntent.clientSecret,
                            )
                        }
                        paymentStatus = PaymentStatus.READY
                    },
                    onError = callback::onFailure,
                )
            }
        }
    }

    /** Runs a Stripe call and maps its outcome: a 402 is a decline, other answers and network faults are API errors. */
    private fun api(callback: PaymentIntentCallback, call: () -> PaymentIntent) {
        val intent = try {
            call()
        } catch (e: StripeApi.ApiException) {
            val code = if (e.httpStatus == 402) TerminalErrorCode.DECLINED_BY_STRIPE_API else TerminalErrorCode.STRIPE_API_ERROR
            log(LogLevel.ERROR, "Stripe API: ${e.httpStatus} ${e.message}")
            return callback.onFailure(TerminalException(code, e.message ?: "Stripe API error", e))
        } catch (e: IOException) {
            log(LogLevel.ERROR, "Stripe API unreachable: ${e.message}")
            return callback.onFailure(TerminalException(TerminalErrorCode.STRIPE_API_CONNECTION_ERROR, e.message ?: "Stripe API unreachable", e))
        }
        callback.onSuccess(intent)
    }

    private fun parseIntent(json: JSONObject, clientSecret: String) = PaymentIntent(
        id = json.getString("id"),
        amount = json.optLong("amount"),
        currency = json.optString("currency").ifBlank { null },
        status = json.optString("status"),
        clientSecret = json.optString("client_secret").ifBlank { clientSecret },
    )

    private fun log(level: LogLevel, message: String) {
        if (logLevel != LogLevel.NONE && level.ordinal <= logLevel.ordinal) Log.println(if (level == LogLevel.ERROR) Log.ERROR else Log.INFO, TAG, message)
    }
}
