/*
 * Builds receipts, order tickets, reservation slips and sales reports and prints them on the
 * device printer obtained from the SDK's DriverManager. Every print method follows the same
 * pattern. It creates one PrnStrFormat, resets its size, style and alignment with
 * setTextProperties before each section, and appends strings and bitmaps to mPrinter in
 * top-to-bottom order. It then calls setPrintStart, and every method except printText also calls
 * openPrnCutter. Columns are laid out with spaces to fixed character widths (32, 30, 25, 20 and
 * 18) by the private padding helpers. Logos are first turned into black-and-white PNG bytes by
 * prepareBitmapForPrint.
 */
package com.alrovik.partner1.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.text.Layout
import android.util.Log
import android.widget.Toast
import com.alrovik.partner1.MyApp
import com.alrovik.partner1.models.OrderDetail
import com.alrovik.partner1.models.ReportTextModel
import com.alrovik.partner1.models.Reservation
import com.alrovik.partner1.models.TransactionSummary
import com.alrovik.partner1.storageutils.MyPreferences
import com.alrovik.partner1.utils.deliveryTimeTextForPrint
import com.alrovik.partner1.utils.printVoucherTitle
import com.fentavel.sdk.DriverManager
import com.fentavel.sdk.Printer
import com.fentavel.sdk.print.PrnStrFormat
import com.fentavel.sdk.print.PrnTextFont
import com.fentavel.sdk.print.PrnTextStyle
import java.io.ByteArrayOutputStream
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class ZcsPrintHelper(private val context: Context) {
    /**
     * Taken from the SDK singleton once, when the helper is constructed, and used only to reach
     * the printer below.
     */
    private val mDriverManager = DriverManager.getInstance()
    /**
     * The single printer handle every print method appends to. Each method builds its whole slip
     * on it and then starts the print.
     */
    private val mPrinter: Printer = mDriverManager.printer

    private var isSupportCutter = mPrinter.isSuppoerCutter
    /**
     * The US locale fixes '.' as the decimal separator whatever the device locale is. printOrder
     * and printReservation set the pattern "00.00" on this shared instance before formatting with
     * it, so 5.5 becomes "05.50". The pattern then stays on the instance for any later caller.
     */
    var formatter = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat

    /**
     * Prints a fixed sample sale slip with hard-coded values. It uses the context passed in for
     * the toast, not the constructor's context, and it never calls the cutter.
     */
    fun printText(context: Context) {
        // -1403: printer is out of paper
        if (mPrinter.printerStatus == -1403) {
            // Returns before anything is appended, so a low-paper slip never gets a partly built
            // buffer.
            Toast.makeText(context, "Out of paper", Toast.LENGTH_SHORT).show()
            return
        } else {
            // A local format object, mutated in place between sections. Each block therefore sets
            // size, style and alignment again before it appends.
            val format = PrnStrFormat()

            format.textSize = 30
            format.ali = Layout.Alignment.ALIGN_CENTER
            format.style = PrnTextStyle.BOLD
            format.font = PrnTextFont.SANS_SERIF
            mPrinter.setPrintAppendString("POS SALES SLIP", format)

            format.textSize = 25
            format.style = PrnTextStyle.NORMAL
            format.ali = Layout.Alignment.ALIGN_NORMAL
            mPrinter.setPrintAppendString(" ", format)
            mPrinter.setPrintAppendString("MERCHANGT NAME: Test ", format)
            mPrinter.setPrintAppendString("MERCHANT NO: 123456789012345 ", format)
            mPrinter.setPrintAppendString("TERMINAL NAME: 12345678 ", format)
            mPrinter.setPrintAppendString("OPERATOR NO: 01 ", format)
            mPrinter.setPrintAppendString("CARD NO: ", format)

            format.ali = Layout.Alignment.ALIGN_CENTER
            format.textSize = 30
            format.style = PrnTextStyle.BOLD
            // Only the card number line is switched to 30pt bold centred. The lines below go back
            // to 25pt normal left-aligned.
            mPrinter.setPrintAppendString("6214 44** **** **** 7816", format);

            format.ali = Layout.Alignment.ALIGN_NORMAL
            format.style = PrnTextStyle.NORMAL
            format.textSize = 25
            mPrinter.setPrintAppendString(" -----------------------------", format)
            // The trailing blank lines feed paper after the last printed line, since this method
            // has no cutter call.
            mPrinter.setPrintAppendString(" ", format)
            mPrinter.setPrintAppendString(" ", format)
            mPrinter.setPrintAppendString(" ", format)
            mPrinter.setPrintAppendString(" ", format)
            mPrinter.setPrintStart()
        }
    }

    /**
     * Prints a card-terminal receipt from optional pieces, skipping each piece that is null or
     * empty. The order is logo, header lines, reprint title, title, amounts, grand total, body,
     * retention note, date and footers. Amount strings may arrive with a "£" sign, which is
     * swapped for a " GBP" suffix, so "£12.50" prints as "12.50 GBP". The paper check runs first,
     * so nothing is queued when printing is refused.
     */
    fun printCardReaderReceipt(
        alrovikLogo: Bitmap? = null,
        rePrintTitle: String? = null,
        title: String? = null,
        header: String? = null,
        header1: String? = null,
        address: String? = null,
        actual_amount: String? = null,
        tip_amount: String? = null,
        grand_total: String? = null,
        main_content: String? = null,
        please: String? = null,
        final_date: String? = null,
        footer: String? = null,
        footer1: String? = null
    ) {
        // -1403: printer is out of paper
        if (mPrinter.printerStatus == -1403) {
            Toast.makeText(context, "Out of paper", Toast.LENGTH_SHORT).show()
            return
        } else {
            // Shared by every section below. Each section's setTextProperties call overwrites the
            // size, style and alignment left by the one before it.
            val format = PrnStrFormat()

            // Print logo
            if (alrovikLogo != null) {
                setTextProperties(format, 25, PrnTextStyle.BOLD, Layout.Alignment.ALIGN_CENTER)
                // The logo is converted to monochrome PNG bytes first. The newline appended after
                // it separates the image from the header text.
                mPrinter.setPrintBitmap(bitmapToByteArray(alrovikLogo))
                mPrinter.setPrintAppendString("\n", format)
            }

            // Print header
            if (!Validators.isNullOrEmpty(header)) {
                setTextProperties(format, 25, PrnTextStyle.BOLD, Layout.Alignment.ALIGN_CENTER)
                mPrinter.setPrintAppendString(header, format)
            }

            // Print header 1
            if (!Validators.isNullOrEmpty(header1)) {
                setTextProperties(format, 20, PrnTextStyle.NORMAL, Layout.Alignment.ALIGN_CENTER)
                mPrinter.setPrintAppendString(header1, format)
            }

            // Print address
            if (!Validators.isNullOrEmpty(address)) {
                setTextProperties(format, 20, PrnTextStyle.NORMAL, Layout.Alignment.ALIGN_CENTER)
                mPrinter.setPrintAppendString(address, format)
            }

            // Print Reprint receipt title
            if (!Validators.isNullOrEmpty(rePrintTitle)) {
                setTextProperties(format, 25, PrnTextStyle.BOLD, Layout.Alignment.ALIGN_CENTER)
                mPrinter.setPrintAppendString(rePrintTitle, format)
            }

            // Print title
            if (!Validators.isNullOrEmpty(title)) {
                setTextProperties(format, 25, PrnTextStyle.BOLD, Layout.Alignment.ALIGN_CENTER)
                mPrinter.setPrintAppendString(title, format)
            }

            // The dashed separator is 25pt normal centred. That setting also carries over to the
            // tip breakdown lines that follow.
            setTextProperties(format, 25, PrnTextStyle.NORMAL, Layout.Alignment.ALIGN_CENTER)
            mPrinter.setPrintAppendString("-----------------------------------------------------", format)

            // The amount and tip lines print only when a tip is given. Without a tip, only the
            // grand total line shows an amount.
            if (!Validators.isNullOrEmpty(tip_amount)) {
                // When actual_amount is null or empty it is passed through unchanged instead of
                // being given the " GBP" suffix.
                mPrinter.setPrintAppendString(
                    if (!Validators.isNullOrEmpty(actual_amount))
                        actual_amount!!.replace("£", "", false) + " GBP" else actual_amount,
                    format
                )

                mPrinter.setPrintAppendString(tip_amount!!.replace("£", "", false) + " GBP", format)
            }

            // Print grand total
            setTextProperties(format, 25, PrnTextStyle.BOLD, Layout.Alignment.ALIGN_CENTER)
            // The grand total line is printed unconditionally, in bold, with the "£" removed and "
            // GBP" appended.
            mPrinter.setPrintAppendString(grand_total?.replace("£", "", false) + " GBP", format)

            // Set font for main content
            setTextProperties(format, 20, PrnTextStyle.NORMAL, Layout.Alignment.ALIGN_NORMAL)

            // Add blank space in receipt
            mPrinter.setPrintAppendString(" ", format)

            // Print main content
            if (!Validators.isNullOrEmpty(main_content)) {
                mPrinter.setPrintAppendString(main_content, format)
            }

            // Size 20 centred applies to both the retention note and the date line.
            setTextProperties(format, 20, PrnTextStyle.NORMAL, Layout.Alignment.ALIGN_CENTER)
            // Print please content
            if (!Validators.isNullOrEmpty(please)) {
                // The content of please only acts as a switch. When it is non-empty these two
                // fixed lines print instead of its text.
                mPrinter.setPrintAppendString("Please Retain Receipt", format)
                mPrinter.setPrintAppendString("For Your Record", format)
            }

            // Print date
            if (!Validators.isNullOrEmpty(final_date)) mPrinter.setPrintAppendString(final_date, format)

            // A second separator closes the body before the footer block.
            setTextProperties(format, 25, PrnTextStyle.NORMAL, Layout.Alignment.ALIGN_CENTER)
            mPrinter.setPrintAppendString("-----------------------------------------------------", format)

            // Set footer font properties
            setTextProperties(format, 20, PrnTextStyle.NORMAL, Layout.Alignment.ALIGN_CENTER)

            // Print footer
            if (!Validators.isNullOrEmpty(footer)) mPrinter.setPrintAppendString(footer, format)

            // Print footer 1
            if (!Validators.isNullOrEmpty(footer1)) mPrinter.setPrintAppendString(footer1, format)

            // Add blank space in receipt
            mPrinter.setPrintAppendString("\n", format)
            // Two newlines add space below the footer before printing starts.
            mPrinter.setPrintAppendString("\n", format)

            // Starting the printing command
            mPrinter.setPrintStart()

            // The cutter call comes after setPrintStart, once the whole slip has been handed over.
            mPrinter.openPrnCutter(1)
        }
    }

    /**
     * Prints a mail or phone order receipt with the same layout scheme as the card receipt.
     * Differences: header lines are all 25pt bold, there is no paper-status check, there is a
     * single amount line, and the date comes before the retention note. Any exception thrown while
     * building or printing is caught and its stack trace printed, so the caller never sees a
     * failure.
     */
    fun printMotoReceipt(
        bm: Bitmap?, title: String? = null, header: String? = null, header1: String? = null, address: String? = null, amount: String? = null,
        main_content: String? = null, date_final: String? = null, please: String? = null, footer: String? = null, footer1: String? = null
    ) {
        try {
            var mAmount = amount
            val format = PrnStrFormat()

            // Print logo
            if (bm != null) {
                setTextProperties(format, 25, PrnTextStyle.BOLD, Layout.Alignment.ALIGN_CENTER)
                mPrinter.setPrintBitmap(bitmapToByteArray(bm))
                mPrinter.setPrintAppendString("\n", format)
            }

            // Print header
            if (!Validators.isNullOrEmpty(header)) {
                setTextProperties(format, 25, PrnTextStyle.BOLD, Layout.Alignment.ALIGN_CENTER)
                mPrinter.setPrintAppendString(header, format)
            }

            // Print header 1
            if (!Validators.isNullOrEmpty(header1)) {
                setTextProperties(format, 25, PrnTextStyle.BOLD, Layout.Alignment.ALIGN_CENTER)
                mPrinter.setPrintAppendString(header1, format)
            }

            // Print address
            if (!Validators.isNullOrEmpty(address)) {
                setTextProperties(format, 25, PrnTextStyle.BOLD, Layout.Alignment.ALIGN_CENTER)
                mPrinter.setPrintAppendString(address, format)
            }

            // Print title
            if (!Validators.isNullOrEmpty(title)) {
                setTextProperties(format, 25, PrnTextStyle.BOLD, Layout.Alignment.ALIGN_CENTER)
                mPrinter.setPrintAppendString(title, format)
            }

            setTextProperties(format, 25, PrnTextStyle.NORMAL, Layout.Alignment.ALIGN_CENTER)
            mPrinter.setPrintAppendString("-----------------------------------------------------", format)

            // Removes "£" and then any line breaks before appending " GBP", so "£7.00\n" becomes
            // "7.00 GBP".
            mAmount = mAmount?.replace("£", "", false)
            mAmount = mAmount?.replace("\n", "", false) + " GBP"

            // The amount line is always printed, bold and centred, right after the first
            // separator.
            setTextProperties(format, 25, PrnTextStyle.BOLD, Layout.Alignment.ALIGN_CENTER)
            mPrinter.setPrintAppendString(mAmount, format)

            // Set font for main content
            setTextProperties(format, 22, PrnTextStyle.NORMAL, Layout.Alignment.ALIGN_NORMAL)

            // Print main content
            if (!Validators.isNullOrEmpty(main_content)) mPrinter.setPrintAppendString(main_content, format)

            // Switches back to centred text after the left-aligned body, for the blank line, date
            // and retention note.
            setTextProperties(format, 22, PrnTextStyle.NORMAL, Layout.Alignment.ALIGN_CENTER)

            mPrinter.setPrintAppendString("\n", format)

            // Print date
            if (!Validators.isNullOrEmpty(date_final)) mPrinter.setPrintAppendString(date_final, format)

            // Print please content
            if (!Validators.isNullOrEmpty(please)) {
                mPrinter.setPrintAppendString("Please Retain Receipt", format)
                mPrinter.setPrintAppendString("For Your Record", format)
            }

            setTextProperties(format, 25, PrnTextStyle.NORMAL, Layout.Alignment.ALIGN_CENTER)
            mPrinter.setPrintAppendString("-----------------------------------------------------", format)

            // Set font properties
            setTextProperties(format, 22, PrnTextStyle.NORMAL, Layout.Alignment.ALIGN_CENTER)

            // Print footer
            if (!Validators.isNullOrEmpty(footer)) mPrinter.setPrintAppendString(footer, format)

            // Print footer 1
            if (!Validators.isNullOrEmpty(footer1)) mPrinter.setPrintAppendString(footer1, format)

            // Add blank space in receipt
            mPrinter.setPrintAppendString("\n", format)

            // Starting the printing command
            mPrinter.setPrintStart()

            // The cutter call is made after printing is started, as in the other receipt methods.
            mPrinter.openPrnCutter(1)
        } catch (e: Exception) {
            // Any exception ends up here after its point of failure. When it is thrown before
            // setPrintStart, this method does not start printing.
            e.printStackTrace()
        }
    }

    /**
     * Prints one order ticket, either as a customer copy with prices or, when kitchenCopy is true,
     * as a kitchen copy with larger item text and no item prices. orderAlroVikLogo picks which of
     * the two bitmaps heads the ticket. Order details, restaurant settings and the current time
     * all feed the ticket. The whole layout runs inside one try block, so an exception anywhere
     * skips the rest, including setPrintStart.
     */
    fun printOrder(alrovikLogo: Bitmap?, businessLogo: Bitmap?,
        orderDetail: OrderDetail, kitchenCopy: Boolean, orderAlroVikLogo: Boolean
    ) {
        // Read once and used later to decide whether the service charge line is allowed.
        val loggedInRestaurant = MyApp.getInstance().myPreferences.loggedInRestaurant
        // Maps order_type to a code: empty is 0, "delivery" is 1, "pickup" is 2, anything else is
        // -1. Later blocks test it: above 0 prints the delivery time text, exactly 1 prints the
        // delivery address, and 0 or more allows the "Confirmed for" block.
        var orderTypeAmerican = 0
        if (Validators.isNullOrEmpty(orderDetail.order_type)) {
            orderTypeAmerican = 0
        } else {
            if (orderDetail.order_type.equals("delivery", ignoreCase = true)) {
                orderTypeAmerican = 1
            } else if (orderDetail.order_type.equals("pickup", ignoreCase = true)) {
                orderTypeAmerican = 2
            } else {
                orderTypeAmerican = -1
            }
        }

        // Sets the shared formatter to two integer digits minimum, so an item total of 5.5 prints
        // "05.50" and 12 prints "12.00".
        formatter.applyPattern("00.00")

        try {
            val format = PrnStrFormat()

            // When orderAlroVikLogo is false the app bitmap is used; otherwise the business bitmap
            // is used. If the chosen bitmap is null no logo prints, even when the other one is
            // present.
            if (!orderAlroVikLogo) {
                // Print app logo
                if (alrovikLogo != null) {
                    setTextProperties(format, 25, PrnTextStyle.BOLD, Layout.Alignment.ALIGN_CENTER)
                    mPrinter.setPrintBitmap(bitmapToByteArray(alrovikLogo))
                    mPrinter.setPrintAppendString("\n", format)
                }
            } else {
                // Print loggedIn business logo
                if (businessLogo != null) {
                    setTextProperties(format, 25, PrnTextStyle.BOLD, Layout.Alignment.ALIGN_CENTER)
                    mPrinter.setPrintBitmap(bitmapToByteArray(businessLogo))
                    mPrinter.setPrintAppendString("\n", format)
                }
            }

            // Order is not for today
            val currentDate = CommonFunctions.getCurrentTimeFormatted("dd-MM-yyyy")
            // The delivery date is reformatted from MyApp.DEL_TIMEFORMAT to dd-MM-yyyy, so it can
            // be compared with today's date in the same form below.
            val orderDate = CommonFunctions.formatUnknownDateTime(orderDetail.delivery_date, MyApp.DEL_TIMEFORMAT, "dd-MM-yyyy")

            // The comparison ignores case but otherwise needs an exact match. Any delivery date on
            // a different day, past or future, prints the warning.
            if (!currentDate.equals(orderDate, ignoreCase = true)) {
                setTextProperties(format, 25, PrnTextStyle.BOLD, Layout.Alignment.ALIGN_CENTER)
                mPrinter.setPrintAppendString("This order is not for today", format)
            }

            // Header information
            setTextProperties(format, 25, PrnTextStyle.BOLD, Layout.Alignment.ALIGN_CENTER)
            mPrinter.setPrintAppendString("Mealbox.example sent", format)
            mPrinter.setPrintAppendString("you order", format)

            // Order type
            mPrinter.setPrintAppendString(" ", format)
            setTextProperties(format, 25, PrnTextStyle.BOLD, Layout.Alignment.ALIGN_CENTER)
            mPrinter.setPrintAppendString(CommonFunctions.getOrderType(orderTypeAmerican), format)

            setTextProperties(format, 25, PrnTextStyle.NORMAL, Layout.Alignment.ALIGN_CENTER)
            mPrinter.setPrintAppendString("-----------------------------------------------------", format)

            // Order Number
            setTextProperties(format, 25, PrnTextStyle.BOLD, Layout.Alignment.ALIGN_CENTER)
            // trimIndent strips the leading and trailing newline of the raw string, leaving a
            // single "ORDER NO:" line.
            mPrinter.setPrintAppendString(
                """
ORDER NO:${orderDetail.order_number} 
""".trimIndent(), format
            )

            // Order confirmation for Delivery and collection
            if (orderTypeAmerican > 0) {
                setTextProperties(format, 25, PrnTextStyle.NORMAL, Layout.Alignment.ALIGN_CENTER)
                // Delivery and pickup orders only (code 1 or 2). The asap flag comes from the
                // merchant business stored in preferences.
                mPrinter.setPrintAppendString(
                    orderDetail.deliveryTimeTextForPrint(MyApp.getInstance().myPreferences.merchantBusinesses.asap_enabled, false).trimIndent(), format
                )
                mPrinter.setPrintAppendString("-----------------------------------------------------", format)
            }

            // Loop through orders
            var finalPrice = ""

            // Tracks the print block of the previous item, so that a separator is drawn whenever
            // consecutive items belong to different blocks.
            var previousBlockID: String? = null
            // Each cart item produces one bold product line, padded to the ticket width, and one
            // line per addon.
            for (cartView in orderDetail.cart_view) {
                finalPrice = ""
                // The kitchen copy prefers short_name when it is present. The customer copy always
                // uses menu_name.
                val productName = if (kitchenCopy && !Validators.isNullOrEmpty(cartView.short_name)) cartView.short_name else cartView.menu_name
                val productQuantity = cartView.quantity.toString()

                // Initialize the previous block ID with the current cart view's block ID
                if (previousBlockID == null) {
                    // Stays null until an item with a non-null block id appears. That first id
                    // becomes the baseline without drawing a separator.
                    previousBlockID = cartView.print_block_id
                }

                // Check if the print block ID has changed
                if (previousBlockID != null && cartView.print_block_id != null && previousBlockID != cartView.print_block_id) {
                    // The separator is drawn only between two non-null, different ids. With block
                    // ids A, null, B, the separator appears before B; the null item never triggers
                    // one.
                    previousBlockID = cartView.print_block_id // Update the previous block ID

                    // Add a separator line for new block
                    setTextProperties(
                        format,
                        25,
                        PrnTextStyle.NORMAL,
                        Layout.Alignment.ALIGN_CENTER
                    )
                    mPrinter.setPrintAppendString("-----------------------------------------------------", format)
                }

                // finalPrice is reset for every item, so on the kitchen copy it stays empty and no
                // price column is reserved.
                if (!kitchenCopy) // Check if User Copy/Customer Copy then add Price to the list
                {
                    finalPrice += formatter.format(cartView.total_price.toDouble())
                }

                // Quantities above 9 leave out the "x": 3 gives "3x Pizza" and 12 gives "12
                // Pizza".
                val finalProductText: String =
                    if (cartView.quantity > 9) productQuantity + " " + productName
                    else productQuantity + "x " + productName

                // Kitchen items print at 40pt against 25pt on the customer copy. The matching
                // width in getMultipleLineText is 25 characters for the kitchen copy (size 16) and
                // 32 for the customer copy (size 0).
                if (kitchenCopy) {
                    setTextProperties(format, 40, PrnTextStyle.BOLD, Layout.Alignment.ALIGN_NORMAL)
                } else {
                    setTextProperties(format, 25, PrnTextStyle.BOLD, Layout.Alignment.ALIGN_NORMAL)
                }

                // Add main name with offset
                val getMultipleLineText = getMultipleLineText(finalProductText, if (kitchenCopy) 16 else 0, finalPrice, true)

                // Passing isQuantity as true makes wrapped lines indent under the quantity, and
                // the price sits at the end of the first line only.
                mPrinter.setPrintAppendString(getMultipleLineText, format)

                // subaddons_name is a comma-separated list. Each entry may carry a "qty:name" form
                // that getSubaddonWithPad reduces to its name.
                if (!Validators.isNullOrEmpty(cartView.subaddons_name)) {
                    try {
                        // Trailing empty entries from a final comma are dropped. Empty entries in
                        // the middle are kept and print as blank padded lines.
                        val addons = cartView.subaddons_name.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()

                        for (addon in addons) {
                            if (!kitchenCopy) {
                                // Both copies format addons the same way: 25pt bold, indented
                                // three spaces and padded or split at 20 characters.
                                val subaddonWithPad = getSubaddonWithPad(addon, 20)

                                // Print addon names on High Level Copy and equal to main Product Copy not Kitchen Copy
                                setTextProperties(format, 25, PrnTextStyle.BOLD, Layout.Alignment.ALIGN_NORMAL)
                                mPrinter.setPrintAppendString(
                                    subaddonWithPad,
                                    format
                                )
                            } else {
                                val subaddonWithPad = getSubaddonWithPad(addon, 20)

                                setTextProperties(format, 25, PrnTextStyle.BOLD, Layout.Alignment.ALIGN_NORMAL)

                                mPrinter.setPrintAppendString(
                                    subaddonWithPad,
                                    format
                                )
                            }
                        }
                    } catch (ex: Exception) {
                        // A failure in one item's addon list is only logged. The loop continues
                        // with the next cart item.
                        Log.e("Addon_Error", ex.message!!)
                    }
                }
            }

            setTextProperties(format, 25, PrnTextStyle.NORMAL, Layout.Alignment.ALIGN_CENTER)
            mPrinter.setPrintAppendString("-----------------------------------------------------", format)

            // All totals lines use 22pt left-aligned text with a 32-character width from
            // calculateNumberOfLines.
            setTextProperties(format, 22, PrnTextStyle.NORMAL, Layout.Alignment.ALIGN_NORMAL)

            // Subtotal
            mPrinter.setPrintAppendString(
                calculateNumberOfLines("SubTotal:", MyApp.df.format(orderDetail.order_sub_total), 0, ""),
                format
            )

            // Delivery Charge
            if (orderDetail.delivery_charge > 0) {
                // Optional charges and discounts print only when their amount is above zero.
                mPrinter.setPrintAppendString(
                    calculateNumberOfLines("Delivery Charge:", MyApp.df.format(orderDetail.delivery_charge), 0, ""),
                    format
                )
            }

            // Offer
            if (orderDetail.offer_amount > 0) {
                mPrinter.setPrintAppendString(
                    calculateNumberOfLines("Offer:", MyApp.df.format(orderDetail.offer_amount), 0, ""),
                    format
                )
            }

            // Service Charge
            if (orderDetail.service_charge > 0 && !"no".equals(loggedInRestaurant.service_charge_status, ignoreCase = true)) {
                // The service charge also needs the restaurant's service_charge_status to be
                // anything other than "no", compared without regard to case.
                mPrinter.setPrintAppendString(
                    calculateNumberOfLines("Service Charge:", MyApp.df.format(orderDetail.service_charge), 0, ""),
                    format
                )
            }

            // Driver Tip
            if (orderDetail.driver_tip > 0) {
                mPrinter.setPrintAppendString(
                    calculateNumberOfLines("Driver Tip:", MyApp.df.format(orderDetail.driver_tip), 0, ""),
                    format
                )
            }

            // Loyalty Point Discount
            if (orderDetail.reward_offer > 0) {
                mPrinter.setPrintAppendString(
                    calculateNumberOfLines("Loyalty Point Discount:", MyApp.df.format(orderDetail.reward_offer), 0, ""),
                    format
                )
            }

            // Copied to a local first so the null check applies before the list is iterated.
            // Surcharges with zero or negative amounts are skipped one by one.
            val surcharges = orderDetail.surcharges

            if (surcharges != null && !surcharges.isEmpty()) {
                for (model in orderDetail.surcharges) {
                    if (model.surcharge_amount > 0) {
                        mPrinter.setPrintAppendString(
                            calculateNumberOfLines(model.surcharge_name, MyApp.df.format(model.surcharge_amount), 0, ""),
                            format
                        )
                    }
                }
            }

            // Voucher Discount
            if (orderDetail.voucher_amount > 0) {
                // The voucher line's label comes from the voucher code via printVoucherTitle
                // instead of a fixed title.
                val voucherTitle = printVoucherTitle(orderDetail.voucher_code)
                mPrinter.setPrintAppendString(
                    calculateNumberOfLines(voucherTitle, MyApp.df.format(orderDetail.voucher_amount), 0, ""),
                    format
                )
            }

            // Grand Total
            if (kitchenCopy) {
                // The grand total is larger on the customer copy. Its widthSize of 16 makes
                // calculateNumberOfLines use 30 characters per line instead of 32.
                setTextProperties(format, 22, PrnTextStyle.BOLD, Layout.Alignment.ALIGN_NORMAL)
            } else {
                setTextProperties(format, 25, PrnTextStyle.BOLD, Layout.Alignment.ALIGN_NORMAL)
            }

            mPrinter.setPrintAppendString(
                calculateNumberOfLines(
                    "Grand Total:",
                    MyApp.df.format(orderDetail.order_grand_total),
                    if (kitchenCopy) 0 else 16,
                    ""
                ), format
            )

            setTextProperties(format, 25, PrnTextStyle.NORMAL, Layout.Alignment.ALIGN_CENTER)
            mPrinter.setPrintAppendString("-----------------------------------------------------", format)

            // Comments and their closing separator print only when the order has a description.
            if (!Validators.isNullOrEmpty(orderDetail.order_description)) {
                setTextProperties(format, 25, PrnTextStyle.NORMAL, Layout.Alignment.ALIGN_NORMAL)

                // Comments
                mPrinter.setPrintAppendString(
                    """
${"Comments:${orderDetail.order_description}"}
""".trimIndent(), format
                )
                setTextProperties(format, 25, PrnTextStyle.NORMAL, Layout.Alignment.ALIGN_CENTER)
                mPrinter.setPrintAppendString("-----------------------------------------------------", format)
            }

            setTextProperties(format, 25, PrnTextStyle.NORMAL, Layout.Alignment.ALIGN_NORMAL)

            // Add name
            mPrinter.setPrintAppendString(
                """
Cust Name:${orderDetail.customer_name}
""".trimIndent(), format
            )

            // The customer phone line is optional. The name, email-verify and phone-verify lines
            // always print.
            if (!Validators.isNullOrEmpty(orderDetail.customer_phone)) {
                mPrinter.setPrintAppendString(
                    """
            Cust No:${orderDetail.customer_phone}
            """.trimIndent(), format
                )
            }

            // Add email verification text
            mPrinter.setPrintAppendString(
                """
${CommonFunctions.getEmailVerifyText(orderDetail)}
""".trimIndent(), format
            )

            // Add phone verification text
            mPrinter.setPrintAppendString(
                """
${CommonFunctions.getPhoneVerifyText(orderDetail)}
""".trimIndent(), format
            )

            setTextProperties(format, 25, PrnTextStyle.NORMAL, Layout.Alignment.ALIGN_CENTER)
            mPrinter.setPrintAppendString("-----------------------------------------------------", format)

            // Address only in case of Delivery
            if (orderTypeAmerican == 1) {
                // Concatenating with "" turns a null address into the text "null" rather than
                // failing. trimIndent then removes common leading whitespace.
                val address = ("" + orderDetail.address).trimIndent()
                val addressParts = address.split("[\\\\s,]+".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                for (addressPart in addressParts) {
                }

                setTextProperties(format, 25, PrnTextStyle.BOLD, Layout.Alignment.ALIGN_NORMAL)
                // The address prints as one bold left-aligned line. The split parts above are not
                // used in the output.
                mPrinter.setPrintAppendString("Del. address:$address", format)
                setTextProperties(format, 25, PrnTextStyle.NORMAL, Layout.Alignment.ALIGN_CENTER)
                mPrinter.setPrintAppendString("-----------------------------------------------------", format)
            }

            // Expected time
            if (orderTypeAmerican >= 0 && orderDetail.status.equals("accepted", ignoreCase = true)) {
                // Needs a known or empty order type, status "accepted" and a non-empty preparation
                // value. Otherwise the confirmation block is skipped entirely.
                if (!Validators.isNullOrEmpty(orderDetail.preparation)) {
                    setTextProperties(format, 25, PrnTextStyle.NORMAL, Layout.Alignment.ALIGN_CENTER)
                    mPrinter.setPrintAppendString("Confirmed for:", format)

                    setTextProperties(format, 25, PrnTextStyle.BOLD, Layout.Alignment.ALIGN_CENTER)
                    mPrinter.setPrintAppendString(
                        """
${orderDetail.preparation}
""".trimIndent(), format
                    )

                    setTextProperties(format, 25, PrnTextStyle.NORMAL, Layout.Alignment.ALIGN_CENTER)
                    mPrinter.setPrintAppendString("-----------------------------------------------------", format)
                }
            }

            // The payment status "np" prints "Order Unpaid"; any other value prints "Order Paid".
            setTextProperties(format, 25, PrnTextStyle.BOLD, Layout.Alignment.ALIGN_NORMAL)

            // Paid
            mPrinter.setPrintAppendString(
                ("Order " + (if (orderDetail.payment_status.equals("np", ignoreCase = true)) "Unpaid" else "Paid")).trimIndent(), format
            )

            // Payment type
            var paymentType: String = ""

            // The checks run in sequence and the last match wins. A method that matches none
            // leaves paymentType empty, so the line ends after "Payment Type:  ".
            if (orderDetail.payment_method.equals("stripe", ignoreCase = true)) {
                paymentType = "ONLINE"
            }

            if (orderDetail.payment_method.equals("cod", ignoreCase = true)) {
                paymentType = "COD"
            }

            if (orderDetail.payment_method.equals("wallet", ignoreCase = true) || orderDetail.payment_method.equals("credit", ignoreCase = true)) {
                paymentType = "WALLET"
            }

            if (orderDetail.payment_method.equals("paypal", ignoreCase = true)) {
                paymentType = "PAYPAL"
            }

            setTextProperties(format, 25, PrnTextStyle.NORMAL, Layout.Alignment.ALIGN_NORMAL)
            mPrinter.setPrintAppendString("Payment Type:  $paymentType", format)

            setTextProperties(format, 25, PrnTextStyle.NORMAL, Layout.Alignment.ALIGN_CENTER)
            mPrinter.setPrintAppendString("-----------------------------------------------------", format)

            // Receipt time
            setTextProperties(format, 25, PrnTextStyle.NORMAL, Layout.Alignment.ALIGN_NORMAL)
            mPrinter.setPrintAppendString("Receipt Time:", format)

            setTextProperties(format, 25, PrnTextStyle.NORMAL, Layout.Alignment.ALIGN_NORMAL)
            // The receipt time is the device clock at print time, in 12-hour form with AM/PM, not
            // the order's own time.
            mPrinter.setPrintAppendString(
                """
${CommonFunctions.getCurrentTimeFormatted("dd/MM/yyyy hh:mm a")}
""".trimIndent(), format
            )

            // Order status, with reason if failed
            mPrinter.setPrintAppendString(
                """
${"Order status: " + orderDetail.status}
""".trimIndent(), format
            )
            // A reason line is added only for failed orders.
            if (orderDetail.status.equals("failed", ignoreCase = true)) {
                mPrinter.setPrintAppendString(
                    """
${"Reason: " + orderDetail.failed_reason}
""".trimIndent(), format
                )
            }
            // Restaurant title & address
            setTextProperties(format, 25, PrnTextStyle.BOLD, Layout.Alignment.ALIGN_NORMAL)
            // The restaurant is read from preferences again here, not from the local copy taken at
            // the top.
            mPrinter.setPrintAppendString(
                (MyApp.getInstance().myPreferences.loggedInRestaurant.restaurant_name + ", " + MyApp.getInstance().myPreferences.loggedInRestaurant.contact_address).trimIndent(),
                format
            )

            setTextProperties(format, 25, PrnTextStyle.NORMAL, Layout.Alignment.ALIGN_NORMAL)
            mPrinter.setPrintAppendString("Thanks!", format)

            mPrinter.setPrintAppendString("\n", format)

            // Printing starts only after every section has been appended. The cutter call follows.
            mPrinter.setPrintStart()

            mPrinter.openPrnCutter(1)
        } catch (e: Exception) {
            // Any exception in building the ticket ends the method here. Since setPrintStart is
            // skipped, this method does not start printing in that case.
            println(e)
        }
    }

    /**
     * Prints a transaction summary: logo, two optional header lines, a fixed title, an optional
     * date range, seven label and value rows, and two optional footers. There is no try block, so
     * exceptions reach the caller. Amount rows are formatted with MyApp.df and suffixed " GBP";
     * count rows use the raw value.
     */
    fun printMerchantPaymentReport(transactionSummary: TransactionSummary, bm: Bitmap?, header_a: String?, header_b: String?, footer_a: String?, footer_b: String?) {
        val format = PrnStrFormat()

        // Print logo
        if (bm != null) {
            setTextProperties(format, 25, PrnTextStyle.BOLD, Layout.Alignment.ALIGN_CENTER)
            mPrinter.setPrintBitmap(bitmapToByteArray(bm))
            mPrinter.setPrintAppendString("\n", format)
        }

        // Print header
        setTextProperties(format, 22, PrnTextStyle.NORMAL, Layout.Alignment.ALIGN_CENTER)
        // trimIndent on the raw string leaves just the header text, without the surrounding
        // newlines.
        if (!Validators.isNullOrEmpty(header_a)) mPrinter.setPrintAppendString(
            """
${header_a}
""".trimIndent(), format
        )
        if (!Validators.isNullOrEmpty(header_b)) mPrinter.setPrintAppendString(
            """
${header_b}
""".trimIndent(), format
        )

        setTextProperties(format, 25, PrnTextStyle.NORMAL, Layout.Alignment.ALIGN_CENTER)
        mPrinter.setPrintAppendString("-----------------------------------------------------", format)

        // Report title
        setTextProperties(format, 22, PrnTextStyle.BOLD, Layout.Alignment.ALIGN_CENTER)
        mPrinter.setPrintAppendString("Mealbox Partner", format)

        // Transaction Report
        mPrinter.setPrintAppendString("Transaction Report", format)

        // Date
        if (!Validators.isNullOrEmpty(transactionSummary.date_range)) {
            // A blank 22pt line separates the title from the bold centred date range.
            setTextProperties(format, 22, PrnTextStyle.NORMAL, Layout.Alignment.ALIGN_NORMAL)
            mPrinter.setPrintAppendString("\n", format)

            setTextProperties(format, 22, PrnTextStyle.BOLD, Layout.Alignment.ALIGN_CENTER)
            mPrinter.setPrintAppendString(transactionSummary.date_range, format)
        }

        // Total
        setTextProperties(format, 22, PrnTextStyle.BOLD, Layout.Alignment.ALIGN_CENTER)
        mPrinter.setPrintAppendString("\n", format)
        // The heading ends with its own newline, adding a blank line before the rows.
        mPrinter.setPrintAppendString("Total\n", format)

        // Total Transactions
        setTextProperties(format, 22, PrnTextStyle.NORMAL, Layout.Alignment.ALIGN_NORMAL)
        // Each row passes the value with a leading ":" as the right-hand column, so the colon sits
        // next to the value rather than the label.
        mPrinter.setPrintAppendString(preparePaymentTitle(":" + transactionSummary.totalTransaction, "Transaction"), format)

        // Cash Transactions
        mPrinter.setPrintAppendString(preparePaymentTitle(":" + transactionSummary.total_cash_transactions, "Cash Transaction"), format)

        // Cash Amount
        mPrinter.setPrintAppendString(
            preparePaymentTitle(":" + MyApp.df.format(transactionSummary.total_cash_amount) + " GBP", "Cash Amount"),
            format
        )

        // Refund Amount
        mPrinter.setPrintAppendString(
            preparePaymentTitle(":" + MyApp.df.format(transactionSummary.totalRefundAmount) + " GBP", "Refund Amount"),
            format
        )

        // Refund Transactions
        mPrinter.setPrintAppendString(preparePaymentTitle(":" + transactionSummary.totalRefundTransactions, "Refund Transactions"), format)

        // Successful Amount
        mPrinter.setPrintAppendString(
            preparePaymentTitle(
                ":" + MyApp.df.format(transactionSummary.totalSuccessfulAmount) + " GBP",
                "Successful Amount"
            ), format
        )

        // Successful Transactions
        mPrinter.setPrintAppendString(
            preparePaymentTitle(":" + transactionSummary.totalSuccessfulTransactions, "Successful Transactions"), format
        )

        // Separator after the totals, then the footer settings follow.
        setTextProperties(format, 25, PrnTextStyle.NORMAL, Layout.Alignment.ALIGN_CENTER)
        mPrinter.setPrintAppendString("-----------------------------------------------------", format)

        // Set footer font properties
        setTextProperties(format, 22, PrnTextStyle.NORMAL, Layout.Alignment.ALIGN_CENTER)

        // Print footer
        if (!Validators.isNullOrEmpty(footer_a)) mPrinter.setPrintAppendString(footer_a, format)

        // Print footer 1
        if (!Validators.isNullOrEmpty(footer_b)) mPrinter.setPrintAppendString(footer_b, format)

        // Add blank space in receipt
        mPrinter.setPrintAppendString("\n", format)

        // Starting the printing command
        mPrinter.setPrintStart()

        // The cutter call comes after printing is started.
        mPrinter.openPrnCutter(1)
    }

    /**
     * Prints a tabular report from a mixed list. Only ReportTextModel entries are printed; every
     * other item in data is skipped. Header entries become bold centred titles between separators.
     * The other entries become 22pt rows aligned under the "Orders" and "Price" columns from
     * reportHeader.
     */
    fun printFoodHubFullReport(
        bm: Bitmap?, header: String?, headerAlignment: Int?, title: String?, date: String?, user: String?,
        data: ArrayList<Any>, footerA: String?, footerB: String?, myPreferences: MyPreferences?
    ) {

        val format = PrnStrFormat()

        // Print logo
        if (bm != null) {
            setTextProperties(format, 25, PrnTextStyle.BOLD, Layout.Alignment.ALIGN_CENTER)
            mPrinter.setPrintBitmap(bitmapToByteArray(bm))
            mPrinter.setPrintAppendString("\n", format)
        }

        // Print header
        if (!Validators.isNullOrEmpty(header)) {
            setTextProperties(format, 22, PrnTextStyle.NORMAL, Layout.Alignment.ALIGN_CENTER)
            mPrinter.setPrintAppendString(header, format)
        }

        // Report title
        setTextProperties(format, 25, PrnTextStyle.BOLD, Layout.Alignment.ALIGN_CENTER)
        if (!Validators.isNullOrEmpty(title)) mPrinter.setPrintAppendString(title, format)

        setTextProperties(format, 25, PrnTextStyle.NORMAL, Layout.Alignment.ALIGN_CENTER)
        mPrinter.setPrintAppendString("-----------------------------------------------------", format)

        // Date
        if (!Validators.isNullOrEmpty(date)) {
            setTextProperties(format, 22, PrnTextStyle.BOLD, Layout.Alignment.ALIGN_CENTER)
            mPrinter.setPrintAppendString(date, format)

            setTextProperties(format, 25, PrnTextStyle.NORMAL, Layout.Alignment.ALIGN_CENTER)
            mPrinter.setPrintAppendString("-----------------------------------------------------", format)
        }

        // User
        if (!Validators.isNullOrEmpty(user)) {
            setTextProperties(format, 22, PrnTextStyle.BOLD, Layout.Alignment.ALIGN_NORMAL)
            mPrinter.setPrintAppendString("User name: $user" + "\n", format)

            setTextProperties(format, 25, PrnTextStyle.NORMAL, Layout.Alignment.ALIGN_CENTER)
            mPrinter.setPrintAppendString("-----------------------------------------------------", format)
        }

        setTextProperties(format, 22, PrnTextStyle.BOLD, Layout.Alignment.ALIGN_CENTER)
        // Column headings line up with reportDetail: "Orders" starts at character 18 and "Price"
        // at character 25.
        mPrinter.setPrintAppendString(reportHeader(0), format)

        setTextProperties(format, 25, PrnTextStyle.NORMAL, Layout.Alignment.ALIGN_CENTER)
        mPrinter.setPrintAppendString("-----------------------------------------------------", format)

        mPrinter.setPrintAppendString(" ", format)

        for (item in data) {
            if (item is ReportTextModel) {
                val model = item
                var detail = ""
                if (!model.isHeader) {
                    // With no value, the row uses orderCount and totalPrice. When both are empty,
                    // the detail is an empty string and an empty line is still appended.
                    detail = if (Validators.isNullOrEmpty(model.value)) {
                        if (!Validators.isNullOrEmpty(model.totalPrice) || !Validators.isNullOrEmpty(model.orderCount)) {
                            reportDetail(0, model.orderCount, model.totalPrice, model.title)
                        } else {
                            ""
                        }
                    } else {
                        // A value that contains the app's currency symbol goes in the price
                        // column. Otherwise it goes in the orders column, so "7" gives an orders
                        // figure with "-" for the price.
                        if (model.value.contains(MyApp.getInstance().currencySymbol)) {
                            reportDetail(0, "", model.value, model.title)
                        } else {
                            reportDetail(0, model.value, "", model.title)
                        }
                    }
                } else {
                    // Header entries print their title alone, with no column padding.
                    detail = model.title
                }

                // Each header is framed by two separators and followed by a blank line, setting it
                // apart from the rows before it.
                if (model.isHeader) {
                    setTextProperties(format, 25, PrnTextStyle.NORMAL, Layout.Alignment.ALIGN_CENTER)
                    mPrinter.setPrintAppendString("-----------------------------------------------------", format)

                    setTextProperties(format, 22, PrnTextStyle.BOLD, Layout.Alignment.ALIGN_CENTER)
                    mPrinter.setPrintAppendString(detail, format)

                    setTextProperties(format, 25, PrnTextStyle.NORMAL, Layout.Alignment.ALIGN_CENTER)
                    mPrinter.setPrintAppendString("-----------------------------------------------------", format)

                    mPrinter.setPrintAppendString(" ", format)
                } else {
                    setTextProperties(format, 22, PrnTextStyle.NORMAL, Layout.Alignment.ALIGN_NORMAL)
                    mPrinter.setPrintAppendString(detail, format)
                }
            }
        }

        setTextProperties(format, 25, PrnTextStyle.NORMAL, Layout.Alignment.ALIGN_CENTER)
        mPrinter.setPrintAppendString("-----------------------------------------------------", format)
        setTextProperties(format, 22, PrnTextStyle.NORMAL, Layout.Alignment.ALIGN_CENTER)
        if (!Validators.isNullOrEmpty(footerA)) mPrinter.setPrintAppendString(footerA, format)
        if (!Validators.isNullOrEmpty(footerB)) mPrinter.setPrintAppendString(footerB, format)
        mPrinter.setPrintAppendString("\n", format)
        mPrinter.setPrintStart()
        // As in the other reports, the cutter call follows setPrintStart.
        mPrinter.openPrnCutter(1)
    }

    /**
     * Prints a table reservation slip headed by the restaurant's name, phone and email from
     * preferences. It shows the booking date, time, id and a block of label rows padded with
     * spaces in the source strings so their colons line up. The whole layout is inside a try
     * block, so any exception is only logged and printing is not started.
     */
    fun printReservation(reservation: Reservation, alrovikLogo: Bitmap?) {
        val loggedInRestaurant = MyApp.getInstance().myPreferences.loggedInRestaurant

        try {
            val format = PrnStrFormat()

            // Print logo
            if (alrovikLogo != null) {
                setTextProperties(format, 25, PrnTextStyle.BOLD, Layout.Alignment.ALIGN_CENTER)
                mPrinter.setPrintBitmap(bitmapToByteArray(alrovikLogo))
                mPrinter.setPrintAppendString("\n", format)
            }

            // The deposit uses the shared formatter, so an amount of "5" prints as "05.00".
            formatter.applyPattern("00.00")

            // Restaurant name
            setTextProperties(format, 22, PrnTextStyle.BOLD, Layout.Alignment.ALIGN_CENTER)
            mPrinter.setPrintAppendString(loggedInRestaurant.restaurant_name + "\n", format)
            mPrinter.setPrintAppendString("Tel   : " + loggedInRestaurant.restaurant_phone + "\n", format)
            mPrinter.setPrintAppendString("Email : " + loggedInRestaurant.contact_email + "\n", format)

            setTextProperties(format, 25, PrnTextStyle.NORMAL, Layout.Alignment.ALIGN_CENTER)
            mPrinter.setPrintAppendString("-----------------------------------------------------", format)

            // Booking date
            setTextProperties(format, 22, PrnTextStyle.BOLD, Layout.Alignment.ALIGN_CENTER)
            mPrinter.setPrintAppendString(reservation.booking_date + "/" + reservation.booking_time + "\n", format)
            mPrinter.setPrintAppendString(reservation.booking_id + "\n", format)

            setTextProperties(format, 25, PrnTextStyle.NORMAL, Layout.Alignment.ALIGN_CENTER)
            mPrinter.setPrintAppendString("-----------------------------------------------------", format)

            // Reservation info
            setTextProperties(format, 22, PrnTextStyle.NORMAL, Layout.Alignment.ALIGN_NORMAL)
            mPrinter.setPrintAppendString("Customer name     : " + reservation.customer_name + "\n", format)
            mPrinter.setPrintAppendString("Guest Count       : " + reservation.guest_count + "\n", format)
            mPrinter.setPrintAppendString("Booking Email     : " + reservation.booking_email + "\n", format)
            mPrinter.setPrintAppendString("Booking Phone     : " + reservation.booking_phone + "\n", format)
            mPrinter.setPrintAppendString("Booking Status    : " + reservation.status + "\n", format)

            if (!reservation.booking_amount.equals("0", ignoreCase = true) && !Validators.isNullOrEmpty(reservation.booking_amount)) {
                mPrinter.setPrintAppendString(
                    "Deposit Amount    : " + formatter.format(reservation.booking_amount.toDouble()) + "\n", format
                )
            }

            // A cancel reason prints only for status "cancel" and only when a reason is present.
            if (reservation.status.equals("cancel", ignoreCase = true) && !Validators.isNullOrEmpty(reservation.cancel_reason)) {
                mPrinter.setPrintAppendString(
                    "Reason            : " + reservation.cancel_reason + "\n", format
                )
            }

            mPrinter.setPrintAppendString("Booking Date/Time : " + reservation.booking_date + "/" + reservation.booking_time + "\n", format)

            // Booking instruction
            mPrinter.setPrintAppendString("Instructions      :" + reservation.booking_instruction + "\n", format)

            // Starting the printing command
            mPrinter.setPrintAppendString("\n", format)
            // Printing starts after the trailing newline, and the cutter call follows.
            mPrinter.setPrintStart()
            mPrinter.openPrnCutter(1)
        } catch (ex: Exception) {
            // Reached when any field access or number parse fails. Everything after the failing
            // line is skipped.
            ex.printStackTrace()
        }
    }

    /**
     * Puts the title on the left and the value on the right of a 32-character row. "Cash Amount"
     * (11) and ":12.50 GBP" (10) get 11 spaces, making exactly 32. When the two together already
     * reach 32 or more, spaceNeeded is zero or negative, the range is empty, and they are joined
     * with no space at all.
     */
    private fun preparePaymentTitle(totalTransaction: String, totalTransactionTitle: String): String {
        val totalTransactionLength = if (Validators.isNullOrEmpty(totalTransaction)) 0 else totalTransaction.length
        val totalTransactionTitleLength = totalTransactionTitle.length
        val charactersInLine = 32
        val spaceNeeded = charactersInLine - (totalTransactionLength + totalTransactionTitleLength)
        var spaces = ""

        for (i in 0..<spaceNeeded) {
            spaces += " "
        }

        return totalTransactionTitle + spaces + totalTransaction
    }

    /**
     * Sets only size, style and alignment. The font stays at whatever the format object already
     * holds.
     */
    private fun setTextProperties(format: PrnStrFormat, textSize: Int, style: PrnTextStyle, alignment: Layout.Alignment) {
        format.textSize = textSize
        format.style = style
        format.ali = alignment
    }

    /**
     * Kept as the entry point used by every logo print. It delegates entirely to
     * prepareBitmapForPrint.
     */
    fun bitmapToByteArray(bitmap: Bitmap): ByteArray {
        return prepareBitmapForPrint(bitmap)
    }

    /**
     * Turns any bitmap into a same-sized black-and-white PNG byte array. The image is first
     * desaturated onto a white canvas, then each pixel is thresholded to pure black or white.
     */
    fun prepareBitmapForPrint(bitmap: Bitmap): ByteArray {
        // Convert to black and white
        val width = bitmap.width
        val height = bitmap.height
        val grayscaleBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(grayscaleBitmap)
        val paint = Paint()
        val colorMatrix = ColorMatrix()
        colorMatrix.setSaturation(0f) // Remove color to make it grayscale
        val filter = ColorMatrixColorFilter(colorMatrix)
        paint.colorFilter = filter
        // Filling with white first means transparent areas of the source come out white, not
        // black, once the image is drawn over it.
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bitmap, 0f, 0f, paint)

        // Convert grayscale to monochrome (pure black & white)
        val monochromeBitmap = Bitmap.createBitmap(grayscaleBitmap.width, grayscaleBitmap.height, Bitmap.Config.ARGB_8888)
        // After desaturation red, green and blue are equal, so reading red alone gives the grey
        // level. A value of 127 becomes black and 128 becomes white.
        val threshold = 128

        for (x in 0..<grayscaleBitmap.width) {
            for (y in 0..<grayscaleBitmap.height) {
                val pixel = grayscaleBitmap.getPixel(x, y)
                val red = Color.red(pixel)

                // If the pixel is darker than threshold, make it black, else white
                val color = if (red < threshold) Color.BLACK else Color.WHITE
                monochromeBitmap.setPixel(x, y, color)
            }
        }

        // Convert to byte array for ZCS printer
        val stream = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        monochromeBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)

        return stream.toByteArray()
    }

    /**
     * Lays out a label and an amount as a fixed-width line. Words of productName are appended one
     * by one with a leading space. The last line is padded so that format (the amount, trimmed)
     * ends exactly at the line width. Example, widthSize 0 and qty "": "SubTotal:" with "12.50"
     * builds " SubTotal:" (10 characters), adds 32 - 10 - 5 = 17 spaces, then "12.50", for 32
     * characters in total.
     */
    private fun calculateNumberOfLines(productName: String, format: String, widthSize: Int, qty: String): String {
        val words: Array<String?> = productName.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // Despite its name, spaceToAdd holds the trimmed amount text that is placed at the end of
        // the line.
        val spaceToAdd = "" + format.trim { it <= ' ' } //The space to add to the last of the string
        // Zero selects 32 characters per line. Any other widthSize, such as the 16 used for the
        // customer grand total, selects 30.
        val charPerLine = if (widthSize == 0) 32 else 30
        var tempString = qty
        var lines = 1
        var counter = 0

        for (currentStr in words) {
            counter++
            Log.e("finalPrice", "finalPrice " + spaceToAdd + "string to apend " + currentStr!!.length)

            // Checks whether the text built so far is still inside the current line's budget of
            // lines times charPerLine characters.
            if (tempString.length < (lines * charPerLine)) {
                // When the next word plus the amount would overflow, the current line is padded to
                // its limit. On the first line the amount is placed at the end before moving on.
                if ((tempString + " " + currentStr + spaceToAdd).length > (lines * charPerLine)) {
                    var characterDifference = (lines * charPerLine) - tempString.length
                    // Only the first line reserves room for the amount. Later lines are padded to
                    // their full width.
                    if (lines == 1) {
                        characterDifference -= spaceToAdd.length
                        for (j in 0..<characterDifference) {
                            tempString += " "
                        }
                        tempString += spaceToAdd
                    } else {
                        for (j in 0..<characterDifference) {
                            tempString += " "
                        }
                    }
                    // No newline character is inserted here. The next line starts because the text
                    // is padded out to exactly the width of the previous one.
                    lines++
                    tempString = (tempString + "").trimIndent()

                    // Indents the continuation by the length of qty. With the empty qty used by
                    // every caller here, nothing is added.
                    for (j in 0..<qty.length) {
                        tempString += " "
                    }
                }
            } else {
                // The text already fills the current line, so the count moves on without any
                // padding.
                lines++
                tempString = (tempString + "").trimIndent()

                for (j in 0..<qty.length) {
                    tempString += " "
                }
            }

            // Every word, including the first, is added with a leading space.
            tempString += " $currentStr"

            // The final padding and amount are added only when everything fit on one line.
            // Otherwise the amount was already placed at the end of the first line during the
            // wrap.
            if (words.size == counter && lines == 1) {
                if (tempString.length < (lines * charPerLine) && lines == 1) {
                    var characterDifference = ((lines * charPerLine) - tempString.length - spaceToAdd.length)

                    for (i in 0..<characterDifference) {
                        tempString += " "
                    }

                    // Print final price without last new line
                    tempString += spaceToAdd
                }
            }
        }
        return tempString
    }

    /**
     * Formats a product name with an optional price at the end. A short name is padded to the
     * width and the price appended. A long name is wrapped on word boundaries, with the price at
     * the end of the first line only. Example, size 0 and price "12.50": "2x Chicken Tikka" (16)
     * is padded to 27 characters, then the price, for 32 in total.
     */
    private fun getMultipleLineText(name: String, size: Int, price: String? = "", isQuantity: Boolean = false, isAddon: Boolean = false): String {
        // Shadows the parameter with a copy that has every currency symbol removed before widths
        // are measured.
        val name = name.replace(MyApp.getInstance().currencySymbol, "")

        val list: MutableList<String?> = ArrayList()
        // Size 0 gives a 32-character line; any other size gives 25. printOrder passes 16 for
        // kitchen copies.
        var defaultSpace = if (size == 0) 32 else 25
        val name1Size: Int = name.length
        val priceSize = price!!.length
        val remainingSpace = defaultSpace - priceSize

        // The short path: the name fits beside the price, so a single padded line is returned with
        // no newline.
        if (name1Size <= remainingSpace) {
            var newName = name
            while (newName.length < remainingSpace) {
                newName += " "
            }
            return if (isAddon) {
                "    " + newName + price
            } else {
                newName + price
            }
        } else {
            val tmpStr = name

            val words = tmpStr.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray<String?>()

            // Splitting on single spaces leaves empty strings where spaces repeat. Removing them
            // keeps double spaces out of the rejoined lines.
            val cleanedWords = ArrayList<String?>()
            for (word in words) {
                if (word != "") {
                    cleanedWords.add(word)
                }
            }

            // List length is array length as array is words according to space
            var wordList: MutableList<String?> = ArrayList()

            for (i in cleanedWords.indices) {
                val word = cleanedWords.get(i)
                wordList.add(word)

                // Join string array using space
                val sum = java.lang.String.join(" ", wordList)


                // Words are added until the joined text exceeds the room left beside the price.
                // The word that overflowed starts the next line.
                if (sum.length > (defaultSpace - priceSize)) {
                    val charactersInLine: Int = defaultSpace - priceSize
                    wordList.removeAt(wordList.size - 1) // Remove the last added element
                    // The first wrapped line is padded and given the price, so the price always
                    // sits at the end of line one.
                    if (list.size == 0) {
                        var result = java.lang.String.join(" ", wordList)
                        while (result.length < charactersInLine) {
                            result += " "
                        }
                        if (isAddon) {
                            list.add("    " + result + price)
                        } else {
                            list.add(result + price)
                        }

                        // Once the first line is out, quantity-style lines get a
                        // 4-character-narrower width for the continuation lines.
                        if (isQuantity) {
                            defaultSpace -= 4
                        }
                    } else {
                        // 2nd time
                        var result = java.lang.String.join(" ", wordList)
                        if (isAddon) {
                            result = "    $result"
                        }
                        // Continuation lines in the middle are indented three spaces for quantity
                        // text, under the product name rather than the quantity.
                        if (isQuantity) {
                            list.add("   $result")
                        } else {
                            list.add(result)
                        }
                    }
                    // Starts the next line with the word that did not fit.
                    wordList = ArrayList<String?>()
                    wordList.add(word)
                }

                // Whatever remains after the loop becomes the last line. It gets a two-space
                // indent for quantity text and ends with a newline.
                if (i == cleanedWords.size - 1) { // Last
                    var result = java.lang.String.join(" ", wordList)
                    if (isAddon) {
                        result = "    $result"
                    }
                    if (isQuantity) {
                        list.add("  $result\n")
                    } else {
                        list.add("$result\n")
                    }
                }
            }

            // Joining with "\n " adds one more leading space to every line after the first, on top
            // of the indents above.
            return list.joinToString("\n ")
        }
    }


    /* ++++++++++++++++ Report hardcoded strings start +++++++++++++++++ */
    private fun reportHeader(widthSize: Int): String {
        // Builds the column heading for the report. 18 spaces over the title column put "Orders"
        // at character 18 and "Price" at character 25, matching reportDetail.
        var spaceToAdd: String? = ""
        val additionalSpaceNeeded = 18
        for (x in 0..<additionalSpaceNeeded) {
            spaceToAdd += " "
        }

        return "$spaceToAdd" + "Orders" + " Price  "
    }

    /**
     * Builds one report row: the title padded to 18 characters, the orders value, then the price
     * starting 7 characters after the orders column. Example: "Cash", "5" and "12.00" give "Cash"
     * plus 14 spaces, "5", 6 spaces, "12.00". Titles of 18 or more characters get no padding,
     * which pushes the columns right.
     */
    private fun reportDetail(widthSize: Int, ordersValue: String?, priceValue: String?, titleValue: String?): String {
        val additionalSpaceNeeded = 18 - titleValue!!.length
        var spaceToAdd = "" + titleValue
        for (x in 0..<additionalSpaceNeeded) {
            spaceToAdd += " "
        }

        // An empty orders value shows "-". The spacing below still counts it as zero characters,
        // so the dash is followed by 7 spaces.
        spaceToAdd += if (Validators.isNullOrEmpty(ordersValue)) "-" else ordersValue

        if (Validators.isNullOrEmpty(priceValue)) {
            // With no price, a "-" placeholder takes the price column.
            val additionalSpaceNeeded = 7 - (ordersValue?.length ?: 0)
            for (x in 0..<additionalSpaceNeeded) {
                spaceToAdd += " "
            }
            spaceToAdd += "-"
            return spaceToAdd
        } else {
            val additionalSpaceNeeded = 7 - (ordersValue?.length ?: 0)
            for (x in 0..<additionalSpaceNeeded) {
                spaceToAdd += " "
            }
            spaceToAdd += priceValue
            return spaceToAdd
        }
    }

    /* ++++++++++++++++ Report hardcoded strings end +++++++++++++++++ */

    private fun getSubaddonWithPad(part: String, charatersInLine: Int): String {
        var newString = ""

        // For "qty:name" entries only the part after the first colon is printed, so the quantity
        // is not shown. In "a:b:c" only "b" is printed. An entry ending in ":" has no second part
        // after trailing empties are dropped and prints an empty name.
        if (part.contains(":")) {

            // If have, separate string from ":"
            val nameAndQuantity = part.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            // Get & verify name part length
            val namePart = nameAndQuantity.getOrElse(1) { "" }

            // Names up to 20 characters fit on one line: a 3-space indent, the trimmed name, then
            // right-padding to 20.
            if (namePart.length <= charatersInLine) {
                // Single line field
                newString = "   " + padRightSpaces(namePart.trim { it <= ' ' }, charatersInLine)
            } else {
                // Multiline field
                val nameList = getParts(namePart, charatersInLine)
                val stringBuilder = StringBuilder()
                for (namePartVal in nameList) {
                    if (namePartVal.length >= charatersInLine) {
                        stringBuilder.append("   ").append(namePartVal.trim { it <= ' ' }).append("\n")
                    } else {
                        stringBuilder.append("   ").append("" + padRightSpaces(namePartVal.trim { it <= ' ' }, charatersInLine)).append("\n")
                    }
                }

                newString = stringBuilder.toString()
            }
        } else {
            // If no quantity start here
            val namePart = part

            // Entries without a colon use the whole text as the name, under the same single or
            // multiline rules as above.
            if (namePart.length <= charatersInLine) {
                // Single line field
                newString = "   " + padRightSpaces(namePart.trim { it <= ' ' }, charatersInLine)
            } else {
                // Multiline field
                val nameList = getParts(namePart, charatersInLine)
                val stringBuilder = StringBuilder()
                for (namePartVal in nameList) {
                    if (namePartVal.length >= charatersInLine) {
                        stringBuilder.append("   ").append(namePartVal.trim { it <= ' ' }).append("\n")
                    } else {
                        stringBuilder.append("   ").append("" + padRightSpaces(namePartVal.trim { it <= ' ' }, charatersInLine)).append("\n")
                    }
                }

                newString = stringBuilder.toString()
            }
        }

        return newString
    }

    /**
     * Left-justifies str in a field of n characters. A longer string is returned whole, not
     * truncated.
     */
    private fun padRightSpaces(str: String, n: Int): String {
        return String.format("%1\$-" + n + "s", str)
    }

    /**
     * Cuts a string into consecutive pieces of partitionSize characters, with a shorter last
     * piece. "abcdefghij" with size 4 gives "abcd", "efgh" and "ij". An empty string gives an
     * empty list.
     */
    private fun getParts(string: String, partitionSize: Int): List<String> {
        val parts: MutableList<String> = ArrayList()
        val len = string.length
        var i = 0
        while (i < len) {
            parts.add(string.substring(i, len.coerceAtMost(i + partitionSize)))
            i += partitionSize
        }
        return parts
    }
}
