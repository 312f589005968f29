package com.alrovik.partner1.common.printer

import android.graphics.Bitmap

/**
 * A device printer of the receipts ReceiptLines lays out: each printer class prints the lines on its
 * own device (print), the card reader and MOTO receipts are laid out here once for all of them.
 */
interface ReceiptPrinter {
    fun print(receipt: ReceiptLines.Receipt)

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
