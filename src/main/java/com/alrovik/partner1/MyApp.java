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

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.OkHttpClient;

/**
 * The Application of this program: preferences, the HTTP client every request goes through, the
 * currency of the chosen country, the activity in front, alert sounds and the logouts.
 */
public class MyApp extends Application {

    private static MyApp instance;

    /** Money with two decimals. */
    public static DecimalFormat df = new DecimalFormat("0.00");
    /** Pattern of the dates (delivery, report entries) the server sends. */
    public static String DEL_TIMEFORMAT = "yyyy-MM-dd";

    private MyPreferences myPreferences;

    public String currencySymbol = "£";
    public Bitmap merchantLogo;
    public Activity currentActivity;
    public String lastConnectedReader = "";
    public boolean isTapToPayReaderDisconncetedMannuly = false;
    public boolean isOnlineOrderBySoscket = false;
    public boolean isS700Device = false;

    private MediaPlayer orderPlayer, delayedOrderPlayer, newMessagePlayer, bookingPlayer;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        myPreferences = new MyPreferences(this);
        currencySymbol = "IN".equalsIgnoreCase(myPreferences.getSelectedCountry()) ? "₹" : "£";
        // NetworkInterceptor adds the headers, keeps the rotated tokens and decrypts 200 bodies.
        OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(new NetworkInterceptor()).build();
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
        return Calendar.getInstance().getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH).toLowerCase(Locale.ENGLISH);
    }

    // Sessions

    /** Ends the merchant session; showMessage tells the user so (callers that say it themselves pass false). */
    public void logoutMerchant(Context context, boolean showMessage) {
        myPreferences.logoutMerchant();
        if (showMessage) ToastUtils.makeToast(context, "Merchant logged out");
    }

    /** Ends the restaurant session; showMessage tells the user so. */
    public void restaurantLogout(Context context, boolean showMessage) {
        myPreferences.logout();
        if (showMessage) ToastUtils.makeToast(context, "Restaurant logged out");
    }

    // Sounds: order, delayed order and booking alerts loop until stopped.

    private MediaPlayer startLoop(MediaPlayer player, int rawId) {
        if (player == null) {
            player = MediaPlayer.create(this, rawId);
            if (player == null) return null;
            player.setLooping(true);
        }
        if (!player.isPlaying()) player.start();
        return player;
    }

    private MediaPlayer stop(MediaPlayer player) {
        if (player != null) {
            if (player.isPlaying()) player.stop();
            player.release();
        }
        return null;
    }

    private void playOnce(int rawId) {
        MediaPlayer player = MediaPlayer.create(this, rawId);
        if (player == null) return;
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }

    public void startOrderSound() {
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
}
