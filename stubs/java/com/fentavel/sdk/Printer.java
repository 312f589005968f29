/*
 * Stand-in for the smart-POS device's built-in thermal printer (com.fentavel.sdk.Printer): a simulated
 * 58 mm printer (384 dots a line). Appended strings and images are laid out on a page in the format
 * given (characters a line follow the text size, lines are aligned); setPrintStart prints the page,
 * which here means writing it to the log under the tag "ZcsPrinter" (readable through logcat, or
 * Robolectric's ShadowLog in a test), and openPrnCutter marks the cut. Paper never runs out, so the
 * status is always SDK_OK (0); the device has a cutter.
 */
package com.fentavel.sdk;

import android.graphics.BitmapFactory;
import android.text.Layout;
import android.util.Log;

import com.fentavel.sdk.print.PrnStrFormat;

import java.util.ArrayList;
import java.util.List;

public class Printer {
    public static final int SDK_OK = 0;
    /** Out of paper. */
    public static final int SDK_PRN_STATUS_PAPEROUT = -1403;
    static final String TAG = "ZcsPrinter";
    private static final int DOTS_PER_LINE = 384;

    private final List<String> page = new ArrayList<>();

    Printer() {
    }

    public int getPrinterStatus() {
        return SDK_OK;
    }

    public boolean isSuppoerCutter() {
        return true;
    }

    public synchronized int setPrintAppendString(String text, PrnStrFormat format) {
        // A character is about half as wide as the text size in dots.
        int columns = Math.max(8, DOTS_PER_LINE * 2 / Math.max(8, format.getTextSize()));
        // A trailing newline ends the last line rather than starting another.
        String body = text.endsWith("\n") ? text.substring(0, text.length() - 1) : text;
        for (String line : body.split("\n", -1)) {
            while (line.length() > columns) {
                page.add(align(line.substring(0, columns), columns, format));
                line = line.substring(columns);
            }
            page.add(align(line, columns, format));
        }
        return SDK_OK;
    }

    private static String align(String line, int columns, PrnStrFormat format) {
        int pad = columns - line.length();
        if (format.getAli() == Layout.Alignment.ALIGN_CENTER) pad /= 2;
        else if (format.getAli() != Layout.Alignment.ALIGN_OPPOSITE) pad = 0;
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < pad; i++) b.append(' ');
        return b.append(line).toString();
    }

    /** An image given as encoded bytes (e.g. PNG); it is printed as a box of its size. */
    public synchronized int setPrintBitmap(byte[] image) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(image, 0, image.length, o);
        page.add("[image " + o.outWidth + "x" + o.outHeight + "]");
        return SDK_OK;
    }

    public synchronized int setPrintStart() {
        StringBuilder b = new StringBuilder();
        for (String line : page) b.append(line).append('\n');
        page.clear();
        Log.i(TAG, b.toString());
        return SDK_OK;
    }

    public synchronized int openPrnCutter(int mode) {
        Log.i(TAG, "--- cut ---");
        return SDK_OK;
    }
}
