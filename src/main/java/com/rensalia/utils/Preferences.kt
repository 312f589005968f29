/*
 * Keeps the app's session, device and payment settings in one private SharedPreferences file.
 * Model objects pass through read and write, which store them as JSON strings under their keys.
 * Plain values are read and written straight from prefs. Every getter reads storage again, so the
 * object holds no copies. Setters save with apply(), which updates the in-memory values at once
 * and writes to disk in the background. Many properties also have get and set functions, and the
 * @JvmName renames let both forms exist without clashing JVM signatures.
 */
package com.rensalia.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import com.rensalia.model.DeviceRegisterModel
import com.rensalia.model.MerchantCardReader
import com.rensalia.model.OptionMenuSetting
import com.rensalia.model.SelectedBusiness
import com.rensalia.model.UserModel
import com.rensalia.model.state.MerchantTakePaymentState
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.util.UUID

/**
 * The app's settings and session on SharedPreferences; objects are stored as JSON.
 */
class Preferences(private val context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences("rensalia_preferences", Context.MODE_PRIVATE)
    /**
     * ignoreUnknownKeys lets stored JSON that has fields the models lack still decode.
     * encodeDefaults also writes fields that hold their default values.
     */
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

    private inline fun <reified T> read(key: String): T? =
        prefs.getString(key, null)?.let {
            try {
                // A stored value that no longer decodes as T reads as null instead of throwing, so
                // a changed model loses that entry rather than crashing the caller.
                json.decodeFromString<T>(it)
            } catch (e: Exception) {
                null
            }
        }

    private inline fun <reified T> write(key: String, value: T?) {
        // Storing null removes the key, so a later read returns null.
        if (value == null) prefs.edit().remove(key).apply()
        else prefs.edit().putString(key, json.encodeToString(value)).apply()
    }

    /**
     * The getter is renamed because getLoginUserModel() below has the same JVM signature.
     */
    var loginUserModel: UserModel?
        @JvmName("loginUserModelValue") get() = read(KEY_LOGIN_USER)
        set(value) = write(KEY_LOGIN_USER, value)

    fun getLoginUserModel(): UserModel? = loginUserModel

    var selectedBusiness: SelectedBusiness?
        @JvmName("selectedBusinessValue") get() = read(KEY_SELECTED_BUSINESS)
        set(value) = write(KEY_SELECTED_BUSINESS, value)

    fun getSelectedBusiness(): SelectedBusiness? = selectedBusiness

    /**
     * "" when no business is stored or the business has no id.
     */
    val selectedBusinessId: String
        get() = selectedBusiness?.id?.toString() ?: ""

    var baasBusiness: SelectedBusiness?
        get() = read(KEY_BAAS_BUSINESS)
        set(value) = write(KEY_BAAS_BUSINESS, value)

    var deviceRegistration: DeviceRegisterModel?
        @JvmName("deviceRegistrationValue") get() = read(KEY_DEVICE_REGISTRATION)
        set(value) = write(KEY_DEVICE_REGISTRATION, value)

    fun getDeviceRegistration(): DeviceRegisterModel? = deviceRegistration

    var selectedCardReader: MerchantCardReader?
        @JvmName("selectedCardReaderValue") get() = read(KEY_CARD_READER)
        @JvmName("selectedCardReaderAssign") set(value) = write(KEY_CARD_READER, value)

    fun getSelectedCardReader(): MerchantCardReader? = selectedCardReader

    fun setSelectedCardReader(reader: MerchantCardReader?) {
        selectedCardReader = reader
    }

    var selectedCardReaderAmount: String?
        @JvmName("selectedCardReaderAmountValue") get() = prefs.getString(KEY_CARD_READER_AMOUNT, null)
        /**
         * A null amount goes through putString, which SharedPreferences treats as removing the
         * key.
         */
        @JvmName("selectedCardReaderAmountAssign") set(value) = prefs.edit().putString(KEY_CARD_READER_AMOUNT, value).apply()

    fun setSelectedCardReaderAmount(amount: String?) {
        selectedCardReaderAmount = amount
    }

    /** The LAN receipt printer's IP address. */
    var ipAddress: String?
        get() = prefs.getString(KEY_IP_ADDRESS, null)
        set(value) = prefs.edit().putString(KEY_IP_ADDRESS, value).apply()

    /** The session tokens sent as request headers; empty until the server has issued them. */
    fun getHeaderTokens(): Map<String, String> {
        val map = HashMap<String, String>()
        // Blank or missing tokens are left out, so the map holds zero, one or both headers.
        prefs.getString(KEY_ACCESS_TOKEN, null)?.takeIf { it.isNotBlank() }?.let { map[HEADER_TOKEN] = it }
        prefs.getString(KEY_REFRESH_TOKEN, null)?.takeIf { it.isNotBlank() }?.let { map[HEADER_REFRESH_TOKEN] = it }
        return map
    }

    fun saveHeaderTokens(accessToken: String, refreshToken: String) {
        // Both tokens are written in one edit, so they are saved together.
        prefs.edit().putString(KEY_ACCESS_TOKEN, accessToken).putString(KEY_REFRESH_TOKEN, refreshToken).apply()
    }

    /** True until the onboarding carousel has been seen. */
    fun isBoardingScreen(): Boolean = prefs.getBoolean(KEY_BOARDING, true)

    fun setBoardingScreen(value: Boolean) {
        prefs.edit().putBoolean(KEY_BOARDING, value).apply()
    }

    /**
     * 0 when no login type has been stored.
     */
    fun getLoginType(): Int = prefs.getInt(KEY_LOGIN_TYPE, 0)

    fun setLoginType(type: Int) {
        prefs.edit().putInt(KEY_LOGIN_TYPE, type).apply()
    }

    /** Whether the payment being taken came from the item cart. */
    var fromItemPayment: Boolean
        @JvmName("fromItemPaymentValue") get() = prefs.getBoolean(KEY_FROM_ITEM_PAYMENT, false)
        @JvmName("fromItemPaymentAssign") set(value) = prefs.edit().putBoolean(KEY_FROM_ITEM_PAYMENT, value).apply()

    fun setFromItemPayment(value: Boolean) {
        fromItemPayment = value
    }

    // Payment options, switched in the take-payment option menu.
    val isPayByLinkEnable: Boolean
        @JvmName("payByLinkEnabled") get() = flag(KEY_PAY_BY_LINK)

    fun isPayByLinkEnable(): Boolean = flag(KEY_PAY_BY_LINK)

    val isQrCodeEnable: Boolean
        @JvmName("qrCodeEnabled") get() = flag(KEY_QR_CODE)

    fun isQrCodeEnable(): Boolean = flag(KEY_QR_CODE)

    val isMotoEnabled: Boolean get() = flag(KEY_MOTO)
    val isSplitEnabled: Boolean get() = flag(KEY_SPLIT)
    val isTipEnabled: Boolean get() = flag(KEY_TIP)
    val isDiscountEnabled: Boolean get() = flag(KEY_DISCOUNT)
    val isServiceChargeEnabled: Boolean get() = flag(KEY_SERVICE_CHARGE)
    val isVatEnabled: Boolean get() = flag(KEY_VAT)

    /**
     * Every payment option counts as on until it has been switched off, because the default is
     * true.
     */
    private fun flag(key: String): Boolean = prefs.getBoolean(key, true)

    /** One entry per payment option; onChange stores the option. */
    fun getSettingsList(): List<OptionMenuSetting> = listOf(
        "Pay by link" to KEY_PAY_BY_LINK,
        "QR code" to KEY_QR_CODE,
        "MOTO" to KEY_MOTO,
        "Split bill" to KEY_SPLIT,
        "Tip" to KEY_TIP,
        "Discount" to KEY_DISCOUNT,
        "Service charge" to KEY_SERVICE_CHARGE,
        "VAT" to KEY_VAT
    ).map { (name, key) ->
        OptionMenuSetting(name, flag(key)) { prefs.edit().putBoolean(key, it).apply() }
    }

    /**
     * Returns "" when the system gives no ANDROID_ID.
     */
    @get:SuppressLint("HardwareIds")
    val androidDeviceId: String
        get() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** A new id for an order split or payment. */
    fun generateUniqueId(): String = UUID.randomUUID().toString()

    // The parts of a split bill already paid, kept until the bill is settled.
    fun addSplitPaymentState(state: MerchantTakePaymentState) {
        // Reads the whole stored list, appends state and writes the list back. With two parts
        // stored, three are stored afterwards.
        write(KEY_SPLIT_STATES, getSplitPaymentStates() + state)
    }

    /**
     * A missing or unreadable list reads as empty.
     */
    fun getSplitPaymentStates(): List<MerchantTakePaymentState> =
        read<List<MerchantTakePaymentState>>(KEY_SPLIT_STATES) ?: emptyList()

    fun clearSplitPaymentStates() {
        prefs.edit().remove(KEY_SPLIT_STATES).apply()
    }

    /**
     * Removes every key, including tokens and the session. Payment flags and the onboarding flag
     * go back to their default of true.
     */
    fun clearPreferences() {
        prefs.edit().clear().apply()
    }

    companion object {
        /**
         * The header names under which getHeaderTokens returns the two tokens.
         */
        const val HEADER_TOKEN = "x-token"
        const val HEADER_REFRESH_TOKEN = "x-refresh-token"
        private const val KEY_LOGIN_USER = "login_user"
        private const val KEY_SELECTED_BUSINESS = "selected_business"
        private const val KEY_BAAS_BUSINESS = "baas_business"
        private const val KEY_DEVICE_REGISTRATION = "device_registration"
        private const val KEY_CARD_READER = "selected_card_reader"
        private const val KEY_CARD_READER_AMOUNT = "selected_card_reader_amount"
        private const val KEY_IP_ADDRESS = "printer_ip_address"
        private const val KEY_ACCESS_TOKEN = "access_token"
        private const val KEY_REFRESH_TOKEN = "refresh_token"
        private const val KEY_BOARDING = "boarding_screen"
        private const val KEY_LOGIN_TYPE = "login_type"
        private const val KEY_FROM_ITEM_PAYMENT = "from_item_payment"
        private const val KEY_PAY_BY_LINK = "pay_by_link_enabled"
        private const val KEY_QR_CODE = "qr_code_enabled"
        private const val KEY_MOTO = "moto_enabled"
        private const val KEY_SPLIT = "split_enabled"
        private const val KEY_TIP = "tip_enabled"
        private const val KEY_DISCOUNT = "discount_enabled"
        private const val KEY_SERVICE_CHARGE = "service_charge_enabled"
        private const val KEY_VAT = "vat_enabled"
        private const val KEY_SPLIT_STATES = "split_payment_states"
    }
}
