/*
 * Stand-in for the POS API of CS20 / CS30 terminals (vpos.apipackage.PosApiHelper), whose built-in
 * printer this machine does not have. Only the printer calls the app makes (common/printer/
 * CS20PrintHelper) are here: a job is laid out on a simulated page (stubs.printer.ReceiptPage) and
 * written to the log under the tag "CS20Printer" when PrintStart prints it.
 */
package vpos.apipackage;

import android.graphics.Bitmap;

import stubs.printer.ReceiptPage;

public class PosApiHelper {
    private static final PosApiHelper INSTANCE = new PosApiHelper();
    private final ReceiptPage page = new ReceiptPage("CS20Printer");
    private int fontHeight = 24;

    public static PosApiHelper getInstance() {
        return INSTANCE;
    }

    /** Starts a new job in the given grey level and font. */
    public synchronized int PrintInit(int gray, int fontHeight, int fontWidth, int fontZoom) {
        this.fontHeight = fontHeight;
        page.setAlign(ReceiptPage.LEFT);
        return 0;
    }

    /** 0 left, 1 centre, 2 right. */
    public synchronized int PrintSetAlign(int align) {
        page.setAlign(align);
        return 0;
    }

    public synchronized int PrintSetFont(int asciiFontHeight, int extendFontHeight, int zoom) {
        fontHeight = asciiFontHeight;
        return 0;
    }

    public synchronized int PrintStr(String text) {
        page.text(text, fontHeight);
        return 0;
    }

    public synchronized int PrintBmp(Bitmap bitmap) {
        page.image(bitmap.getWidth(), bitmap.getHeight());
        return 0;
    }

    /** Prints the job and cuts. */
    public synchronized int PrintStart() {
        page.cut();
        return 0;
    }
}
