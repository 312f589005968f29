/*
 * Prints receipts through AidlUtil and starts the shared service binding on construction if it is
 * not already up. A print made before the binder arrives shows "Printer is not connected".
 */
package com.alrovik.partner1.common.printer

import android.content.Context
import android.graphics.Bitmap
import com.alrovik.partner1.utils.ToastUtils

/**
 * Receipts on the built-in printer of Sunmi devices, through the printer service AidlUtil binds.
 */
class SunmiPrinter(private val context: Context) : ReceiptPrinter {
    private val aidlUtil = AidlUtil()

    init {
        // The connection is shared, so later instances skip binding once the service is connected.
        if (!aidlUtil.isConnect()) aidlUtil.connectPrinterService(context)
    }

    override fun print(receipt: ReceiptLines.Receipt) {
        if (!aidlUtil.printReceipt(receipt)) ToastUtils.makeToast(context, "Printer is not connected")
    }

    /**
     * Delegates unchanged to the interface's printMotoReceipt.
     */
    fun printMotoReceiptAidlUtil(
        logo: Bitmap?, title: String?, header: String?, header1: String?, address: String?, amount: String?,
        mainContent: String?, dateFinal: String?, please: String?, footer: String?, footer1: String?,
    ) = printMotoReceipt(logo, title, header, header1, address, amount, mainContent, dateFinal, please, footer, footer1)
}
