/*
 * Stand-in for the Zone-Rich LAN receipt printer SDK (com.zqprintersdk.ZQPrinterSDK), a vendor jar no
 * registry serves. A real network-printer client: it opens a TCP socket to "host:port" and sends
 * ESC/POS commands (text in code page 437, alignment, bold, character size, raster images, line
 * feeds, cut, cash drawer). Here the printer at the other end is stubs.printer.NetworkPrinterServer on
 * this machine. Every call answers 0 when done and -1 when not connected or the connection failed.
 */
package com.zqprintersdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.Charset;

public class ZQPrinterSDK {
    private static final int ESC = 0x1B, GS = 0x1D;
    private static final Charset CP437 = Charset.forName("IBM437");

    private Socket socket;
    private OutputStream out;

    /** address: "host:port" (port 9100 when left out). */
    public synchronized int Prn_Connect(String address, Context context) {
        Prn_Disconnect();
        int colon = address.lastIndexOf(':');
        String host = colon > 0 ? address.substring(0, colon) : address;
        int port = colon > 0 ? Integer.parseInt(address.substring(colon + 1).trim()) : 9100;
        try {
            Socket s = new Socket();
            s.connect(new InetSocketAddress(host.trim(), port), 5000);
            socket = s;
            out = s.getOutputStream();
            return send(ESC, '@', ESC, 't', 0);   // initialise, code page 437
        } catch (IOException | RuntimeException e) {
            return -1;
        }
    }

    public synchronized int Prn_Disconnect() {
        if (socket == null) return -1;
        try {
            out.flush();
            socket.close();
        } catch (IOException ignored) {
            // the connection is dropped either way
        }
        socket = null;
        out = null;
        return 0;
    }

    /** alignment 0 left, 1 centre, 2 right; attribute bit 1 (value 2) bold; textSize is ESC/POS GS ! n (16 = double width, 1 = double height). */
    public synchronized int Prn_PrintText(String text, int alignment, int attribute, int textSize) {
        if (send(ESC, 'a', alignment, ESC, 'E', (attribute & 2) != 0 ? 1 : 0, GS, '!', textSize) != 0) return -1;
        return write(text.getBytes(CP437));
    }

    public synchronized int Prn_SetAlignment(int alignment) {
        return send(ESC, 'a', alignment);
    }

    public synchronized int Prn_LineFeed(int lines) {
        return send(ESC, 'd', lines);
    }

    /** Feeds past the tear bar and cuts. */
    public synchronized int Prn_CutPaper() {
        return send(GS, 'V', 66, 0);
    }

    public synchronized int Prn_OpenCashbox() {
        return send(ESC, 'p', 0, 25, 250);
    }

    /** The bitmap as a 1-bit raster (GS v 0): a pixel prints when it is dark and not transparent. */
    public synchronized int Prn_PrintBitmap(Bitmap bitmap, int mode) {
        int w = bitmap.getWidth(), h = bitmap.getHeight(), bytesPerRow = (w + 7) / 8;
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.write(GS); b.write('v'); b.write('0'); b.write(mode & 3);
        b.write(bytesPerRow & 0xFF); b.write(bytesPerRow >> 8); b.write(h & 0xFF); b.write(h >> 8);
        for (int y = 0; y < h; y++) {
            for (int bx = 0; bx < bytesPerRow; bx++) {
                int v = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int x = bx * 8 + bit;
                    if (x >= w) continue;
                    int c = bitmap.getPixel(x, y);
                    int grey = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
                    if (Color.alpha(c) >= 128 && grey < 128) v |= 0x80 >> bit;
                }
                b.write(v);
            }
        }
        return write(b.toByteArray());
    }

    private int send(int... bytes) {
        byte[] b = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) b[i] = (byte) bytes[i];
        return write(b);
    }

    private int write(byte[] bytes) {
        if (out == null) return -1;
        try {
            out.write(bytes);
            out.flush();
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }
}
