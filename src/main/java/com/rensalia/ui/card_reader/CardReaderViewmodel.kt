/*
 * Finds physical Bluetooth card readers through the Stripe Terminal singleton and connects to the
 * first one found. Discovery starts when the view model is created, and each update replaces the
 * published reader list. When no reader is connected and no attempt is pending, the update hands
 * its first reader to connectToReader. The isConnecting flag is set before an attempt and cleared
 * by its success or failure callback, so no second attempt overlaps it. Failures are logged and
 * shown as toasts, and clearing the view model cancels discovery.
 */
package com.rensalia.ui.card_reader

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.stripe.stripeterminal.Terminal
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.Cancelable
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.callable.MobileReaderListener
import com.stripe.stripeterminal.external.callable.ReaderCallback
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderDisplayMessage
import com.stripe.stripeterminal.external.models.ReaderInputOptions
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate
import com.stripe.stripeterminal.external.models.TerminalException
import com.rensalia.utils.showToast
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CardReaderViewmodel @Inject constructor(
    @ApplicationContext val context: Context,
) : ViewModel() {

    /**
     * Written only by discovery updates; the screen sees the read-only view below.
     */
    private val _discoveredReaders = MutableStateFlow<List<Reader>>(emptyList())
    val discoveredReaders: StateFlow<List<Reader>> = _discoveredReaders
    /**
     * Each startDiscovery call overwrites this handle, so stopDiscovery can cancel only the newest
     * discovery.
     */
    private var discoverCancelable: Cancelable? = null
    @Volatile
    private var isConnecting = false

    init {
        startDiscovery()
    }

    fun startDiscovery() {
        // Simulation is turned off, so only real readers are reported.
        val config = DiscoveryConfiguration.BluetoothDiscoveryConfiguration(0, isSimulated = false)

        discoverCancelable = Terminal.getInstance().discoverReaders(
            config,
            object : DiscoveryListener {
                override fun onUpdateDiscoveredReaders(readers: List<Reader>) {
                    // Each update replaces the whole list rather than merging it, so a reader
                    // missing from a later update disappears from the screen.
                    _discoveredReaders.value = readers
                    // An update that holds at least one reader starts a connection to the first
                    // reader in the list, unless a connection is under way or already made.
                    // An empty update connects nothing.
                    if (!isConnecting && Terminal.getInstance().connectedReader == null) {
                        readers.firstOrNull()?.let {
                            // Set before connecting so that updates arriving before the connect
                            // callback start no second attempt.
                            isConnecting = true
                            connectToReader(it, "tml_LOCATION_ID_PLACEHOLDER")
                        }
                    }
                    Log.e("Stripe", "onUpdateDiscoveredReaders: $readers", )
                }
            },
            object : Callback {
                override fun onSuccess() {
                    Log.e("Stripe", "Discovery started successfully")
                }

                override fun onFailure(e: TerminalException) {
                    // viewModelScope launches on the main dispatcher, so the toast is shown on the
                    // main thread whichever thread reports the failure.
                    viewModelScope.launch {
                        context.showToast(e.message)
                    }
                    Log.e("Stripe", "Discovery failed: ${e.message}", e)
                }
            }
        )
    }

    /**
     * Cancels discovery so the Terminal listener does not keep updating a cleared view model.
     */
    override fun onCleared() {
        super.onCleared()
        stopDiscovery()
    }

    fun stopDiscovery() {
        discoverCancelable?.cancel(object : Callback {
            override fun onSuccess() {
                Log.e("Stripe", "onSuccess: Disconnect")
            }

            override fun onFailure(e: TerminalException) {
                Log.e("Stripe", "onFailure: ", e)
            }

        })
    }


    fun connectToReader(
        reader: Reader,
        locationId: String
    ) {
        // Listener for reader software updates and other events; it is passed to the connection
        val listener = object : MobileReaderListener {
            override fun onReportReaderSoftwareUpdateProgress(progress: Float) {
                // Converts the fraction to a whole percent by truncating: 0.456 becomes 45.6 and
                // then 45.
                val percentProgress: Int = (100 * progress).toInt()
                Log.e("Stripe", "Update progress: $percentProgress")
            }

            override fun onFinishInstallingUpdate(update: ReaderSoftwareUpdate?, e: TerminalException?) {
                if (e != null) {
                    Log.e("Stripe", "Update failed: ${e.message}")
                } else {
                    Log.e("Stripe", "Update complete")
                }
            }

            override fun onRequestReaderInput(inputOptions: ReaderInputOptions) {
                Log.e("Stripe", "Request reader input: $inputOptions")
            }

            override fun onRequestReaderDisplayMessage(message: ReaderDisplayMessage) {
                Log.e("Stripe", "Reader display message: $message")
            }
        }
        val connectionConfig = ConnectionConfiguration.BluetoothConnectionConfiguration(
            locationId,
            true,
            listener
        )

        // Connect to the reader
        Terminal.getInstance().connectReader(
            reader,
            connectionConfig,
            object : ReaderCallback {
                override fun onSuccess(reader: Reader) {
                    // Clearing the flag lets later updates run their check again; with a reader
                    // now connected, they still start nothing.
                    isConnecting = false
                    // batteryLevel is scaled by 100 for the log; if the reader reports no level,
                    // the safe call yields null and the log shows null.
                    Log.e("Stripe", "Reader connected: ${ (reader.batteryLevel)?.times(
                        100
                    )}")
                }

                override fun onFailure(e: TerminalException) {
                    // Also cleared on failure, so the next discovery update that still lists a
                    // reader retries with its first entry.
                    isConnecting = false
                    viewModelScope.launch {
                        context.showToast(e.message)
                    }
                    Log.e("Stripe", "Failed to connect: ${e.message}", e)
                }
            }
        )
    }

}
