package com.alrovik.partner1.common.printer

import android.graphics.Bitmap
import com.alrovik.partner1.common.Validators

/**
 * The lines of a payment receipt in the order and emphasis the device printers print them
 * (the same layout as ZcsPrintHelper): logo, headers, title, amount in GBP, details, the retain
 * note, date and footers. Each printer class renders these lines on its own device.
 */
object ReceiptLines {
    const val LEFT = 0
    const val CENTER = 1

    data class Line(val text: String, val bold: Boolean = false, val large: Boolean = false, val align: Int = CENTER)

    class Receipt(val logo: Bitmap?, val lines: List<Line>) {
        /** The receipt as plain text, one line each. */
        fun text(): String = lines.joinToString("\n") { it.text.trimEnd('\n') }
    }

    const val RULE = "--------------------------------"

    private fun MutableList<Line>.addIf(text: String?, bold: Boolean = false, large: Boolean = false, align: Int = CENTER) {
        if (!Validators.isNullOrEmpty(text)) add(Line(text!!, bold, large, align))
    }

    private fun gbp(amount: String?) = amount?.replace("£", "")?.replace("\n", "") + " GBP"

    /** A card reader (or cash) receipt: base amount and tip are listed only when a tip is given. */
    fun cardReader(
        logo: Bitmap?, rePrintTitle: String?, title: String?, header: String?, header1: String?, address: String?,
        actualAmount: String?, tipAmount: String?, grandTotal: String?, mainContent: String?, please: String?,
        finalDate: String?, footer: String?, footer1: String?,
    ): Receipt {
        val lines = mutableListOf<Line>()
        lines.addIf(header, bold = true)
        lines.addIf(header1)
        lines.addIf(address)
        lines.addIf(rePrintTitle, bold = true)
        lines.addIf(title, bold = true)
        lines.add(Line(RULE))
        if (!Validators.isNullOrEmpty(tipAmount)) {
            lines.add(Line(gbp(actualAmount)))
            lines.add(Line(gbp(tipAmount)))
        }
        lines.add(Line(gbp(grandTotal), bold = true, large = true))
        lines.addIf(mainContent, align = LEFT)
        if (!Validators.isNullOrEmpty(please)) {
            lines.add(Line("Please Retain Receipt"))
            lines.add(Line("For Your Record"))
        }
        lines.addIf(finalDate)
        lines.add(Line(RULE))
        lines.addIf(footer)
        lines.addIf(footer1)
        return Receipt(logo, lines)
    }

    /** A MOTO / pay-by-link receipt. */
    fun moto(
        logo: Bitmap?, title: String?, header: String?, header1: String?, address: String?, amount: String?,
        mainContent: String?, dateFinal: String?, please: String?, footer: String?, footer1: String?,
    ): Receipt {
        val lines = mutableListOf<Line>()
        lines.addIf(header, bold = true)
        lines.addIf(header1, bold = true)
        lines.addIf(address, bold = true)
        lines.addIf(title, bold = true)
        lines.add(Line(RULE))
        lines.add(Line(gbp(amount), bold = true, large = true))
        lines.addIf(mainContent, align = LEFT)
        lines.addIf(dateFinal)
        if (!Validators.isNullOrEmpty(please)) {
            lines.add(Line("Please Retain Receipt"))
            lines.add(Line("For Your Record"))
        }
        lines.add(Line(RULE))
        lines.addIf(footer)
        lines.addIf(footer1)
        return Receipt(logo, lines)
    }

    /** ESC/POS bytes of a receipt: alignment, bold and double size per line, then feed and cut. */
    fun escPos(receipt: Receipt): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        out.write(byteArrayOf(0x1B, 0x40))
        for (line in receipt.lines) {
            out.write(byteArrayOf(0x1B, 0x61, line.align.toByte()))
            out.write(byteArrayOf(0x1B, 0x45, if (line.bold) 1 else 0))
            out.write(byteArrayOf(0x1D, 0x21, if (line.large) 0x11 else 0x00))
            out.write(line.text.trimEnd('\n').toByteArray(Charsets.UTF_8))
            out.write('\n'.code)
        }
        out.write(byteArrayOf(0x1B, 0x64, 3))
        out.write(byteArrayOf(0x1D, 0x56, 0x01))
        return out.toByteArray()
    }
}
