/*
 * Formats and prints receipts and text on a networked printer through one shared ZQPrinterSDK
 * instance. Every method switches to Dispatchers.IO, so callers must be in a coroutine, and any
 * user messages are sent back to Dispatchers.Main. connectPrinter must succeed first, because the
 * print and drawer methods reuse the connection it opens. printText and openCashDrawer disconnect
 * when they finish, while printDemo and both receipt methods leave the connection open.
 */
package com.rensalia.utils.printer

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.widget.Toast
import com.rensalia.model.PrinterData
import com.rensalia.utils.Preferences
import com.zqprintersdk.ZQPrinterSDK
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Hilt supplies the application Context under the name activity, used both for the SDK connection
 * and for toasts.
 */
class ZoneRichPrinter @Inject constructor(
    @ApplicationContext private val activity: Context,
    private val preferences: Preferences
){

    /**
     * One SDK object holds the connection state that is shared by every method below.
     */
    private val zoneRich = ZQPrinterSDK()


    /**
     * Returns true only when Prn_Connect returns 0 within 15 seconds, and shows a toast on timeout
     * or error.
     */
    suspend fun connectPrinter(): Boolean {
        return withContext(Dispatchers.IO) {
            // A new executor on each call lets the connect attempt be bounded by a timeout without
            // blocking beyond it.
            val executor = Executors.newSingleThreadExecutor()
            val future = executor.submit(Callable {
                val result = zoneRich.Prn_Connect(
                    "${preferences.ipAddress}:9100", activity
                )
                result == 0
            })

            try {
                // Blocks the IO thread for up to 15 seconds; an exception thrown inside
                // Prn_Connect arrives wrapped in an ExecutionException and is handled by the
                // generic catch.
                future.get(15, TimeUnit.SECONDS)
            } catch (e: TimeoutException) {
                // cancel(true) interrupts the worker thread and discards its result.
                future.cancel(true)
                // Toasts must be shown on the main thread, hence the switch.
                withContext(Dispatchers.Main) {
                    e.printStackTrace()
                    // Show error to the user
                    Toast.makeText(activity, "Connection timed out", Toast.LENGTH_SHORT).show()
                }
                false
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    Log.e("TAG", "connectPrinter: ", e)
                    Toast.makeText(activity, e.message, Toast.LENGTH_SHORT).show()
                }
                false
            } finally {
                // Runs on every path, so the worker thread can end once its task is done.
                executor.shutdown()
            }
        }
    }



    /**
     * Passes the SDK status code through unchanged.
     */
    suspend fun disconnectPrinter(): Int {
        return withContext(Dispatchers.IO){
            zoneRich.Prn_Disconnect()
        }
    }

    /**
     * The cashbox status is discarded; the returned code comes from the disconnect that follows.
     */
    suspend fun openCashDrawer(): Int {
        return withContext(Dispatchers.IO) {
            zoneRich.Prn_OpenCashbox()
            disconnectPrinter()
        }
    }

    /**
     * Returns the cut status and keeps the connection open, unlike printText.
     */
    suspend fun printDemo(): Int {
        return withContext(Dispatchers.IO) {
            zoneRich.Prn_PrintText(
                "Hndakld easdfu jkntasn ihjdaslksxlkeda zikds",
                0,
                0,
                80
            )
            zoneRich.Prn_LineFeed(5)
            zoneRich.Prn_CutPaper()
        }
    }


    /** Prints the text on a connected printer, then feeds, cuts and disconnects; the cut result. */
    suspend fun printText(text: String): Int {
        return withContext(Dispatchers.IO) {
            zoneRich.Prn_PrintText(text, 0, 0, 0)
            zoneRich.Prn_LineFeed(5)
            val cut = zoneRich.Prn_CutPaper()
            // The cut status is stored before disconnecting, so the disconnect code is not what
            // gets returned.
            disconnectPrinter()
            cut
        }
    }


    /**
     * Prints a receipt from separate fields and returns true when no exception was thrown; the
     * integer codes from the SDK are not checked.
     */
    suspend fun printCardReaderReceipt(
        logo: Bitmap?,
        rePrintTitle: String?,
        title: String,
        header: String?,
        header1: String?,
        address: String?,
        actualAmount: String,
        tipAmount: String?,
        grandTotal: String,
        mainContent: String,
        please: String,
        finalDate: String,
        footer: String,
        footer1: String,
        printCompleted: () -> Unit
    ): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                logo?.let {
                    zoneRich.Prn_SetAlignment(1)
                    zoneRich.Prn_PrintBitmap(logo, 0)
                    zoneRich.Prn_PrintText("\n", 0, 0, 0)
                }

                // Null or empty lines are skipped; for example, header1 = "" prints nothing.
                listOf(header, header1, address).forEach { text ->
                    text?.takeIf { it.isNotEmpty() }?.let {
                        zoneRich.Prn_PrintText("$it\n", 1, 2, 0)
                    }
                }

                // Printed whenever it is non-null, even if empty.
                rePrintTitle?.let {
                    zoneRich.Prn_PrintText("$it\n", 1, 2, 16)
                }


                zoneRich.Prn_PrintText("$title\n", 1, 2, 16)

                zoneRich.Prn_PrintText("------------------------------------------------\n", 0, 0, 0)

                // With a tip, the base amount and the tip are printed before the total; without
                // one, only the total is printed.
                tipAmount?.let {
                    // removePrefix strips a single leading pound sign, so "£12.50" becomes "12.50
                    // GBP" and "12.50" stays as it is.
                    zoneRich.Prn_PrintText(actualAmount.removePrefix("£") + " GBP\n", 1, 2, 16)
                    zoneRich.Prn_PrintText(it.removePrefix("£") + " GBP\n", 1, 2, 16)
                }

                zoneRich.Prn_PrintText(grandTotal.removePrefix("£") + " GBP\n", 1, 2, 16)
                zoneRich.Prn_PrintText("$mainContent\n", 0, 0, 0)
                zoneRich.Prn_PrintText("$please\n", 1, 0, 0)
                zoneRich.Prn_PrintText("$finalDate\n", 1, 0, 0)

                zoneRich.Prn_PrintText(
                    "------------------------------------------------\n",
                    0,
                    0,
                    0
                )

                zoneRich.Prn_PrintText("$footer\n", 1, 0, 0)
                zoneRich.Prn_PrintText("$footer1\n", 1, 0, 0)

                // Three blank lines and a three-line feed add space before the cut.
                repeat(3) {
                    zoneRich.Prn_PrintText("\n", 1, 0, 0)
                }

                zoneRich.Prn_LineFeed(3)
                zoneRich.Prn_CutPaper()

                // Runs only after every step succeeded; on an exception false is returned instead.
                withContext(Dispatchers.Main) {
                    printCompleted()
                }
                // The connection is left open after printing, and a thrown exception skips
                // printCompleted.
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }


    /** Prints the receipt, then calls printCompleted on the main thread; false when it was not printed. */
    suspend fun printCardReaderReceipt(
        data: PrinterData?,
        printCompleted: () -> Unit
    ): Boolean {
        return withContext(Dispatchers.IO) {
            try {

                // A null data value returns false before anything is printed or printCompleted is
                // called.
                if (data == null) return@withContext false

                data.logo?.let {
                    zoneRich.Prn_SetAlignment(1)
                    zoneRich.Prn_PrintBitmap(it, 0)
                    zoneRich.Prn_PrintText("\n", 0, 0, 0)
                }

                listOf(data.header, data.header1, data.address).forEach { text ->
                    text?.takeIf { it.isNotEmpty() }?.let {
                        zoneRich.Prn_PrintText("$it\n", 1, 2, 0)
                    }
                }

                data.rePrintTitle?.let {
                    // This follows the same sequence as the field-based overload, but uses 17 in
                    // place of 16 as the last argument for the reprint title, title, tip and total
                    // lines.
                    zoneRich.Prn_PrintText("$it\n", 1, 2, 17)
                }


                zoneRich.Prn_PrintText("${data.title}\n", 1, 2, 17)

                zoneRich.Prn_PrintText("------------------------------------------------\n", 0, 0, 0)

                data.tipAmount?.let {
                    zoneRich.Prn_PrintText(data.actualAmount.removePrefix("£") + " GBP\n", 1, 2, 16)
                    zoneRich.Prn_PrintText(it.removePrefix("£") + " GBP\n", 1, 2, 17)
                }

                zoneRich.Prn_PrintText(data.grandTotal.removePrefix("£") + " GBP\n", 1, 2, 17)
                zoneRich.Prn_PrintText("${data.mainContent}\n", 0, 0, 0)
                zoneRich.Prn_PrintText("${data.please}\n", 1, 0, 0)
                zoneRich.Prn_PrintText("${data.finalDate}\n", 1, 0, 0)

                zoneRich.Prn_PrintText(
                    "------------------------------------------------\n",
                    0,
                    0,
                    0
                )

                zoneRich.Prn_PrintText("${data.footer}\n", 1, 0, 0)
                zoneRich.Prn_PrintText("${data.footer1}\n", 1, 0, 0)

                repeat(3) {
                    zoneRich.Prn_PrintText("\n", 1, 0, 0)
                }

                zoneRich.Prn_LineFeed(3)
                // The cut is the last printer call; printCompleted runs only if every call before
                // it completed without throwing.
                zoneRich.Prn_CutPaper()

                withContext(Dispatchers.Main) {
                    printCompleted()
                }
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }


}
