/*
 * Stand-in for the printer SDK of iMin POS devices (com.imin.printerlib.IminPrintUtils), a vendor
 * library no registry serves: the device's built-in printer, simulated on a 58 mm page
 * (stubs.printer.ReceiptPage) that is written to the log under the tag "IminPrinter" at each cut (or
 * when the printer is set up for the next job).
 */
package com.imin.printerlib;

import android.content.Context;
import android.graphics.Bitmap;

import stubs.printer.ReceiptPage;

public final class IminPrintUtils {
    public enum PrintConnectType { USB, SPI, BLUETOOTH }

    private static IminPrintUtils instance;
    private final ReceiptPage page = new ReceiptPage("IminPrinter");
    private int textSize = 28;

    private IminPrintUtils() {
    }

    public static synchronized IminPrintUtils getInstance(Context context) {
        if (instance == null) instance = new IminPrintUtils();
        return instance;
    }

    public void initPrinter(PrintConnectType type) {
        page.print();
        page.setAlign(ReceiptPage.LEFT);
        textSize = 28;
    }

    /** 0 left, 1 centre, 2 right. */
    public void setAlignment(int alignment) {
        page.setAlign(alignment);
    }

    public void setTextSize(int size) {
        textSize = size;
    }

    /** 0 normal, 1 bold, 2 italic, 3 bold italic: the simulated paper shows plain text. */
    public void setTextStyle(int style) {
    }

    public void printText(String text) {
        page.text(text, textSize);
    }

    public void printSingleBitmap(Bitmap bitmap) {
        page.image(bitmap.getWidth(), bitmap.getHeight());
    }

    /** Feeds the paper by the given height in dots (about 24 dots a line). */
    public void printAndFeedPaper(int dots) {
        page.feed(Math.max(1, dots / 24));
    }

    public void partialCut() {
        page.cut();
    }
}
