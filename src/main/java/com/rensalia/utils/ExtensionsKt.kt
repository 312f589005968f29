/*
 * Small helpers used across the app: null-safe text and toasts, date formatting and parsing,
 * percentages, email and blank checks, initials, suspending access to the camera provider,
 * decoding server error bodies, phone-number examples, formatting and validation via
 * libphonenumber, and a navigation lifecycle check. Each function stands alone; none keeps shared
 * state, and failures are caught and turned into empty text, null, false or a fallback value.
 */
package com.rensalia.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.util.Patterns
import android.widget.Toast
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat
import com.rensalia.model.ErrorResponse
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import okhttp3.ResponseBody
import java.io.File
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import kotlin.coroutines.resume

/**
 * Treats both a real null and the literal text "null" in any case as missing, so "NULL" becomes ""
 * while "nullable" is kept.
 */
fun String?.toNonNullString(): String {
    return if (this != null && !this.equals("null", true)) this else ""
}

fun Context.showToast(message: String?){
    Toast.makeText(this@showToast, message.toNonNullString(), Toast.LENGTH_SHORT).show()
}

/**
 * Gives Java callers a plain static entry point with its own name that forwards to the extension.
 */
@JvmName("showToastIn")
fun showToast(context: Context, message: String?) = context.showToast(message)

/**
 * The receiver is read as epoch milliseconds and formatted in the device's default zone and
 * locale; 0L gives "01-01-1970" in a UTC zone.
 */
fun Long.toFormat(format: String = "dd-MM-yyyy"): String {
    val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
    val date = Date(this)
    return simpleDateFormat.format(date)
}

/**
 * Returns "" for a null receiver, below API 26, or when the pattern is rejected, so callers never
 * see an exception.
 */
fun LocalDate?.toFormat(format:String="d MMM yyyy"):String{
    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val formatter = DateTimeFormatter.ofPattern(format)
            return this?.format(formatter) ?: ""
        }
    } catch (e:IllegalArgumentException){
        e.printStackTrace()
    }catch (e:Exception){
        e.printStackTrace()
    }
    return ""
}

/**
 * Month names are parsed in English by default; a text that does not match the pattern, or a
 * device below API 26, yields null.
 */
fun String.toLocalDate(format: String = "d MMM yyyy", locale:Locale =  Locale.ENGLISH): LocalDate? {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        try {
            return LocalDate.parse(this, DateTimeFormatter.ofPattern(format,locale))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return null
}

/**
 * Each value is divided by the list total, so [1f, 3f] gives [25f, 75f]; a zero total produces NaN
 * or Infinity under float division.
 */
fun List<Float>.toPercent():List<Float>{
    return this.map { ((it * 100)/this.sum())}
}

fun String.isValidEmail():Boolean{
    return Patterns.EMAIL_ADDRESS.matcher(this).matches();
}

/**
 * Trimming comes first, so " null " reduces to "null", is then mapped to "", and counts as empty.
 */
fun String.isValidateEmpty():Boolean{
    return this.trim().toNonNullString() == ""
}

/**
 * Splitting on single spaces leaves empty pieces between repeated spaces, which the blank filter
 * drops, so "red  fox" gives "RF".
 */
fun String.toInitials(): String {
    return this.split(" ")
        .filter { it.isNotBlank() }
        .map { it.first().uppercaseChar() }
        .joinToString("")
}

/*
* ResponseBody
* */
suspend fun getCameraProvider(context: Context): ProcessCameraProvider =
    suspendCancellableCoroutine { continuation ->
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        // Suspends until the provider future completes and resumes on the main thread with its
        // result.
        cameraProviderFuture.addListener(
            { continuation.resume(cameraProviderFuture.get()) },
            ContextCompat.getMainExecutor(context),
        )
    }

private fun JsonBuilder.configureJson() {
    ignoreUnknownKeys = true
}

/**
 * The body is read in full as a string and decoded with unknown keys ignored; any read or decode
 * failure yields a generic message instead of throwing.
 */
fun ResponseBody.parseError(): ErrorResponse {
    return try {
        val json = Json {
            configureJson()
        }
        json.decodeFromString<ErrorResponse>(this.string())
    } catch (e: Exception) {
        e.printStackTrace()
        ErrorResponse(message = "Something went wrong")
    }
}

@JvmName("parseErrorBody")
fun parseError(errorBody: ResponseBody): ErrorResponse = errorBody.parseError()

/*
* Phone Number
* */
fun getExampleMobileNumber(countryCode: String, rFC3966: Boolean = false): String {
    // Stays empty if the region is unknown to the library or anything throws.
    var mobileNumber = ""
    try {
        val phoneUtil = PhoneNumberUtil.getInstance()

        val exampleNumber = phoneUtil.getExampleNumber(countryCode.uppercase().trim())
        mobileNumber = exampleNumber?.let {
            // Strips the "tel:+code-" prefix and turns every non-zero digit into 0, leaving a
            // digit mask with the library's separators, e.g. "tel:+1-201-555-0123" becomes
            // "000-000-0000"; the other branch returns the bare national digits.
            if (rFC3966) {
                phoneUtil.format(exampleNumber, PhoneNumberFormat.RFC3966)
                    .replace("tel:+${exampleNumber.countryCode}-", "")
                    .replace("[1-9]".toRegex(), "0")
            } else {
                "${exampleNumber.nationalNumber}"
            }

        } ?: ""
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return mobileNumber
}

fun formatPhoneNumberWithoutCountryCode(
    input: String,
    countryCode: String,
    format: PhoneNumberFormat = PhoneNumberFormat.INTERNATIONAL
): String {
    try {
        val phoneUtil = PhoneNumberUtil.getInstance()
        val parsedNumber = phoneUtil.parse(input, countryCode.uppercase().trim())
        // Only numbers valid for the region are reformatted; unparseable or invalid input is
        // returned unchanged.
        if (phoneUtil.isValidNumber(parsedNumber)) {
            val formatNumber = phoneUtil.format(parsedNumber, format)
            // Removes the "+code" prefix from the formatted number and trims the space that
            // followed it.
            return formatNumber.replace("+${parsedNumber.countryCode}", "").trim()

        }
    } catch (e: Exception) {

    }
    return input
}

fun isMobileNumberValid(mobileNumber: String, countryCode: String): Boolean {
    // Any parse or validation exception counts as an invalid number.
    return try {
        val phoneUtil = PhoneNumberUtil.getInstance()
        val number =
            phoneUtil.parse(mobileNumber.trim(), countryCode.uppercase().trim())
        PhoneNumberUtil.getInstance().isValidNumber(number)
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        if (e !is NumberParseException) {
            e.message
        }
        false
    }
}
/**
 * True only when the current back-stack entry exists and its lifecycle is RESUMED.
 */
fun NavController.isResume():Boolean{
    val entry: NavBackStackEntry? = currentBackStackEntry
    if (entry?.lifecycle?.currentState == Lifecycle.State.RESUMED) {
        return true
    }
    return false
}
