/*
 * Binds to the device's built-in printer service and sends receipt lines to it. The binder and the
 * bound flag live in the companion object, so every instance shares one connection.
 * connectPrinterService starts binding, connService stores the binder when it arrives and clears
 * it when it is lost, and printReceipt needs that binder to be present.
 */
package com.alrovik.partner1.common.printer

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.os.IBinder
import com.alrovik.partner1.utils.LogUtils
import woyou.aidlservice.jiuiv5.IWoyouService

/**
 * Binds the built-in printer service of Sunmi devices. The connection is shared by every instance,
 * so a new AidlUtil sees whether an earlier one is already connected.
 */
class AidlUtil {
    /**
     * True only once onServiceConnected has stored the binder, not merely after bindService was
     * called.
     */
    fun isConnect(): Boolean = woyouService != null

    fun connectPrinterService(context: Context) {
        val intent = Intent().setPackage(SERVICE_PACKAGE).setAction(SERVICE_ACTION)
        try {
            // Bound on the application context, so the binding is not tied to the calling screen.
            context.applicationContext.bindService(intent, connService, Context.BIND_AUTO_CREATE)
            bound = true
        } catch (e: Exception) {
            LogUtils.e("Sunmi printer service: " + e.message)
        }
    }

    /**
     * Does nothing unless connectPrinterService got as far as setting bound.
     */
    fun disconnectPrinterService(context: Context) {
        if (bound) {
            context.applicationContext.unbindService(connService)
            bound = false
            woyouService = null
        }
    }

    /** Prints the lines of a receipt; false when no printer service is bound. */
    fun printReceipt(receipt: ReceiptLines.Receipt): Boolean {
        // The binder arrives later through onServiceConnected, so a print straight after
        // connecting returns false until it does.
        val service = woyouService ?: return false
        val size = SizeSunmiPrinter()
        val alignment = AlignmentSunmiPrinter()
        service.printerInit(null)
        receipt.logo?.let { logo: Bitmap ->
            service.setAlignment(alignment.CENTER, null)
            service.printBitmap(logo, null)
            service.lineWrap(1, null)
        }
        for (line in receipt.lines) {
            // Any alignment other than LEFT prints centred.
            service.setAlignment(if (line.align == ReceiptLines.LEFT) alignment.LEFT else alignment.CENTER, null)
            // Trailing newlines are trimmed and exactly one is added, so "Total\n\n" prints as a
            // single line.
            service.printTextWithFont(line.text.trimEnd('\n') + "\n", "", if (line.large) size.SIZE1 else size.SIZE0 - 6, null)
        }
        service.lineWrap(3, null)
        service.cutPaper(null)
        return true
    }

    companion object {
        const val SERVICE_PACKAGE = "woyou.aidlservice.jiuiv5"
        const val SERVICE_ACTION = "woyou.aidlservice.jiuiv5.IWoyouService"

        /**
         * Volatile because the binder is written from the connection callbacks and read by
         * whichever thread prints.
         */
        @Volatile
        private var woyouService: IWoyouService? = null

        @Volatile
        private var bound = false

        private val connService = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                woyouService = IWoyouService.Stub.asInterface(service)
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                woyouService = null
            }
        }
    }
}
