/*
 * Gathers UI, text, money and file helpers used across the app. downloadFile enqueues a request
 * with the system DownloadManager and passes the id to trackDownloadProgress. That function polls
 * on the main looper, so every download callback runs on the main thread. showViewTransactions
 * uses toTitleCase and toNonNullString to tidy the status and description it shows.
 */
package com.alrovik.partner1.utils

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.androidnetworking.utils.Utils
import com.alrovik.partner1.MyApp
import com.alrovik.partner1.R
import com.alrovik.partner1.common.CommonFunctions
import com.alrovik.partner1.common.Validators
import com.alrovik.partner1.models.CaxTonTransactionListModel
import com.alrovik.partner1.models.MerchantBusinesses
import com.alrovik.partner1.models.OrderDetail
import com.alrovik.partner1.network.ApiEndPoints
import java.io.File
import java.util.Locale

/**
 * Acts only on API level 35 and above; lower levels are left untouched. It lets the window draw
 * behind the system bars, then pads the root view by the top and bottom bar sizes so content stays
 * clear of them. Left and right padding are forced to 0. The insets are returned unconsumed, so
 * child views still receive them.
 */
fun disabledEdgeToEdge(rootView: View?, window: Window?) {
    if (Build.VERSION.SDK_INT >= 35) {

        window?.let {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }

        // Dark status bar icons
        window?.let { WindowInsetsControllerCompat(it, it.decorView) }?.apply {
            isAppearanceLightStatusBars = true
        }

        // Handle system bars insets to prevent overlap with content
        rootView?.let { view ->
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(0, systemBars.top, 0, systemBars.bottom)
                insets
            }
        }


    }
}

// Also called as toNonNullString(value).
@JvmName("toNonNullStringOf")
fun toNonNullString(value: String?): String = value.toNonNullString()

/**
 * Treats null and the literal text "null" in any case as missing. So "NULL" becomes "", while
 * "Null value" is returned unchanged.
 */
fun String?.toNonNullString(): String {
    return if (this == null || this.equals("null", ignoreCase = true)) "" else this
}

/**
 * Shows a full-screen, centred dialog with one transaction's details. Recipient fields are cleared
 * when to_user is null. When to_user is present, its empty fields leave the layout's existing text
 * in place.
 */
fun showViewTransactions(
    transaction: CaxTonTransactionListModel,
    context: Context,
    baas_id: String
) {
    // Initialize the dialog
    val dialog = android.app.Dialog(context)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(R.layout.dialog_view_transaction)
    dialog.setCanceledOnTouchOutside(false)

    // Set window attributes
    val window = dialog.window!!
    val wlp = window.attributes
    val cardDownloadReceipt = dialog.findViewById<CardView>(R.id.cardDownloadReceipt)
    val tvFromAccount = dialog.findViewById<TextView>(R.id.tvFromAccount)
    val tvToValue = dialog.findViewById<TextView>(R.id.tvToValue)
    val txtSortCodeValue = dialog.findViewById<TextView>(R.id.txtSortCodeValue)
    val txtAccountNumberValue = dialog.findViewById<TextView>(R.id.txtAccountNumberValue)
    val txtDescriptionValue = dialog.findViewById<TextView>(R.id.txtDescriptionValue)
    val txtTitle = dialog.findViewById<TextView>(R.id.txtTitle)
    val txtPaymentType = dialog.findViewById<TextView>(R.id.txtPaymentType)
    val txtStatusValue = dialog.findViewById<TextView>(R.id.txtStatusValue)

    val txtDateValue = dialog.findViewById<TextView>(R.id.txtDateValue)
    val txtTransactionIdValue = dialog.findViewById<TextView>(R.id.txtTransactionIdValue)
    val imgClose = dialog.findViewById<ImageView>(R.id.img_close)
    val imgTransaction = dialog.findViewById<ImageView>(R.id.img_transaction)

    imgClose.setOnClickListener {
        dialog.dismiss()
    }
    cardDownloadReceipt.setOnClickListener {

        // With baas_id "b1" and id 7 this is BASS_TRANSACTIONS followed by "b1/receipt/7". The URL
        // opens in whatever app handles the VIEW action.
        val getUrl = ApiEndPoints.BASS_TRANSACTIONS + baas_id + "/receipt/" + transaction.id
        Log.e("TAG", "showViewTransactions: getUrl $getUrl")
        val viewIntent =
            Intent(
                "android.intent.action.VIEW",
                Uri.parse(getUrl)
            )
        context.startActivity(viewIntent)
    }
    if (transaction.to_user != null) {
        if (!Validators.isNullOrEmpty(transaction.to_user.bank_account)) txtAccountNumberValue.setText(
            transaction.to_user.bank_account
        )
        if (!Validators.isNullOrEmpty(transaction.to_user.sort_code)) txtSortCodeValue.setText(
            transaction.to_user.sort_code
        )
        tvToValue.visibility = View.VISIBLE
        if (!Validators.isNullOrEmpty(transaction.to_user.name)) tvToValue.setText(transaction.to_user.name)
    } else {
        tvToValue.setText("")
        txtSortCodeValue.setText("")
        txtAccountNumberValue.setText("")
    }
    if (!Validators.isNullOrEmpty(transaction.from_user)) {
        tvFromAccount.setText(transaction.from_user)
    }
    if (!Validators.isNullOrEmpty(transaction.amount)) {
        val amount = transaction.amount.toDouble()
        if (amount > 0) {
            imgTransaction.setImageResource(R.drawable.arrow_bottom_right_1)
            txtPaymentType.setTextColor(ContextCompat.getColor(context, R.color.green))
            txtTitle.setTextColor(ContextCompat.getColor(context, R.color.green))
            txtTitle.setText(
                "£" + MyApp.df.format((amount / 100).toFloat())
            )
        } else {
            val amt = transaction.amount.replace("-", "").toDouble()
            imgTransaction.setImageResource(R.drawable.ic_outrgoing_payment)
            txtPaymentType.setTextColor(ContextCompat.getColor(context, R.color.red_))
            txtTitle.setTextColor(ContextCompat.getColor(context, R.color.red_))
            if (amt == 0.0) txtTitle.setText("£0.00") else txtTitle.setText(
                "-£" + MyApp.df.format(
                    (amt / 100).toFloat()
                )
            )
        }
    } else {
        txtTitle.setText("£0.00")
    }
    // Parses created_at as a timestamp with six fractional-second digits and rewrites it as
    // day-month-year with a 12-hour clock and AM/PM marker.
    txtDateValue.setText(
        CommonFunctions.formatUnknownDateTime(
            transaction.created_at,
            "yyyy-MM-dd'T'HH:mm:ss.SSSSSS",
            "dd-MM-yyyy hh:mm a"
        )
    )
    txtTransactionIdValue.setText(transaction.s_bank_transaction_id)
    txtStatusValue.setText(toTitleCase(transaction.status))
    txtDescriptionValue.setText(toTitleCase(transaction.description.toNonNullString()))
    // Stretches the window to the full screen, centres it, applies DialogAnimation and sets a
    // ColorDrawable(0) background.
    window.setGravity(Gravity.CENTER)
    wlp.height = ViewGroup.LayoutParams.MATCH_PARENT
    wlp.width = ViewGroup.LayoutParams.MATCH_PARENT
    wlp.gravity = Gravity.CENTER
    wlp.windowAnimations = R.style.DialogAnimation
    window.setAttributes(wlp)
    window.setBackgroundDrawable(ColorDrawable(0))
    dialog.show()
}

/**
 * Trims characters at or below a space, including control characters, and lowercases with the
 * default locale. It then capitalises the first letter after each whitespace. Null or blank input
 * gives "". Example: "  pending\tREVIEW  now" becomes "Pending Review Now": the tab becomes a
 * space and the final regex folds the double space into one.
 */
fun toTitleCase(input: String?): String {
    if (input == null) return ""

    // Trim leading/trailing spaces and control characters, then lowercase
    val trimmed = input.trim { it <= ' ' }.lowercase(Locale.getDefault())

    if (trimmed.isEmpty()) return ""

    // Capitalize first letter of each word, lowercase the rest
    val result = StringBuilder()
    var capitalizeNext = true

    for (c in trimmed) {
        if (Character.isSpaceChar(c) || c == '\t' || c == '\n') {
            result.append(' ') // Replace each whitespace character with a space
            capitalizeNext = true
        } else {
            if (capitalizeNext) {
                result.append(Character.toTitleCase(c))
                capitalizeNext = false
            } else {
                result.append(c)
            }
        }
    }

    // Ensure there are no multiple spaces in the middle
    return result.toString().replace("\\s+".toRegex(), " ")
}

/**
 * Reads the outgoing fee from the business commission settings. It returns 0 when the fee is zero
 * or negative or the type is empty. When the type is exactly "percentage" (case-sensitive), it
 * returns that percentage of amount. Any other type returns the fee as a flat amount. Example: fee
 * 2.5 on amount 200 gives 5.0 as "percentage" and 2.5 as "fixed".
 */
fun calculateFee(baasBusiness: MerchantBusinesses, amount: Float): Float {
    // If no fee is set, return 0.0
    val fee = baasBusiness.business_commissions.baas_out_fee
    val feeType = baasBusiness.business_commissions.baas_out_fee_type

    if (fee <= 0 || Validators.isNullOrEmpty(feeType)) {
        return 0.0f
    }

    // If the fee type is "percentage", calculate the percentage of the amount
    return if (feeType == "percentage") {
        amount * fee / 100 // Calculate the fee as a percentage of the amount
    } else {
        fee // Return the fixed fee amount
    }
}

// A typed money amount ("£1,234.50") as a number; 0 when empty or not a number.
fun MyApp.amountOf(text: String?): Float =
    text?.replace(",", "")?.replace(currencySymbol ?: "£", "")?.trim()?.toFloatOrNull() ?: 0f

/**
 * Prints "ASAP" only when assoonas equals "now" (ignoring case) and asapEnabled is true. Otherwise
 * it prints the converted delivery_time, a space, then delivery_date re-parsed with
 * MyApp.DEL_TIMEFORMAT into dd-MM-yyyy. In both branches isNewLineLast adds a trailing newline.
 */
fun OrderDetail.deliveryTimeTextForPrint(
    asapEnabled: Boolean,
    isNewLineLast: Boolean = true,
): String {
    return if (assoonas.equals("now", ignoreCase = true) && asapEnabled) {
        "ASAP" + if (isNewLineLast) "\n" else ""
    } else {
        "${CommonFunctions.convertTimeFormat(this.delivery_time)} ${
            CommonFunctions.formatUnknownDateTime(
                this.delivery_date,
                MyApp.DEL_TIMEFORMAT,
                "dd-MM-yyyy"
            )
        }${if (isNewLineLast) "\n" else ""}"
    }
}

fun printVoucherTitle(voucherCode: String): String {
    return "Voucher($voucherCode):"
}

/**
 * Saves the download as fileName in the app's own external Downloads folder and shows it in the
 * notification shade while it runs. Metered and roaming networks are allowed. Any exception while
 * building or enqueuing prints a stack trace and reaches the caller only as onError.
 */
fun downloadFile(
    context: Context,
    fileUrl: String,
    fileName: String,
    onProgress: (Int) -> Unit,
    onComplete: (File) -> Unit,
    onError: () -> Unit
) {
    try {
        val request = DownloadManager.Request(Uri.parse(fileUrl))
            .setTitle(fileName)
            .setDescription("Downloading file...")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(true)
            .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName)

        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val downloadId = downloadManager.enqueue(request)

        // Track download progress
        trackDownloadProgress(context, downloadManager, downloadId, fileName, onProgress, onComplete, onError)

    } catch (e: Exception) {
        e.printStackTrace()
        onError()
    }
}

/**
 * Each poll either ends with exactly one of onComplete or onError or schedules the next poll. So
 * those two callbacks fire at most once, while onProgress may fire on every poll.
 */
private fun trackDownloadProgress(
    context: Context,
    downloadManager: DownloadManager,
    downloadId: Long,
    fileName: String,
    onProgress: (Int) -> Unit,
    onComplete: (File) -> Unit,
    onError: () -> Unit
) {
    // Polls every 500 ms on the main looper. Polling stops on STATUS_SUCCESSFUL, STATUS_FAILED
    // or a missing row; pending, running and paused reschedule.
    val handler = Handler(Looper.getMainLooper())
    // Reposts itself through this, so the same object keeps polling until a terminal branch
    // returns without reposting.
    val runnable = object : Runnable {
        override fun run() {
            val query = DownloadManager.Query().setFilterById(downloadId)
            val cursor = downloadManager.query(query)

            // A missing row means DownloadManager no longer knows this id, and that is reported as
            // an error.
            if (cursor != null && cursor.moveToFirst()) {
                val statusIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)
                val bytesDownloadedIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                val totalBytesIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)

                val status = cursor.getInt(statusIndex)
                val bytesDownloaded = cursor.getLong(bytesDownloadedIndex)
                val bytesTotal = cursor.getLong(totalBytesIndex)

                // Progress is reported only once the total size is positive. The Long product and
                // truncating division give whole percents: 2,500 of 10,000 bytes gives 25.
                if (bytesTotal > 0) {
                    val progress = ((bytesDownloaded * 100) / bytesTotal).toInt()
                    onProgress(progress)
                }

                when (status) {
                    DownloadManager.STATUS_SUCCESSFUL -> {
                        // COLUMN_LOCAL_URI must be read before the cursor is closed on the next
                        // line.
                        val localUri = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))
                        cursor.close()
                        // Uses the path the download manager actually saved to, falling back to
                        // the path that downloadFile set with setDestinationInExternalFilesDir.
                        val file = localUri?.let { Uri.parse(it).path }?.let { File(it) }
                            ?: File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)
                        onComplete(file)
                        return
                    }
                    DownloadManager.STATUS_FAILED -> {
                        cursor.close()
                        onError()
                        return
                    }
                }
            } else {
                cursor?.close()
                onError()
                return
            }

            // Every poll opens and closes its own cursor, so none stays open between polls.
            cursor?.close()
            handler.postDelayed(this, 500) // Check every 500ms
        }
    }
    handler.post(runnable)
}

/**
 * Shares the file through FileProvider under the authority package name + ".provider" and grants
 * the receiving app read access. Any exception shows the same toast, whether it comes from
 * getUriForFile or from no app handling the MIME type.
 */
fun openDownloadedFile(context: Context, file: File) {
    try {
        val uri = FileProvider.getUriForFile(
            context,
            "${context.packageName}.provider",
            file
        )

        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, Utils.getMimeType(file.name))
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        context.startActivity(intent)

    } catch (e: Exception) {
        ToastUtils.makeToast(context,"No app found to open this file")
    }
}

/**
 * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context. Any failure prints the stack
 * trace and shows a toast instead of throwing.
 */
fun viewFileFromUrl(context: Context, fileUrl: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(fileUrl)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        context.startActivity(intent)

    } catch (e: Exception) {
        e.printStackTrace()

        ToastUtils.makeToast(context,"No app found to open this file")
    }
}
