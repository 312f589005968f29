/*
 * Holds the state the screens share through getInstance. onCreate stores the instance, builds the
 * preferences, creates the printer helper and update manager, and picks the currency symbol from
 * the saved country. It also hands AndroidNetworking one OkHttp client with NetworkInterceptor,
 * and a lifecycle callback keeps currentActivity on the resumed activity. Looping alerts keep one
 * MediaPlayer per kind, created on first start and released on stop. Settings, logos and status
 * changes arrive asynchronously into fields, so readers see the old value (empty JSON or null
 * bitmap) until the answer lands.
 */
package com.alrovik.partner1;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import com.alrovik.partner1.common.CommonFunctions;
import com.alrovik.partner1.network.NetworkInterceptor;
import com.alrovik.partner1.storageutils.MyPreferences;
import com.alrovik.partner1.utils.ToastUtils;
import com.androidnetworking.AndroidNetworking;

import com.alrovik.partner1.activities.NoInternetActivity;
import com.alrovik.partner1.common.EmptyTerminalListener;
import com.alrovik.partner1.common.ZcsPrintHelper;
import com.alrovik.partner1.common.printer.CS20PrintHelper;
import com.alrovik.partner1.common.printer.IMinPrinterUtils;
import com.alrovik.partner1.fragments.AnimatedConfirmationDialogFragment;
import com.alrovik.partner1.models.MerchantBusinesses;
import com.alrovik.partner1.models.Reservation;
import com.alrovik.partner1.network.ApiEndPoints;
import com.alrovik.partner1.network.TokenProvider;
import com.alrovik.partner1.services_receivers.SocketManager;
import com.alrovik.partner1.utils.LogUtils;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.stripe.stripeterminal.Terminal;
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider;
import com.stripe.stripeterminal.log.LogLevel;

import org.json.JSONObject;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.OkHttpClient;

/**
 * The Application of this program: preferences, the HTTP client every request goes through, the
 * currency of the chosen country, the activity in front, alert sounds and the logouts.
 */
public class MyApp extends Application {

    /**
     * Set in onCreate; before that getInstance returns null.
     */
    private static MyApp instance;

    /** Money with two decimals. */
    public static DecimalFormat df = new DecimalFormat("0.00");
    /** Pattern of the dates (delivery, report entries) the server sends. */
    public static String DEL_TIMEFORMAT = "yyyy-MM-dd";

    /**
     * Created first in onCreate because the currency choice and every later settings, logo, socket
     * and session call read from it.
     */
    private MyPreferences myPreferences;

    /**
     * Stays the pound symbol unless onCreate finds the saved country is "IN" in any letter case,
     * so "in" matches too.
     */
    public String currencySymbol = "£";
    /**
     * Filled by generateMerchantLogoBitmap when Glide delivers; until then it keeps null or the
     * previous logo.
     */
    public Bitmap merchantLogo;
    /**
     * The activity between its onResume and onPause, else null; readers must expect null whenever
     * nothing is in front.
     */
    public Activity currentActivity;
    public String lastConnectedReader = "";
    public boolean isTapToPayReaderDisconncetedMannuly = false;
    public boolean isOnlineOrderBySoscket = false;
    public boolean isS700Device = false;

    /**
     * One player per looping alert; null means not playing and nothing held, and stop returns null
     * so each field is reset as its player is released.
     */
    private MediaPlayer orderPlayer, delayedOrderPlayer, newMessagePlayer, bookingPlayer;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the rest of onCreate so anything reached from here that calls
        // getInstance already sees this object.
        instance = this;
        myPreferences = new MyPreferences(this);
        initPayments();
        // Read once here; nothing in this class rereads the country, so a later change keeps the
        // old symbol until the process starts again.
        currencySymbol = "IN".equalsIgnoreCase(myPreferences.getSelectedCountry()) ? "₹" : "£";
        // NetworkInterceptor adds the headers, keeps the rotated tokens and decrypts 200 bodies.
        OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(new NetworkInterceptor()).build();
        // Must run before any request is built; from then on every AndroidNetworking call goes
        // through this client and its interceptor.
        AndroidNetworking.initialize(getApplicationContext(), okHttpClient);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Clears only when the pausing activity is the one recorded, so a late pause of
                // another activity can't wipe the newer one.
                if (currentActivity == activity) currentActivity = null;
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public MyPreferences getMyPreferences() {
        return myPreferences;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void showSnackBar(Context context, View view, String message) {
        CommonFunctions.showSnackBar(context, view, message);
    }

    public String formatUnknownDateTime(String date, String inputFormat, String outputFormat) {
        return CommonFunctions.formatUnknownDateTime(date, inputFormat, outputFormat);
    }

    /** Today's weekday in English, lower case ("monday"). */
    public String getTodayDay() {
        // Locale.ENGLISH both for the name and the lower-casing, so the same day gives "monday"
        // whatever the device language.
        return Calendar.getInstance().getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH).toLowerCase(Locale.ENGLISH);
    }

    // Sessions

    /** Ends the merchant session; showMessage tells the user so (callers that say it themselves pass false). */
    public void logoutMerchant(Context context, boolean showMessage) {
        myPreferences.logoutMerchant();
        // The context is used only for the toast.
        if (showMessage) ToastUtils.makeToast(context, "Merchant logged out");
    }

    /** Ends the restaurant session; showMessage tells the user so. */
    public void restaurantLogout(Context context, boolean showMessage) {
        myPreferences.logout();
        if (showMessage) ToastUtils.makeToast(context, "Restaurant logged out");
    }

    // Sounds: order, delayed order and booking alerts loop until stopped.

    private MediaPlayer startLoop(MediaPlayer player, int rawId) {
        // The player is created only once; a second start reuses it, so repeated alerts never
        // stack two loops.
        if (player == null) {
            player = MediaPlayer.create(this, rawId);
            // MediaPlayer.create returns null when the sound can't be prepared; returning null
            // leaves the field empty so the next start tries again.
            if (player == null) return null;
            player.setLooping(true);
        }
        // A player already looping is left alone, so calling start twice has no further effect.
        if (!player.isPlaying()) player.start();
        return player;
    }

    private MediaPlayer stop(MediaPlayer player) {
        if (player != null) {
            // stop is called only on a playing player, but release runs either way, so the object
            // must not be used afterwards, which is why callers store the returned null.
            if (player.isPlaying()) player.stop();
            player.release();
        }
        return null;
    }

    /**
     * A new player each call, kept in no field, so several one-shot sounds can overlap.
     */
    private void playOnce(int rawId) {
        MediaPlayer player = MediaPlayer.create(this, rawId);
        if (player == null) return;
        // No reference to the player is kept, so this listener is what releases it once the sound
        // ends.
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }

    public void startOrderSound() {
        // Order and booking alerts share the notification sound but use separate players, so
        // stopping one leaves the other ringing.
        orderPlayer = startLoop(orderPlayer, R.raw.notification);
    }

    public void stopOrderSound() {
        orderPlayer = stop(orderPlayer);
    }

    public void stopDelayedOrderSound() {
        delayedOrderPlayer = stop(delayedOrderPlayer);
    }

    public void stopNewMessageSound() {
        newMessagePlayer = stop(newMessagePlayer);
    }

    public void startBookingSound() {
        bookingPlayer = startLoop(bookingPlayer, R.raw.notification);
    }

    public void stopBookingSound() {
        bookingPlayer = stop(bookingPlayer);
    }

    public void startPaymentSuccessSound() {
        playOnce(R.raw.payment_approval_sound);
    }

    public void startPaymentFailedSound() {
        playOnce(R.raw.decline_sound);
    }
    // ---- Home, payments and receipt printers ----

    /** Play in-app updates; null where the Play services are missing. */
    public AppUpdateManager appUpdateManager;
    /** The payment result dialog on screen, so a newer result replaces it. */
    public AnimatedConfirmationDialogFragment animatedConfirmationDialogFragment;
    public CS20PrintHelper cs20PrintHelper;
    public ZcsPrintHelper zcsPrintHelper;
    public IMinPrinterUtils iMinPrinterUtils;
    /** The platform's logo printed on online order receipts (when the business prints logos). */
    public Bitmap alrovikLogo;
    public Bitmap restaurantLogo;
    /** The settings of the platform (GET api/site-settings/) and of the business's EPOS. */
    private JSONObject siteSettings = new JSONObject();
    /**
     * Both start as empty objects so readers never get null; a failed load keeps the old object,
     * and a successful one replaces it whole.
     */
    private JSONObject eposSiteSettings = new JSONObject();

    /** Told when the card reader can't start because location access is missing. */
    public interface LocationWarningListener {
        void onWarning(String warning);
    }

    /**
     * Called from onCreate before the HTTP client is set up; it makes no request.
     */
    private void initPayments() {
        iMinPrinterUtils = new IMinPrinterUtils(this);
        try {
            // create can throw where Play services are missing; the catch leaves the field null,
            // so every user of it must check for null.
            appUpdateManager = AppUpdateManagerFactory.create(this);
        } catch (RuntimeException e) {
            appUpdateManager = null;
        }
    }

    /** The Stripe secret and publishable keys of the business: the test pair in test mode, else the live pair. */
    public Pair<String, String> getStripePaymentKey(MerchantBusinesses business) {
        // A null business gives two empty strings rather than null.
        if (business == null) return new Pair<>("", "");
        // Any mode other than "test" in any case, including null, picks the live pair; "TEST"
        // gives the test keys, "" the live ones.
        boolean test = "test".equalsIgnoreCase(business.stripe_mode);
        String secret = test ? business.stripe_private_key_test : business.stripe_private_key_live;
        String publishable = test ? business.stripe_public_key_test : business.stripe_public_key_live;
        // Each missing key becomes an empty string on its own, so the pair can hold one key and
        // one empty string.
        return new Pair<>(secret == null ? "" : secret, publishable == null ? "" : publishable);
    }

    public void callRmsSiteSettingApi() {
        // The response replaces siteSettings when it arrives; a failure is only logged.
        loadSettings(ApiEndPoints.SITESETTINGSRMS, "site settings", response -> siteSettings = response);
    }

    public void callEposSiteSettings() {
        // The saved business id is appended to the path when this is called, so it loads the
        // settings of whichever business is saved at that moment.
        loadSettings(ApiEndPoints.site_settings_epos + myPreferences.getBusinessId(), "epos site settings",
                response -> eposSiteSettings = response);
    }

    /**
     * Shared GET for both settings calls: into runs with the parsed body on success, and name only
     * labels the log line on error.
     */
    private void loadSettings(String url, String name, java.util.function.Consumer<JSONObject> into) {
        AndroidNetworking.get(url).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                into.accept(response);
            }

            @Override
            public void onError(ANError anError) {
                LogUtils.e(name + ": " + anError.getErrorCode());
            }
        });
    }

    /** Crash reports name the business and device (no crash reporting service in this build: logged). */
    public void setFirebaseCustomKey() {
        LogUtils.d("business_id=" + myPreferences.getBusinessId() + " device_id=" + myPreferences.getAndroidDeviceId());
    }

    /**
     * A null or empty URL makes no request and the target field keeps its old bitmap; a failed
     * load leaves it unchanged as well.
     */
    private void loadBitmap(String url, java.util.function.Consumer<Bitmap> into) {
        if (url == null || url.isEmpty()) return;
        Glide.with(this).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                into.accept(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /** The business logo printed on receipts. */
    public void generateMerchantLogoBitmap() {
        MerchantBusinesses business = myPreferences.getMerchantBusinesses();
        // With no saved business nothing loads and merchantLogo keeps what it held.
        if (business != null) loadBitmap(business.image_url, bitmap -> merchantLogo = bitmap);
    }

    public void getOnlineOrderAlroVikLogo(boolean printLogo) {
        // Decoded at once from resources; false clears the logo so receipts print without it.
        alrovikLogo = printLogo ? BitmapFactory.decodeResource(getResources(), R.drawable.printer_alrovik_logo_bmp) : null;
    }

    public void generateRestaurantLogoBitmap() {
        // logo_name is loaded as the image URL; an empty one skips the load.
        if (myPreferences.getLoggedInRestaurant() != null)
            loadBitmap(myPreferences.getLoggedInRestaurant().logo_name, bitmap -> restaurantLogo = bitmap);
    }

    /** Listens to the online order feed when this device takes online orders. */
    public void initService() {
        MerchantBusinesses business = myPreferences.getMerchantBusinesses();
        // Connects only with a saved business that has online_service, online orders enabled in
        // the preferences and a non-empty socket URL; otherwise nothing is started or stopped.
        if (business != null && business.online_service && myPreferences.isOnlineOrderEnable()
                && myPreferences.getSocketUrl() != null && !myPreferences.getSocketUrl().isEmpty()) {
            SocketManager.INSTANCE.initialize(this, false);
            SocketManager.INSTANCE.connect();
        }
    }

    /** Starts the program again from its first screen (after a card reader restart). */
    public void triggerRebirth(Context context) {
        // Null when the package has no launch activity, and then nothing is started.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) return;
        // NEW_TASK lets a non-activity context start it, and CLEAR_TASK removes the current stack
        // so the launch screen begins a fresh task.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    public void noInternet(Context context) {
        // NEW_TASK allows an application context here; started without a result request, so the
        // RESULT_OK its refresh sets goes to no caller of this method.
        if (context != null) context.startActivity(new Intent(context, NoInternetActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Accepts an online order with its preparation time. */
    public void acceptOrder(String status, String orderId, String preparationTime, Activity activity) {
        // {id} is filled from orderId by addPathParameter; status and preparation_time go as body
        // fields.
        AndroidNetworking.post(ApiEndPoints.orders + "{id}/change-status")
                .addPathParameter("id", orderId)
                .addBodyParameter("status", status)
                .addBodyParameter("preparation_time", preparationTime)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Shows the server's message, or "Order " plus the status sent when the
                        // answer has none.
                        ToastUtils.makeToast(activity, response.optString("message", "Order " + status));
                    }

                    @Override
                    public void onError(ANError anError) {
                        ToastUtils.makeToast(activity, "Order could not be updated");
                    }
                });
    }

    /** Sets the status of a table reservation. */
    public void changeStatusOnlineReservation(Reservation reservation, Activity activity) {
        // The reservation id becomes the path segment, and the status is whatever the caller set
        // on the reservation.
        AndroidNetworking.post(ApiEndPoints.bookings + "/{id}/change-status")
                .addPathParameter("id", String.valueOf(reservation.id))
                .addBodyParameter("status", reservation.status)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        ToastUtils.makeToast(activity, response.optString("message", "Reservation " + reservation.status));
                    }

                    @Override
                    public void onError(ANError anError) {
                        ToastUtils.makeToast(activity, "Reservation could not be updated");
                    }
                });
    }

    /**
     * Starts the card reader SDK with this business's connection tokens. Without location access
     * the reader can't start: the listener is told and nothing else happens.
     */
    public void initStripeTerminal(String locationId, LocationWarningListener listener) {
        // Checked before touching Terminal: without fine location the listener gets the warning
        // and the SDK is not initialised.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            listener.onWarning("Location services are required in order to initialize the Terminal");
            return;
        }
        // The location id and the saved business id go to the token provider, so the reader's
        // connection tokens are asked for on behalf of this business.
        ConnectionTokenProvider tokenProvider = new TokenProvider(locationId, myPreferences.getBusinessId());
        Terminal.initTerminal(this, LogLevel.VERBOSE, tokenProvider, new EmptyTerminalListener());
    }
}
