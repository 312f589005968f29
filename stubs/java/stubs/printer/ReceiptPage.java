/*
 * The paper of the simulated built-in receipt printers (stand-ins for the POS devices' printers:
 * com.fentavel.sdk.Printer, Sunmi's woyou.aidlservice.jiuiv5.IWoyouService, iMin's
 * com.imin.printerlib.IminPrintUtils). Text is laid out as such a printer does: characters a line
 * follow the text size (a character is about half the size wide, on a 384-dot, 58 mm line), long
 * lines wrap, each line takes the alignment in force; images show as a box of their size. print()
 * writes the page to the log under the printer's tag (readable through logcat, or Robolectric's
 * ShadowLog in a test).
 */
package stubs.printer;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class ReceiptPage {
    public static final int LEFT = 0, CENTER = 1, RIGHT = 2;
    private static final int DOTS_PER_LINE = 384;

    private final String tag;
    private final List<String> lines = new ArrayList<>();
    private final StringBuilder line = new StringBuilder();
    private int align = LEFT;
    private int columns = 32;

    public ReceiptPage(String tag) {
        this.tag = tag;
    }

    public synchronized void setAlign(int align) {
        this.align = align;
    }

    /** Adds text in characters of the given size (in dots); a newline ends the line. */
    public synchronized void text(String text, float size) {
        columns = Math.max(8, (int) (DOTS_PER_LINE * 2 / Math.max(8f, size)));
        for (char c : text.toCharArray()) {
            if (c == '\n') endLine();
            else if (c != '\r') line.append(c);
        }
    }

    public synchronized void image(int width, int height) {
        if (line.length() > 0) endLine();
        lines.add(pad("[image " + width + "x" + height + "]"));
    }

    /** Ends the line being written (if any) and feeds: n lines in all. */
    public synchronized void feed(int n) {
        if (line.length() > 0) {
            endLine();
            n--;
        }
        for (; n > 0; n--) lines.add("");
    }

    private void endLine() {
        String s = line.toString();
        line.setLength(0);
        do {
            lines.add(pad(s.substring(0, Math.min(columns, s.length()))));
            s = s.substring(Math.min(columns, s.length()));
        } while (!s.isEmpty());
    }

    private String pad(String s) {
        int space = Math.max(0, columns - s.length());
        return " ".repeat(align == CENTER ? space / 2 : align == RIGHT ? space : 0) + s;
    }

    /** Prints what is on the page (nothing when it is blank). */
    public synchronized void print() {
        if (line.length() > 0) endLine();
        if (lines.isEmpty()) return;
        Log.i(tag, String.join("\n", lines));
        lines.clear();
    }

    public synchronized void cut() {
        print();
        Log.i(tag, "--- cut ---");
    }
}
