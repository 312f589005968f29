package com.alrovik.partner1.common.printer

import android.graphics.Bitmap
import vpos.apipackage.PosApiHelper

/**
 * Receipts on the built-in printer of CS20 / CS30 terminals, through the terminal's POS API.
 */
class CS20PrintHelper {
    private val posApiHelper = PosApiHelper.getInstance()

    private fun print(receipt: ReceiptLines.Receipt) {
        try {
            posApiHelper.PrintInit(2, 24, 24, 0)
            receipt.logo?.let { posApiHelper.PrintBmp(it) }
            for (line in receipt.lines) {
                posApiHelper.PrintSetAlign(line.align)
                posApiHelper.PrintSetFont(if (line.large) 32 else 24, if (line.large) 32 else 24, if (line.bold) 1 else 0)
                posApiHelper.PrintStr(line.text.trimEnd('\n') + "\n")
            }
            posApiHelper.PrintStr("\n\n\n")
            posApiHelper.PrintStart()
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
