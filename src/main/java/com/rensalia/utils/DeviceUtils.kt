package com.rensalia.utils

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.nfc.NfcAdapter
import android.os.Build
import android.provider.Settings
import java.io.File
import java.io.FileNotFoundException

// Device and settings helpers the screens call (as functions and as Context extensions).

/** Opens [url] in the browser. */
fun openUrlInBrowser(context: Context, url: String?) {
    if (url.isNullOrBlank()) return
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

/** Opens this app's page in the system settings (to grant a permission denied for good). */
fun Context.openAppSettings() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

@JvmName("openAppSettingsOf")
fun openAppSettings(context: Context) = context.openAppSettings()

/** Opens the NFC settings (Tap to Pay needs NFC on). */
fun Context.openNfcSettings() {
    startActivity(Intent(Settings.ACTION_NFC_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** True when the device has NFC and it is off. */
fun Context.isNfcDisabled(): Boolean {
    val adapter = NfcAdapter.getDefaultAdapter(this) ?: return false
    return !adapter.isEnabled
}

/** True while the app runs pinned (lock task / kiosk). */
fun Context.isInKioskMode(): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    return manager.lockTaskModeState != ActivityManager.LOCK_TASK_MODE_NONE
}

fun getBluetoothAdapter(context: Context): BluetoothAdapter? =
    (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter

/** The id this device is registered under: the Android id. */
@SuppressLint("HardwareIds")
fun Context.getDeviceIds(): String =
    Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

@JvmName("getDeviceIdsOf")
fun getDeviceIds(context: Context): String = context.getDeviceIds()

/** "Manufacturer Model" of this device. */
@Suppress("UNUSED_PARAMETER")
fun getDeviceName(context: Context): String {
    val manufacturer = Build.MANUFACTURER.orEmpty()
    val model = Build.MODEL.orEmpty()
    return if (model.startsWith(manufacturer, ignoreCase = true)) capitalizeFirst(model)
    else capitalizeFirst(manufacturer) + " " + model
}

/** Copies the picked content [uri] into a file in the cache folder, or null when it can't be read. */
fun Context.copyUriToFile(uri: Uri): File? {
    val input = (try {
        contentResolver.openInputStream(uri)
    } catch (e: FileNotFoundException) {
        null
    } catch (e: SecurityException) {
        null
    }) ?: return null
    val file = File(cacheDir, "picked_${System.currentTimeMillis()}.jpg")
    input.use { source -> file.outputStream().use { source.copyTo(it) } }
    return file
}

/** A dotted IPv4 address, four numbers 0 to 255. */
fun isValidIp(ip: String): Boolean {
    val parts = ip.split(".")
    return parts.size == 4 && parts.all { part ->
        part.isNotEmpty() && part.length <= 3 && part.all { it.isDigit() } && part.toInt() in 0..255
    }
}

/** A phone number: optional "+", then 7 to 15 digits (spaces and dashes allowed). */
fun String.isValidPhoneNumber(): Boolean {
    val digits = replace(" ", "").replace("-", "")
    val body = digits.removePrefix("+")
    return body.length in 7..15 && body.all { it.isDigit() }
}

@JvmName("isValidPhoneNumberOf")
fun isValidPhoneNumber(number: String): Boolean = number.isValidPhoneNumber()

/** The function forms of the ExtensionsKt helpers, as some callers write them. */
fun toNonNullString(value: String?): String = value.toNonNullString()

fun isValidateEmpty(value: String): Boolean = value.isValidateEmpty()
