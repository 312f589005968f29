package com.alrovik.partner1.common.printer

import android.content.Context
import android.graphics.Bitmap
import com.alrovik.partner1.utils.ToastUtils

/**
 * Receipts on the built-in printer of Sunmi devices, through the printer service AidlUtil binds.
 */
class SunmiPrinter(private val context: Context) {
    private val aidlUtil = AidlUtil()

    init {
        if (!aidlUtil.isConnect()) aidlUtil.connectPrinterService(context)
    }

    private fun print(receipt: ReceiptLines.Receipt) {
        if (!aidlUtil.printReceipt(receipt)) ToastUtils.makeToast(context, "Printer is not connected")
    }

    fun printCardReaderReceipt(
        logo: Bitmap?, rePrintTitle: String?, title: String?, header: String?, header1: String?, address: String?,
        actualAmount: String?, tipAmount: String?, grandTotal: String?, mainContent: String?, please: String?,
        finalDate: String?, footer: String?, footer1: String?,
    ) = print(
        ReceiptLines.cardReader(logo, rePrintTitle, title, header, header1, address, actualAmount, tipAmount,
            grandTotal, mainContent, please, finalDate, footer, footer1)
    )

    fun printMotoReceiptAidlUtil(
        logo: Bitmap?, title: String?, header: String?, header1: String?, address: String?, amount: String?,
        mainContent: String?, dateFinal: String?, please: String?, footer: String?, footer1: String?,
    ) = print(ReceiptLines.moto(logo, title, header, header1, address, amount, mainContent, dateFinal, please, footer, footer1))
}
