/*
 * Prints receipt lines on the device's built-in printer through IminPrintUtils, which is set up
 * over USB at every print.
 */
package com.alrovik.partner1.common.printer

import android.content.Context
import android.graphics.Bitmap
import com.imin.printerlib.IminPrintUtils

/** Receipts on the built-in printer of iMin devices. */
class IMinPrinterUtils(private val context: Context) : ReceiptPrinter {

    override fun print(receipt: ReceiptLines.Receipt) {
        try {
            val printer = IminPrintUtils.getInstance(context)
            printer.initPrinter(IminPrintUtils.PrintConnectType.USB)
            receipt.logo?.let { printer.printSingleBitmap(it) }
            for (line in receipt.lines) {
                printer.setAlignment(line.align)
                // Large lines use size 32 and all others use 24. Bold maps to text style 1.
                printer.setTextSize(if (line.large) 32 else 24)
                printer.setTextStyle(if (line.bold) 1 else 0)
                printer.printText(line.text.trimEnd('\n') + "\n")
            }
            printer.printAndFeedPaper(100)
            printer.partialCut()
        } catch (e: Exception) {
            // Errors are only printed, so a failed print gives the caller no signal.
            e.printStackTrace()
        }
    }
}
