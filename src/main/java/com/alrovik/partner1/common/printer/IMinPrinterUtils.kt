package com.alrovik.partner1.common.printer

import android.content.Context
import android.graphics.Bitmap
import com.imin.printerlib.IminPrintUtils

/** Receipts on the built-in printer of iMin devices. */
class IMinPrinterUtils(private val context: Context) {

    private fun print(receipt: ReceiptLines.Receipt) {
        try {
            val printer = IminPrintUtils.getInstance(context)
            printer.initPrinter(IminPrintUtils.PrintConnectType.USB)
            receipt.logo?.let { printer.printSingleBitmap(it) }
            for (line in receipt.lines) {
                printer.setAlignment(line.align)
                printer.setTextSize(if (line.large) 32 else 24)
                printer.setTextStyle(if (line.bold) 1 else 0)
                printer.printText(line.text.trimEnd('\n') + "\n")
            }
            printer.printAndFeedPaper(100)
            printer.partialCut()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun printCardReaderReceipt(
        logo: Bitmap?, rePrintTitle: String?, title: String?, header: String?, header1: String?, address: String?,
        actualAmount: String?, tipAmount: String?, grandTotal: String?, mainContent: String?, please: String?,
        finalDate: String?, footer: String?, footer1: String?,
    ) = print(
        ReceiptLines.cardReader(logo, rePrintTitle, title, header, header1, address, actualAmount, tipAmount,
            grandTotal, mainContent, please, finalDate, footer, footer1)
    )

    fun printMotoReceipt(
        logo: Bitmap?, title: String?, header: String?, header1: String?, address: String?, amount: String?,
        mainContent: String?, dateFinal: String?, please: String?, footer: String?, footer1: String?,
    ) = print(ReceiptLines.moto(logo, title, header, header1, address, amount, mainContent, dateFinal, please, footer, footer1))
}
