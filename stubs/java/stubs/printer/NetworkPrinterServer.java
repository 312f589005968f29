/*
 * Stand-in for a network (LAN) receipt printer: listens on this machine's loopback address (port 9100
 * as the programs dial it, or the setting -Dprinter.port=N; 0 = a free port) and takes ESC/POS jobs
 * such as com.zqprintersdk.ZQPrinterSDK sends. It lays the text out on a 48-column, 80 mm page (with
 * the alignment the job sets), shows raster images as a box of their size, and ends a receipt at each
 * cut (or when the connection closes). Each receipt is printed to standard output and kept in
 * receipts(), where a test or a person can read it. Start alone:
 * java -cp <class path> stubs.printer.NetworkPrinterServer
 */
package stubs.printer;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public final class NetworkPrinterServer implements AutoCloseable {
    private static final int COLUMNS = 48;
    private static final Charset CP437 = Charset.forName("IBM437");

    private final ServerSocket server;
    private final List<String> receipts = new ArrayList<>();

    public NetworkPrinterServer(int port) throws IOException {
        server = new ServerSocket(port, 8, InetAddress.getLoopbackAddress());
        Thread t = new Thread(this::acceptLoop, "network-printer");
        t.setDaemon(true);
        t.start();
    }

    public int port() {
        return server.getLocalPort();
    }

    /** The receipts printed so far, oldest first. */
    public synchronized List<String> receipts() {
        return new ArrayList<>(receipts);
    }

    @Override
    public void close() throws IOException {
        server.close();
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try (Socket s = server.accept()) {
                print(new BufferedInputStream(s.getInputStream()));
            } catch (IOException e) {
                // closed, or the client dropped the connection: the next job starts afresh
            }
        }
    }

    private void print(InputStream in) throws IOException {
        Page page = new Page();
        int c;
        while ((c = in.read()) != -1) {
            if (c == 0x1B) {
                int cmd = in.read();
                switch (cmd) {
                    case 'a': page.flushLine(); page.align = in.read() % 48; break;   // n is 0-2 or '0'-'2'
                    case 'd': page.feed(in.read()); break;
                    case 'E': case 't': case 'M': case '-': in.read(); break;
                    case 'p': in.read(); in.read(); in.read(); page.flushLine(); page.lines.add("[cash drawer opened]"); break;
                    default: break;   // ESC @ (initialise) and unknown one-byte commands
                }
            } else if (c == 0x1D) {
                int cmd = in.read();
                if (cmd == '!') {
                    in.read();
                } else if (cmd == 'V') {
                    int m = in.read();
                    if (m == 65 || m == 66) in.read();
                    page.flushLine();
                    finish(page);
                    page = new Page();
                } else if (cmd == 'v') {
                    in.read(); in.read();
                    int xBytes = in.read() | in.read() << 8, h = in.read() | in.read() << 8;
                    for (long skip = (long) xBytes * h; skip > 0; ) skip -= Math.max(1, in.skip(skip));
                    page.flushLine();
                    page.lines.add(Page.pad("[image " + xBytes * 8 + "x" + h + "]", 1));
                }
            } else if (c == '\n') {
                page.feed(1);
            } else if (c != '\r') {
                page.text.write(c);
            }
        }
        page.flushLine();
        if (!page.lines.isEmpty()) finish(page);
    }

    private synchronized void finish(Page page) {
        String receipt = String.join("\n", page.lines);
        receipts.add(receipt);
        System.out.println("---- receipt " + receipts.size() + " ----\n" + receipt + "\n---- cut ----");
    }

    private static final class Page {
        final List<String> lines = new ArrayList<>();
        final ByteArrayOutputStream text = new ByteArrayOutputStream();
        int align;

        /** Prints the line being built (if any) and feeds: n lines in all. */
        void feed(int n) {
            if (text.size() > 0) {
                flushLine();
                n--;
            }
            for (; n > 0; n--) lines.add("");
        }

        void flushLine() {
            if (text.size() == 0) return;
            String line = new String(text.toByteArray(), CP437);
            text.reset();
            while (line.length() > COLUMNS) {
                lines.add(line.substring(0, COLUMNS));
                line = line.substring(COLUMNS);
            }
            lines.add(pad(line, align));
        }

        static String pad(String line, int align) {
            int space = COLUMNS - line.length();
            int left = align == 1 ? space / 2 : align == 2 ? space : 0;
            return " ".repeat(Math.max(0, left)) + line;
        }
    }

    public static void main(String[] args) throws Exception {
        NetworkPrinterServer s = new NetworkPrinterServer(Integer.getInteger("printer.port", 9100));
        System.out.println("network printer listening on " + InetAddress.getLoopbackAddress().getHostAddress() + ":" + s.port());
        Thread.currentThread().join();
    }
}
