/*
 * Sends receipts as raw bytes to a paired Bluetooth receipt printer. connectedPrinter picks the
 * first bonded device whose lowercased name contains either KP-80 constant. print turns the
 * receipt into ESC/POS bytes with ReceiptLines.escPos and writes them over an RFCOMM socket on a
 * background thread.
 */
package com.alrovik.partner1.common.bluetoothprinter

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import com.alrovik.partner1.common.printer.ReceiptLines
import com.alrovik.partner1.common.printer.ReceiptPrinter
import com.alrovik.partner1.utils.Constants
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executors

/**
 * Receipts on a paired Bluetooth receipt printer (KP-80): ESC/POS over the serial port profile.
 */
@SuppressLint("MissingPermission")
class BluetoothPrinter(private val context: Context) : ReceiptPrinter {
    /**
     * A single worker thread, so prints run one after another in the order requested and never
     * block the caller.
     */
    private val executor = Executors.newSingleThreadExecutor()

    private fun adapter(): BluetoothAdapter? =
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter

    /** The paired KP-80 printer, or null when none is paired (or Bluetooth is off). */
    val connectedPrinter: BluetoothDevice?
        get() = try {
            // The chain yields null when there is no adapter or Bluetooth is disabled.
            adapter()?.takeIf { it.isEnabled }?.bondedDevices?.firstOrNull {
                val name = (it.name ?: "").lowercase(Locale.getDefault())
                name.contains(Constants.KP_80) || name.contains(Constants.KP80)
            }
        } catch (e: SecurityException) {
            // Without Bluetooth permission, reading the bonded devices throws SecurityException,
            // which is reported here as no printer.
            null
        }

    override fun print(receipt: ReceiptLines.Receipt) {
        // With no paired printer, nothing is printed and nothing is reported to the caller.
        val device = connectedPrinter ?: return
        executor.execute {
            try {
                // use closes the socket after the write, and also when connect or write throws.
                // Errors are only printed.
                device.createRfcommSocketToServiceRecord(SPP_UUID).use { socket ->
                    socket.connect()
                    socket.outputStream.write(ReceiptLines.escPos(receipt))
                    socket.outputStream.flush()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /** The serial port profile that receipt printers offer. */
        val SPP_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
    }
}
