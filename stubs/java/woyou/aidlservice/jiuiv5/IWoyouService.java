/*
 * Stand-in for the printer service of Sunmi POS devices (woyou.aidlservice.jiuiv5.IWoyouService, an
 * AIDL interface of the device's system app), which this machine does not have. Stub.asInterface gives
 * the service behind the binder when it is one of these, and otherwise (no Sunmi service here, so a
 * bind brings no such binder) the simulated built-in printer: a 58 mm page (stubs.printer.ReceiptPage)
 * written to the log under the tag "SunmiPrinter" at each cut (or when the next job starts).
 */
package woyou.aidlservice.jiuiv5;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import stubs.printer.ReceiptPage;

public interface IWoyouService extends IInterface {
    void printerInit(ICallback callback);

    /** 0 left, 1 centre, 2 right. */
    void setAlignment(int alignment, ICallback callback);

    void printTextWithFont(String text, String typeface, float fontSize, ICallback callback);

    void printBitmap(Bitmap bitmap, ICallback callback);

    void lineWrap(int lines, ICallback callback);

    void cutPaper(ICallback callback);

    abstract class Stub extends Binder implements IWoyouService {
        static final String DESCRIPTOR = "woyou.aidlservice.jiuiv5.IWoyouService";
        private static IWoyouService simulated;

        protected Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static synchronized IWoyouService asInterface(IBinder binder) {
            if (binder != null && binder.queryLocalInterface(DESCRIPTOR) instanceof IWoyouService) {
                return (IWoyouService) binder.queryLocalInterface(DESCRIPTOR);
            }
            if (simulated == null) simulated = new SimulatedPrinter();
            return simulated;
        }
    }

    final class SimulatedPrinter extends Stub {
        private final ReceiptPage page = new ReceiptPage("SunmiPrinter");

        private static void done(ICallback callback) {
            if (callback != null) callback.onRunResult(true);
        }

        @Override
        public void printerInit(ICallback callback) {
            page.print();
            page.setAlign(ReceiptPage.LEFT);
            done(callback);
        }

        @Override
        public void setAlignment(int alignment, ICallback callback) {
            page.setAlign(alignment);
            done(callback);
        }

        @Override
        public void printTextWithFont(String text, String typeface, float fontSize, ICallback callback) {
            page.text(text, fontSize);
            done(callback);
        }

        @Override
        public void printBitmap(Bitmap bitmap, ICallback callback) {
            page.image(bitmap.getWidth(), bitmap.getHeight());
            done(callback);
        }

        @Override
        public void lineWrap(int lines, ICallback callback) {
            page.feed(lines);
            done(callback);
        }

        @Override
        public void cutPaper(ICallback callback) {
            page.cut();
            done(callback);
        }
    }
}
