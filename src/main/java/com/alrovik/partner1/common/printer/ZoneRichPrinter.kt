package com.alrovik.partner1.common.printer

import android.content.Context
import android.graphics.Bitmap
import com.alrovik.partner1.utils.LogUtils
import com.zqprintersdk.ZQPrinterSDK
import java.util.concurrent.Executors

/**
 * Receipts on a network (IP) printer: ESC/POS over a socket to port 9100 of the stored printer
 * IP (an address that names its port, "host:port", is dialled as it is). Connecting and printing run in call order on one background thread, so the caller's
 * connectPrinter followed by a print works without blocking the screen.
 */
class ZoneRichPrinter(private val context: Context) : ReceiptPrinter {
    private val zoneRich = ZQPrinterSDK()
    private val executor = Executors.newSingleThreadExecutor()
    @Volatile
    private var connected = false

    fun connectPrinter(ip: String?) {
        executor.execute {
            try {
                if (connected) zoneRich.Prn_Disconnect()
                connected = zoneRich.Prn_Connect(if (ip?.contains(':') == true) ip else "$ip:9100", context) == 0
                if (!connected) LogUtils.e("IP printer: can't connect to $ip")
            } catch (e: Exception) {
                connected = false
                e.printStackTrace()
            }
        }
    }

    override fun print(receipt: ReceiptLines.Receipt) {
        executor.execute {
            try {
                if (!connected) return@execute
                receipt.logo?.let {
                    zoneRich.Prn_SetAlignment(1)
                    zoneRich.Prn_PrintBitmap(it, 0)
                    zoneRich.Prn_PrintText("\n", 0, 0, 0)
                }
                for (line in receipt.lines) {
                    zoneRich.Prn_PrintText(
                        line.text.trimEnd('\n') + "\n", line.align,
                        if (line.bold) 2 else 0, if (line.large) 16 else 0
                    )
                }
                zoneRich.Prn_LineFeed(3)
                zoneRich.Prn_CutPaper()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
