/*
 * Prints receipt lines on the terminal's built-in printer through PosApiHelper, setting the
 * alignment and a 32 or 24 font on each line.
 */
package com.alrovik.partner1.common.printer

import vpos.apipackage.PosApiHelper

/**
 * Receipts on the built-in printer of CS20 / CS30 terminals, through the terminal's POS API.
 */
class CS20PrintHelper : ReceiptPrinter {
    private val posApiHelper = PosApiHelper.getInstance()

    override fun print(receipt: ReceiptLines.Receipt) {
        try {
            posApiHelper.PrintInit(2, 24, 24, 0)
            receipt.logo?.let { posApiHelper.PrintBmp(it) }
            for (line in receipt.lines) {
                // ReceiptLines.LEFT and CENTER are passed through unchanged.
                posApiHelper.PrintSetAlign(line.align)
                posApiHelper.PrintSetFont(if (line.large) 32 else 24, if (line.large) 32 else 24, if (line.bold) 1 else 0)
                posApiHelper.PrintStr(line.text.trimEnd('\n') + "\n")
            }
            posApiHelper.PrintStr("\n\n\n")
            posApiHelper.PrintStart()
        } catch (e: Exception) {
            // Any failure is only printed, so the caller gets no signal that printing failed.
            e.printStackTrace()
        }
    }
}
