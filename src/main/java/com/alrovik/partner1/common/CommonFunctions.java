/*
 * Static, stateless helpers that screens call directly. Each date helper builds its own
 * SimpleDateFormat with Locale.ENGLISH, so month names and AM/PM do not follow the device
 * language. The helpers fail soft: unparsable input comes back unchanged, becomes now or becomes
 * false rather than throwing. Money is formatted to two decimals with a dot, and
 * customProgressDialog builds the busy dialog that the base screens create.
 */
package com.alrovik.partner1.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.alrovik.partner1.databinding.ProgressDialogLayoutBinding;
import com.alrovik.partner1.models.OrderDetail;
import com.alrovik.partner1.models.TransactionReasonModel;
import com.google.android.material.snackbar.Snackbar;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date, time and money formats, keyboard, connectivity and small UI helpers shared by the screens.
 */
public class CommonFunctions {

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private CommonFunctions() {
    }

    // Dates and times

    public static String formatMiliToDesireFormat(long millis, String format) {
        // Formats in the device's default time zone. A new formatter per call means no formatter
        // is shared between threads.
        return new SimpleDateFormat(format, Locale.ENGLISH).format(new Date(millis));
    }

    public static String getCurrentTimeFormatted(String format) {
        return formatMiliToDesireFormat(System.currentTimeMillis(), format);
    }

    /** Re-formats a date from one pattern to another; text that does not match is returned unchanged. */
    public static String formatUnknownDateTime(String date, String inputFormat, String outputFormat) {
        // Null yields an empty string before any parsing is attempted.
        if (date == null) return "";
        try {
            Date parsed = new SimpleDateFormat(inputFormat, Locale.ENGLISH).parse(date);
            return new SimpleDateFormat(outputFormat, Locale.ENGLISH).format(parsed);
        } catch (ParseException | IllegalArgumentException e) {
            // Covers both text that does not match and an invalid pattern. In either case the
            // input is shown as it is.
            return date;
        }
    }

    /** The date a text in the given pattern stands for; now when it does not match. */
    public static Date convertStringDateToDate(String date, String format) {
        try {
            // Parsing stops once the pattern matches, so trailing text after a match is ignored.
            return new SimpleDateFormat(format, Locale.ENGLISH).parse(date);
        } catch (ParseException | NullPointerException e) {
            // A null date throws NullPointerException inside parse, which lands here, so null also
            // yields the current time.
            return new Date();
        }
    }

    /** A Unix time in seconds, as text, in the given pattern. */
    public static String formatUnixTimestamp(String timestamp, String format) {
        try {
            // Converts seconds to milliseconds before formatting, so "1700000000" becomes
            // 1700000000000. Surrounding spaces are trimmed first.
            return formatMiliToDesireFormat(Long.parseLong(timestamp.trim()) * 1000L, format);
        } catch (NumberFormatException e) {
            // An empty or non-numeric text is returned as given. A null timestamp is not caught
            // here.
            return timestamp;
        }
    }

    /** "17:30" or "17:30:00" as "05:30 PM". */
    public static String convertTimeFormat(String time) {
        if (time == null) return "";
        // Picks the pattern by length: "17:30" has 5 characters and uses HH:mm, while "17:30:00"
        // uses HH:mm:ss. Anything else is returned unchanged by formatUnknownDateTime.
        String pattern = time.trim().length() > 5 ? "HH:mm:ss" : "HH:mm";
        return formatUnknownDateTime(time.trim(), pattern, "hh:mm a");
    }

    /** An order is a pre-order when it is due on a later day than today. */
    public static boolean isPreOrderNew(String deliveryDate, String status) {
        if (deliveryDate == null || deliveryDate.length() < 10) return false;
        try {
            // Only the first ten characters, the yyyy-MM-dd part, are parsed, so any time portion
            // is ignored.
            Date due = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(deliveryDate.substring(0, 10));
            Calendar today = Calendar.getInstance();
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);
            // today becomes tomorrow at local midnight. A due date of today gives false, and
            // tomorrow or later gives true.
            today.add(Calendar.DAY_OF_MONTH, 1);
            return !due.before(today.getTime());
        } catch (ParseException e) {
            return false;
        }
    }

    // Money

    public static String formatTo2Digit(float value) {
        // Locale.ENGLISH forces a dot as the decimal separator. 3.456f gives "3.46".
        return String.format(Locale.ENGLISH, "%.2f", value);
    }

    public static String formatTo2DigitBigDecimal(BigDecimal value) {
        // Rounds half up, so 2.345 gives 2.35. toPlainString avoids exponent notation for very
        // large or very small values.
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The reasons a transfer to a beneficiary can be sent for, as the transfer dialog's spinner offers them. */
    public static ArrayList<TransactionReasonModel> getTransactionReason() {
        // Each pair is an id and the label shown. A new list is built on every call, in this
        // order, so callers may change it freely.
        String[][] reasons = {{"supplier_payment", "Supplier payment"}, {"salary", "Salary"}, {"rent", "Rent"},
                {"bills", "Bills"}, {"other", "Other"}};
        ArrayList<TransactionReasonModel> list = new ArrayList<>();
        for (String[] r : reasons) {
            TransactionReasonModel reason = new TransactionReasonModel();
            reason.id = r[0];
            reason.name = r[1];
            list.add(reason);
        }
        return list;
    }

    // Text

    public static String capitalize(String text) {
        // Null and empty text are returned as they are.
        if (text == null || text.isEmpty()) return text;
        // Upper-cases only the first character and leaves the rest as written, so "pickup order"
        // becomes "Pickup order".
        return text.substring(0, 1).toUpperCase(Locale.ENGLISH) + text.substring(1);
    }

    /** 1 delivery, 2 pickup (the receipt's order-type code). */
    public static String getOrderType(int orderType) {
        if (orderType == 1) return "Delivery";
        if (orderType == 2) return "Pickup";
        // Any code other than 1 or 2, including 0 or negative values, reads as Dine In.
        return "Dine In";
    }

    public static String getEmailVerifyText(OrderDetail orderDetail) {
        // orderDetail must not be null, because its field is read directly.
        return isVerified(orderDetail.email_verify) ? "Email Verified" : "Email Not Verified";
    }

    public static String getPhoneVerifyText(OrderDetail orderDetail) {
        return isVerified(orderDetail.phone_verify) ? "Phone Verified" : "Phone Not Verified";
    }

    private static boolean isVerified(String flag) {
        // Accepts "1", or true or yes in any case. Null and every other value count as not
        // verified.
        return flag != null && (flag.equals("1") || flag.equalsIgnoreCase("true") || flag.equalsIgnoreCase("yes"));
    }

    // UI

    public static void hideKeyboard(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token, so the view must be attached to a window for the keyboard
        // to close. A null view does nothing.
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSnackBar(Context context, View view, String message) {
        if (view == null) return;
        // A null message shows as an empty Snackbar rather than throwing.
        Snackbar.make(view, message == null ? "" : message, Snackbar.LENGTH_LONG).show();
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // Reports true only when an active network exists and is connected. A missing service also
        // yields false.
        return networkInfo != null && networkInfo.isConnected();
    }

    /** Waits on the calling thread, e.g. between two prints. */
    public static void functionThatDelay(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that sleep cleared, so code further up can still see
            // that the thread was interrupted. The wait then ends early.
            Thread.currentThread().interrupt();
        }
    }

    /** A modal, non-cancelable "busy" dialog showing the message. */
    public static Dialog customProgressDialog(Context context, String message) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflates with the dialog's own inflater, so the layout takes the dialog's theme.
        ProgressDialogLayoutBinding binding = ProgressDialogLayoutBinding.inflate(dialog.getLayoutInflater());
        binding.tvMessage.setText(message);
        dialog.setContentView(binding.getRoot());
        // The transparent window background lets only the layout's own shape show, without the
        // default dialog frame.
        if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside taps do not close it. The dialog is returned unshown, and the
        // caller must show and dismiss it.
        dialog.setCancelable(false);
        return dialog;
    }
}
