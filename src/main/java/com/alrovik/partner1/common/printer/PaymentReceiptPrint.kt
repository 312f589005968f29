/*
 * Routes a card payment receipt to whichever printer the stored default printer name selects, and
 * shows the approval dialog that can trigger that print. print builds the same card reader receipt
 * for every printer through the local printReceipt extension. approved plays the success sound,
 * shows the total, and calls print only when the user picks Print.
 */
package com.alrovik.partner1.common.printer

import android.app.Activity
import androidx.fragment.app.FragmentManager
import com.alrovik.partner1.MyApp
import com.alrovik.partner1.R
import com.alrovik.partner1.common.CommonFunctions
import com.alrovik.partner1.common.Validators
import com.alrovik.partner1.common.ZcsPrintHelper
import com.alrovik.partner1.common.bluetoothprinter.BluetoothPrinter
import com.alrovik.partner1.fragments.AnimatedConfirmationDialogFragment
import com.alrovik.partner1.utils.Constants
import com.alrovik.partner1.utils.ToastUtils
import java.util.Locale

/**
 * Prints a card payment receipt (card reader, MOTO, QR) on the default printer, chosen by its
 * stored name the same way HomeActivity chooses it: "mobile" prints nothing, then IP printer,
 * KP-80 (Bluetooth), CS30, ZCS, iMin, and Sunmi for any other name.
 */
class PaymentReceiptPrint(private val activity: Activity) {
    private val myApp = MyApp.getInstance()

    fun print(
        title: String, actualAmount: String?, tipAmount: String?, grandTotal: String, mainContent: String, date: String,
    ) {
        val business = myApp.myPreferences.merchantBusinesses
        val headerA = business?.header_a
        val headerB = business?.header_b
        val footerA = business?.footer_a
        val footerB = business?.footer_b
        val please = "Please Retain Receipt\nFor Your Record"
        val printer = myApp.myPreferences.defaultPrinter ?: ""
        // Lowercased for the contains checks, while the CS30 and ZCS branches compare the raw name
        // ignoring case. A missing name becomes "", matches no branch, and falls through to the
        // Sunmi printer.
        val name = printer.lowercase(Locale.getDefault())
        // Binds every receipt argument once, so each branch below only has to choose the printer.
        fun ReceiptPrinter.printReceipt() = printCardReaderReceipt(myApp.merchantLogo, "", title, headerA, headerB, "",
            actualAmount, tipAmount, grandTotal, mainContent, please, date, footerA, footerB)
        // Branches are tested in order, so a name containing both "ip printer" and a KP-80
        // constant goes to the IP printer.
        when {
            name == "mobile" -> {}
            name.contains("ip printer") -> {
                if (Validators.isNullOrEmpty(myApp.myPreferences.printerIP)) {
                    ToastUtils.makeToast(activity, "Please set printer IP first.")
                } else {
                    // A new printer object is created for each receipt. Connect and print are
                    // queued on its one thread, so print runs after the connect attempt and prints
                    // nothing if that attempt failed.
                    ZoneRichPrinter(activity).apply {
                        connectPrinter(myApp.myPreferences.printerIP)
                        printReceipt()
                    }
                }
            }
            name.contains(Constants.KP_80) || name.contains(Constants.KP80) -> {
                val bluetoothPrinter = BluetoothPrinter(activity.applicationContext)
                // Checked here only to show the toast; print looks up the paired device again
                // itself.
                if (bluetoothPrinter.connectedPrinter == null) {
                    ToastUtils.makeToast(activity, "No bluetooth device found.")
                } else {
                    bluetoothPrinter.printReceipt()
                }
            }
            printer.equals(activity.getString(R.string.ubsidi_cs30), true) -> CS20PrintHelper().printReceipt()
            printer.equals(activity.getString(R.string.ubsidi_zcs), true) ->
                ZcsPrintHelper(activity).printCardReaderReceipt(myApp.merchantLogo, "", title, headerA, headerB, "",
                    actualAmount, tipAmount, grandTotal, mainContent, please, date, footerA, footerB)
            name.contains("imin") -> myApp.iMinPrinterUtils.printReceipt()
            else -> SunmiPrinter(activity.applicationContext).printReceipt()
        }
    }

    /**
     * The approved payment's confirmation (with the success sound): its Print, offered unless the default
     * printer is "mobile", prints the customer copy with these details; then, however it closes, onClosed.
     */
    fun approved(fragmentManager: FragmentManager, amount: Float, tip: Float, details: String, onClosed: () -> Unit) {
        myApp.startPaymentSuccessSound()
        // For example, 10.00 with a 1.50 tip gives 11.50 in both the dialog and the receipt.
        val total = amount + tip
        val printerIsMobile = myApp.myPreferences.defaultPrinter.equals("mobile", true)
        val confirm = AnimatedConfirmationDialogFragment.getInstance(
            "Payment Approved", "${myApp.currencySymbol}${MyApp.df.format(total)}", 1,
            if (printerIsMobile) "NoConfirm" else "Print", "Okay"
        )
        confirm.setDialogDismissListener { o ->
            if (o == "confirm") {
                // A zero tip passes null, so the receipt skips the base and tip lines and shows
                // only the total.
                print(
                    "Customer Copy", "£" + MyApp.df.format(amount), if (tip > 0) "£" + MyApp.df.format(tip) else null,
                    "£" + MyApp.df.format(total), details, CommonFunctions.getCurrentTimeFormatted("dd-MM-yyyy hh:mm:ss a")
                )
            }
            // Runs on every dismissal, after any print has been started.
            onClosed()
        }
        confirm.show(fragmentManager, "show_confirm")
    }
}
