/*
 * Stand-in for the smart-POS device's built-in thermal printer (com.fentavel.sdk.Printer): a simulated
 * 58 mm printer (stubs.printer.ReceiptPage). Appended strings (one line each, in the size and
 * alignment of their format) and images go on a page; setPrintStart prints it, which writes it to the
 * log under the tag "ZcsPrinter"; openPrnCutter marks the cut. Paper never runs out, so the status is
 * always SDK_OK (0); the device has a cutter.
 */
package com.fentavel.sdk;

import android.graphics.BitmapFactory;
import android.text.Layout;

import com.fentavel.sdk.print.PrnStrFormat;

import stubs.printer.ReceiptPage;

public class Printer {
    public static final int SDK_OK = 0;
    /** Out of paper. */
    public static final int SDK_PRN_STATUS_PAPEROUT = -1403;

    private final ReceiptPage page = new ReceiptPage("ZcsPrinter");

    Printer() {
    }

    public int getPrinterStatus() {
        return SDK_OK;
    }

    public boolean isSuppoerCutter() {
        return true;
    }

    public int setPrintAppendString(String text, PrnStrFormat format) {
        Layout.Alignment a = format.getAli();
        page.setAlign(a == Layout.Alignment.ALIGN_CENTER ? ReceiptPage.CENTER
                : a == Layout.Alignment.ALIGN_OPPOSITE ? ReceiptPage.RIGHT : ReceiptPage.LEFT);
        // Each string is a line of its own; a trailing newline ends it rather than adding another.
        page.text(text.endsWith("\n") ? text : text + "\n", format.getTextSize());
        return SDK_OK;
    }

    /** An image given as encoded bytes (e.g. PNG). */
    public int setPrintBitmap(byte[] image) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(image, 0, image.length, o);
        page.image(o.outWidth, o.outHeight);
        return SDK_OK;
    }

    public int setPrintStart() {
        page.print();
        return SDK_OK;
    }

    public int openPrnCutter(int mode) {
        page.cut();
        return SDK_OK;
    }
}
