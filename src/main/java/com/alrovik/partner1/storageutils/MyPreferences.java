/*
 * Persists the app's session and settings in one private SharedPreferences file, with a typed
 * getter and setter per key. Objects such as the merchant, the chosen business and the device
 * registration pass through getObject and saveObject as Gson JSON strings, while plain values use
 * the matching SharedPreferences type. Every write uses apply(), so the in-memory value changes at
 * once and the disk write follows in the background. logout and logoutMerchant each remove their
 * own group of keys, while printer, theme, card-reader and device-id keys outlive both.
 */
package com.alrovik.partner1.storageutils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.alrovik.partner1.models.DeviceRegistration;
import com.alrovik.partner1.models.Merchant;
import com.alrovik.partner1.models.MerchantBusinesses;
import com.alrovik.partner1.models.RestaurantUser;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The app's stored state: sessions (merchant and restaurant), the chosen business, the tokens sent
 * with every request, the device registration and the device settings (printer, payment theme,
 * card reader). Objects are kept as Gson JSON.
 */
public class MyPreferences {
    private static final String PREFS_NAME = "alrovik_partner_prefs";
    private static final String LOGGED_IN_MERCHANT = "logged_in_merchant";
    private static final String LOGGED_IN_RESTAURANT = "logged_in_restaurant";
    private static final String MERCHANT_BUSINESSES = "merchant_businesses";
    private static final String BASS_BUSINESS = "bass_business";
    private static final String DEVICE_REGISTRATION = "device_registration";
    /**
     * These two key strings double as the map keys in getBusinessToken, so renaming either changes
     * the header a request carries, not only where the value is stored.
     */
    private static final String BUSINESS_TOKEN = "x-token";
    private static final String REFRESH_TOKEN = "x-refresh-token";
    private static final String DEFAULT_PRINTER = "default_printer";
    private static final String PRINTER_IP = "printer_ip";
    private static final String PAYMENT_THEME = "payment_theme";
    private static final String REFRESH_ON_RESUME = "refresh_on_resume";
    private static final String MERCHANT_ROLE = "merchant_role";
    private static final String IS_USB = "is_usb";
    private static final String CASH = "cash_payment";
    private static final String ONLINE_ORDER = "online_order";
    private static final String SELECTED_COUNTRY = "selected_country";
    private static final String BANKING_IN_MAINTENANCE = "banking_in_maintenance";
    private static final String USER_FCM_TOKEN = "user_fcm_token";
    private static final String USER_P = "user_p";
    private static final String DEVICE_ID = "device_id";
    private static final String CARD_READER_CONNECT = "card_reader_connect";
    private static final String LOCATION_ID = "location_id";
    private static final String SERIAL_NUMBER = "serial_number";
    private static final String BATTERY_LEVEL = "battery_level";
    private static final String RESTART_FROM_CARD_READER = "restart_from_card_reader";

    private final Context context;
    /**
     * Opened under PREFS_NAME in MODE_PRIVATE; every key here lives in that one file, so instances
     * built from different contexts read and write the same data.
     */
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public MyPreferences(Context context) {
        // Only the application context is kept, so an instance held for long does not keep an
        // activity alive; getAndroidDeviceId uses it for the content resolver.
        this.context = context.getApplicationContext();
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A missing key gives null rather than an empty object; otherwise Gson parses the stored text
     * into the requested class, giving fields absent from the JSON their default values.
     */
    private <T> T getObject(String key, Class<T> type) {
        String json = preferences.getString(key, null);
        return json == null ? null : gson.fromJson(json, type);
    }

    private void saveObject(String key, Object value) {
        // Saving null removes the key instead of storing JSON, so the matching getter reads null
        // again; for example saveLoggedInMerchant(null) reads back as no merchant.
        if (value == null) {
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putString(key, gson.toJson(value)).apply();
        }
    }

    // Sessions

    public Merchant getLoggedInMerchant() {
        return getObject(LOGGED_IN_MERCHANT, Merchant.class);
    }

    public void saveLoggedInMerchant(Merchant merchant) {
        saveObject(LOGGED_IN_MERCHANT, merchant);
    }

    public RestaurantUser getLoggedInRestaurant() {
        return getObject(LOGGED_IN_RESTAURANT, RestaurantUser.class);
    }

    /** Ends the restaurant session. */
    public void logout() {
        // Only the restaurant user and USER_P are removed; the merchant, tokens and chosen
        // business stay, so the merchant session survives a restaurant logout.
        preferences.edit().remove(LOGGED_IN_RESTAURANT).remove(USER_P).apply();
    }

    /** Ends the merchant session: merchant, chosen business, tokens, device registration and role. */
    public void logoutMerchant() {
        // One editor removes all seven keys in a single apply, so no reader sees tokens left
        // without their merchant; afterwards getBusinessToken returns an empty map and
        // getMerchantRole returns 0.
        preferences.edit()
                .remove(LOGGED_IN_MERCHANT)
                .remove(MERCHANT_BUSINESSES)
                .remove(BASS_BUSINESS)
                .remove(BUSINESS_TOKEN)
                .remove(REFRESH_TOKEN)
                .remove(DEVICE_REGISTRATION)
                .remove(MERCHANT_ROLE)
                .apply();
    }

    // Business

    public MerchantBusinesses getMerchantBusinesses() {
        return getObject(MERCHANT_BUSINESSES, MerchantBusinesses.class);
    }

    public void saveMerchantBusinesses(MerchantBusinesses merchantBusinesses) {
        saveObject(MERCHANT_BUSINESSES, merchantBusinesses);
    }

    public String getBusinessId() {
        // Parses the whole stored business JSON on each call just to return its id; null when no
        // business has been saved.
        MerchantBusinesses merchantBusinesses = getMerchantBusinesses();
        return merchantBusinesses == null ? null : merchantBusinesses.id;
    }

    public MerchantBusinesses getBassBusiness() {
        return getObject(BASS_BUSINESS, MerchantBusinesses.class);
    }

    public void saveBassBusiness(MerchantBusinesses bassBusiness) {
        saveObject(BASS_BUSINESS, bassBusiness);
    }

    // Tokens: sent back with every request under the response header names that carried them.

    public Map<String, String> getBusinessToken() {
        // A new map on every call, holding only the tokens that exist: with neither stored it is
        // empty, and with only one stored only that header is present.
        Map<String, String> headers = new HashMap<>();
        String token = preferences.getString(BUSINESS_TOKEN, null);
        String refreshToken = preferences.getString(REFRESH_TOKEN, null);
        if (token != null) headers.put(BUSINESS_TOKEN, token);
        if (refreshToken != null) headers.put(REFRESH_TOKEN, refreshToken);
        return headers;
    }

    public void saveBusinessToken(String token, String refreshToken) {
        // Both tokens go in one edit; putString with a null value removes that key, so a null
        // refresh token drops any older one.
        preferences.edit().putString(BUSINESS_TOKEN, token).putString(REFRESH_TOKEN, refreshToken).apply();
    }

    // Device

    public DeviceRegistration getDeviceRegistration() {
        return getObject(DEVICE_REGISTRATION, DeviceRegistration.class);
    }

    public void saveDeviceRegistration(DeviceRegistration deviceRegistration) {
        saveObject(DEVICE_REGISTRATION, deviceRegistration);
    }

    /** The Android id; a random id kept here where the platform gives none. */
    @SuppressLint("HardwareIds")
    public String getAndroidDeviceId() {
        // The platform id is preferred; the stored DEVICE_ID is read only when ANDROID_ID comes
        // back null or empty.
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId != null && !androidId.isEmpty()) return androidId;
        String deviceId = preferences.getString(DEVICE_ID, null);
        // The first call without a platform id creates a random UUID and stores it, so later calls
        // return the same value until the app data is cleared; neither logout removes it.
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            preferences.edit().putString(DEVICE_ID, deviceId).apply();
        }
        return deviceId;
    }

    public String getUserFCMToken() {
        // Returns an empty string, not null, when nothing is stored, so callers can use the result
        // without a null check.
        return preferences.getString(USER_FCM_TOKEN, "");
    }

    public String getUserP() {
        return preferences.getString(USER_P, "");
    }

    public String getSelectedCountry() {
        return preferences.getString(SELECTED_COUNTRY, null);
    }

    public void saveSelectedCountry(String country) {
        preferences.edit().putString(SELECTED_COUNTRY, country).apply();
    }

    /** The online order feed's address: the chosen business's socket_url. */
    public String getSocketUrl() {
        MerchantBusinesses business = getMerchantBusinesses();
        // Reads the same stored business JSON as getBusinessId, so the address follows the last
        // saveMerchantBusinesses call; it is an empty string when no business has been saved.
        return business == null ? "" : business.socket_url;
    }

    public boolean getBankingInMaintenance() {
        return preferences.getBoolean(BANKING_IN_MAINTENANCE, false);
    }

    // Settings

    public String getDefaultPrinter() {
        return preferences.getString(DEFAULT_PRINTER, null);
    }

    public void saveDefaultPrinter(String printer) {
        preferences.edit().putString(DEFAULT_PRINTER, printer).apply();
    }

    public String getPrinterIP() {
        return preferences.getString(PRINTER_IP, "");
    }

    public void savePrinterIP(String ip) {
        preferences.edit().putString(PRINTER_IP, ip).apply();
    }

    public String getPaymentTheme() {
        return preferences.getString(PAYMENT_THEME, "theme1");
    }

    public void savePaymentTheme(String theme) {
        preferences.edit().putString(PAYMENT_THEME, theme).apply();
    }

    public boolean isRefreshOnResume() {
        return preferences.getBoolean(REFRESH_ON_RESUME, false);
    }

    public void setRefreshOnResume(boolean refreshOnResume) {
        preferences.edit().putBoolean(REFRESH_ON_RESUME, refreshOnResume).apply();
    }

    /** 0 none, 1 supervisor, 2 admin. */
    public int getMerchantRole() {
        // Returns 0 until a role is saved, and again after logoutMerchant removes the key.
        return preferences.getInt(MERCHANT_ROLE, 0);
    }

    public void saveMerchantRole(int role) {
        preferences.edit().putInt(MERCHANT_ROLE, role).apply();
    }

    public boolean getIsUbEnableStatus() {
        return preferences.getBoolean(IS_USB, false);
    }

    public void saveIsUsb(boolean isUsb) {
        preferences.edit().putBoolean(IS_USB, isUsb).apply();
    }

    public boolean isCashPaymentEnable() {
        return preferences.getBoolean(CASH, false);
    }

    public void saveCash(boolean enabled) {
        preferences.edit().putBoolean(CASH, enabled).apply();
    }

    public boolean isOnlineOrderEnable() {
        return preferences.getBoolean(ONLINE_ORDER, false);
    }

    public void saveOnlineOrderEnable(boolean enabled) {
        preferences.edit().putBoolean(ONLINE_ORDER, enabled).apply();
    }

    // Card reader state

    public void saveCardReaderConnect(String connectivity) {
        preferences.edit().putString(CARD_READER_CONNECT, connectivity).apply();
    }

    public void saveLocationId(String locationId) {
        preferences.edit().putString(LOCATION_ID, locationId).apply();
    }

    public void saveSerialNumber(String serialNumber) {
        preferences.edit().putString(SERIAL_NUMBER, serialNumber).apply();
    }

    /**
     * Stored with putFloat, so the key must be read back with getFloat; reading it as another type
     * makes SharedPreferences throw ClassCastException.
     */
    public void saveBatteryLevel(float batteryLevel) {
        preferences.edit().putFloat(BATTERY_LEVEL, batteryLevel).apply();
    }

    public boolean isReStartFromCardReader() {
        // Returns false until saveReStartFromCardReader(true) is called, and the flag stays set
        // until it is saved as false, since neither logout removes it.
        return preferences.getBoolean(RESTART_FROM_CARD_READER, false);
    }

    public void saveReStartFromCardReader(boolean restart) {
        preferences.edit().putBoolean(RESTART_FROM_CARD_READER, restart).apply();
    }
}
