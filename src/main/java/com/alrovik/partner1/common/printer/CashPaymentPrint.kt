/*
 * Prints a cash-payment receipt on whichever printer the saved preferences name, then moves the
 * user on once printing is done. managePaymentResponse is the public entry point. A title
 * containing "merchant" prints the merchant copy, either at once or after a dialog, and then
 * offers a customer copy the same way. Any other title prints once and then navigates away. The
 * activity is held only weakly and is read again on every use. release() drops the printer helpers
 * and clears that reference, so any call made after it finds no activity.
 */
package com.alrovik.partner1.common.printer

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.alrovik.partner1.MyApp
import com.alrovik.partner1.R
import com.alrovik.partner1.common.CommonFunctions
import com.alrovik.partner1.common.Validators
import com.alrovik.partner1.common.ZcsPrintHelper
import com.alrovik.partner1.common.bluetoothprinter.BluetoothPrinter
import com.alrovik.partner1.fragments.Theme2PaymentSelection
import com.alrovik.partner1.models.MerchantBusinesses
import com.alrovik.partner1.utils.Constants
import com.alrovik.partner1.utils.LogUtils
import com.alrovik.partner1.utils.ToastUtils
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * totalAmount is only kept if the activity is still reachable while the object is being built.
 */
class CashPaymentPrint(activity: Activity, totalAmount: String) {

    private val activityRef = WeakReference(activity)
    private val myApp = MyApp.getInstance()
    /**
     * Read once at construction, so later changes to the stored merchant settings are not seen by
     * this instance.
     */
    private var merchantBusiness: MerchantBusinesses = myApp.myPreferences.merchantBusinesses
    var headerA: String? = ""
    var headerB: String? = ""
    var resAddress = ""
    var footerA: String? = null
    var footerB: String? = null
    var amount: String? = null
    var title: String? = null
    var please: String? = null
    /**
     * Ends with a newline. Only the CS30, ZCS and IP printer paths use it; the other paths pass a
     * fresh timestamp that has no trailing newline.
     */
    var date_final: String? = null
    /**
     * At most one of the CS30 and ZCS helpers is created, and zoneRichPrinter is created only when
     * a printer IP is stored.
     */
    private var sunmiPrinter: SunmiPrinter? = null
    private var zoneRichPrinter: ZoneRichPrinter? = null
    private var cs20PrintHelper: CS20PrintHelper? = null
    private var zcsPrintHelper: ZcsPrintHelper? = null
    private var bluetoothPrinter: BluetoothPrinter? = null

    init {
        // If get() returns null here, nothing is assigned and every printer helper stays null.
        activityRef.get()?.let { act ->
            headerA = merchantBusiness.header_a
            headerB = merchantBusiness.header_b
            footerA = merchantBusiness.footer_a
            footerB = merchantBusiness.footer_b
            amount = totalAmount
            date_final = "${CommonFunctions.getCurrentTimeFormatted("dd-MM-yyyy hh:mm:ss a")}\n"
            sunmiPrinter = SunmiPrinter(act.applicationContext)
            // A null zoneRichPrinter is what later makes the IP printer branch show the "set
            // printer IP" toast.
            if (!Validators.isNullOrEmpty(myApp.myPreferences.printerIP))
                zoneRichPrinter = ZoneRichPrinter(activity)
            // The names are compared ignoring case, and the two checks exclude each other, so both
            // helpers are never created together.
            if (myApp.myPreferences.defaultPrinter.equals(act.getString(R.string.ubsidi_cs30), true))
                cs20PrintHelper = CS20PrintHelper()
            else if (myApp.myPreferences.defaultPrinter.equals(act.getString(R.string.ubsidi_zcs), true))
                zcsPrintHelper = ZcsPrintHelper(act)
            bluetoothPrinter = BluetoothPrinter(act.applicationContext)
        }
    }

    /**
     * Sends the receipt to the first printer branch whose check matches, so the order of the
     * branches decides the target. For example, a defaultPrinter of "iMin Printer" lowercases to
     * text that contains "imin" and takes the first branch, even if the name also matched a later
     * check.
     */
    private fun printReceipt(title: String) {
        // Both values hold the same text. For example, amount "12.50" gives "£12.50", and a null
        // amount gives "£null" through Kotlin string templates.
        val totalPrice = "£$amount"
        val currency = "£$amount"
        val date = CommonFunctions.getCurrentTimeFormatted("dd-MM-yyyy hh:mm:ss a")
        val stringBuilder = StringBuilder()
        // Gives two padded lines: "Payment Mode:-    Cash" and "Status            Approved".
        stringBuilder.append("Payment Mode:-").append("    ").append("Cash").append("\n")
        stringBuilder.append("Status").append("            ").append("Approved").append("\n")
        val info = stringBuilder.toString()

        when {
            myApp.myPreferences.defaultPrinter.lowercase(Locale.getDefault()).contains("imin") -> {
                myApp.iMinPrinterUtils.printCardReaderReceipt(
                    myApp.merchantLogo,
                    "",
                    title,
                    headerA,
                    headerB,
                    resAddress,
                    totalPrice,
                    null,
                    currency,
                    info,
                    "Please Retain Receipt\nFor Your Record",
                    date,
                    footerA,
                    footerB
                )
            }

            // If the activity is gone, getString yields null. A non-null name never equals null,
            // so this branch is then skipped.
            myApp.myPreferences.defaultPrinter.equals(
                activityRef.get()?.getString(R.string.ubsidi_cs30),
                true
            ) -> {
                // Depends on init having created cs20PrintHelper under the same name check.
                cs20PrintHelper!!.printCardReaderReceipt(
                    myApp.merchantLogo,
                    "",
                    title,
                    headerA,
                    headerB,
                    resAddress,
                    totalPrice,
                    null,
                    currency,
                    info,
                    "Please Retain Receipt\nFor Your Record",
                    date_final,
                    footerA,
                    footerB
                )
            }

            myApp.myPreferences.defaultPrinter.equals(
                activityRef.get()?.getString(R.string.ubsidi_zcs),
                true
            ) -> {
                zcsPrintHelper!!.printCardReaderReceipt(
                    myApp.merchantLogo,
                    "",
                    title,
                    headerA,
                    headerB,
                    resAddress,
                    totalPrice,
                    null,
                    currency,
                    info,
                    "Please Retain Receipt\nFor Your Record",
                    date_final,
                    footerA,
                    footerB
                )
            }

            myApp.myPreferences.defaultPrinter.lowercase(Locale.getDefault()).contains("ip printer") -> {
                if (zoneRichPrinter == null) {
                    ToastUtils.makeToast(activityRef.get(), "Please set printer IP first.")
                } else {
                    // Connects again before every print, using the IP stored at the time of the
                    // call.
                    zoneRichPrinter?.connectPrinter(myApp.myPreferences.printerIP)
                    zoneRichPrinter?.printCardReaderReceipt(
                        myApp.merchantLogo,
                        "",
                        title,
                        headerA,
                        headerB,
                        resAddress,
                        totalPrice,
                        null,
                        currency,
                        info,
                        "Please Retain Receipt\nFor Your Record",
                        date_final,
                        footerA,
                        footerB
                    )
                }
            }

            // Reached when no earlier branch matched and the lowercased name contains neither KP
            // constant. Those names go to the Sunmi printer.
            !myApp.myPreferences.defaultPrinter.lowercase(Locale.getDefault())
                .contains(Constants.KP_80) && !myApp.myPreferences.defaultPrinter.lowercase(Locale.getDefault())
                .contains(Constants.KP80) -> {
                sunmiPrinter!!.printCardReaderReceipt(
                    myApp.merchantLogo,
                    "",
                    title,
                    headerA,
                    headerB,
                    resAddress,
                    totalPrice,
                    null,
                    currency,
                    info,
                    "Please Retain Receipt\nFor Your Record",
                    date,
                    footerA,
                    footerB
                )
            }

            else -> {
                try {
                    // When no Bluetooth printer is connected, nothing is printed and no message is
                    // shown. Exceptions are only logged.
                    if (bluetoothPrinter != null && bluetoothPrinter?.connectedPrinter != null) {
                        CommonFunctions.functionThatDelay(200)
                        bluetoothPrinter?.printCardReaderReceipt(
                            myApp.merchantLogo,
                            "",
                            title,
                            headerA,
                            headerB,
                            resAddress,
                            totalPrice,
                            null,
                            currency,
                            info,
                            "Please Retain Receipt\nFor Your Record",
                            date,
                            footerA,
                            footerB
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Proceed after printing
        if (title.lowercase(Locale.getDefault()).contains("merchant")) {
            printCustomerCopy(title)
        } else {
            goBackAfterPrint()
        }
    }

    /**
     * auto_customer_print counts as on only for "true" or "1", ignoring case. So "TRUE" prints
     * straight away, while "yes" or an empty value shows the dialog.
     */
    private fun printCustomerCopy(title: String) {
        if (title.lowercase(Locale.getDefault()).contains("merchant")) {
            if (!merchantBusiness.auto_customer_print.isNullOrEmpty() &&
                (merchantBusiness.auto_customer_print.equals("true", true) ||
                        merchantBusiness.auto_customer_print.equals("1", true))
            ) {
                managePaymentResponse("Customer Copy")
            } else {
                // Throws if the activity has already been released.
                val builder = AlertDialog.Builder(activityRef.get()!!, R.style.AppDialog)
                builder.setTitle("Is Customer Copy Required ?")
                builder.setPositiveButton("OK") { dialog, _ ->
                    dialog.dismiss()
                    managePaymentResponse("Customer Copy")
                }
                builder.setNegativeButton("SKIP") { dialog, _ ->
                    dialog.dismiss()
                    goBackAfterPrint()
                }
                // The dialog cannot be dismissed without a choice, so one of the two buttons
                // always moves the flow on.
                builder.setCancelable(false)
                builder.show()
            }
        } else {
            goBackAfterPrint()
        }
    }

    /**
     * Entry point. Any printer name containing "mobile" skips all printing and goes straight back.
     */
    fun managePaymentResponse(title: String) {
        try {
            if (myApp.myPreferences.defaultPrinter.lowercase(Locale.getDefault()).contains("mobile")) {
                goBackAfterPrint()
                return
            }

            // If the activity is gone this throws, and the catch below absorbs it, so neither
            // printing nor navigation happens.
            val activity = activityRef.get()!!
            LogUtils.e("Printing")

            if (title.lowercase(Locale.getDefault()).contains("merchant")) {
                // The same "true"/"1" rule as auto_customer_print, applied to the merchant copy.
                if (!merchantBusiness.auto_merchant_print.isNullOrEmpty() &&
                    (merchantBusiness.auto_merchant_print.equals("true", true) ||
                            merchantBusiness.auto_merchant_print.equals("1", true))
                ) {
                    printReceipt(title)
                } else {
                    val builder = AlertDialog.Builder(activity, R.style.AppDialog)
                    builder.setTitle("Is Merchant Copy Required ?")
                    builder.setPositiveButton("OK") { dialog, _ ->
                        dialog.dismiss()
                        printReceipt(title)
                    }
                    builder.setNegativeButton("SKIP") { dialog, _ ->
                        dialog.dismiss()
                        // Skipping the merchant copy still passes the merchant title, so the user
                        // is then asked about the customer copy.
                        printCustomerCopy(title)
                    }
                    builder.setCancelable(false)
                    builder.show()
                }
            } else {
                printReceipt(title)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs the block only while the activity is reachable and is neither finishing nor destroyed.
     * Otherwise it does nothing at all.
     */
    private fun withActivity(block: (Activity) -> Unit) {
        activityRef.get()?.let { activity ->
            if (!activity.isFinishing && !activity.isDestroyed)
                block(activity)
        }
    }

    /**
     * With payment theme "theme2" the selection screen replaces the current one; any other theme
     * simply goes back one step.
     */
    private fun goBackAfterPrint() {
        withActivity { activity ->
            activity.runOnUiThread {
                if (myApp.myPreferences.paymentTheme.equals("theme2", true)) {
                    // The cast throws if the activity is not a FragmentActivity.
                    changeFragment(Theme2PaymentSelection(), activity as FragmentActivity)
                } else {
                    activity.onBackPressed()
                }
            }
        }
    }

    /**
     * Removes any fragment found under either payment-selection tag, clears the back stack and
     * shows the given fragment in the nav host.
     */
    private fun changeFragment(fragment: Fragment, activity: FragmentActivity) {
        val transaction = activity.supportFragmentManager.beginTransaction()

        // Remove existing payment selection fragments if found
        activity.supportFragmentManager.findFragmentByTag("payment_type_selection")?.let {
            transaction.remove(it)
        }
        activity.supportFragmentManager.findFragmentByTag("theme2_payment_selection")?.let {
            transaction.remove(it)
        }

        transaction.replace(R.id.nav_host_fragment, fragment)
        // Popping with a null name and INCLUSIVE clears every back-stack entry. It is queued
        // before the commit, so the new fragment is not popped with them.
        activity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        transaction.commit()
    }


    /**
     * After this call, managePaymentResponse finds no activity, and goBackAfterPrint does nothing.
     */
    fun release() {
        sunmiPrinter = null
        zoneRichPrinter = null
        cs20PrintHelper = null
        zcsPrintHelper = null
        bluetoothPrinter = null
        activityRef.clear()
    }
}
