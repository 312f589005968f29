/*
 * Runs one contactless card transaction through the VACThinClient library and records its outcome
 * in a shared ContactlessResult. getInstance(Context) builds the single kernel once, which
 * initialises the thin client and stores version data under a kernel-info tag. performTransaction
 * keeps the caller's NfcTransceiver, builds a Transaction from the terminal data held by
 * ContactlessConfiguration, and hands the thin client an inner ContactlessEmvReader that relays
 * every command APDU to that transceiver. Afterwards the transaction's CVM and final status are
 * mapped to kernel enums and written, with the result TLV map, into the result; an exception
 * instead yields an ABORTED outcome. The context, kernel, result and transceiver references are
 * static or kernel-wide, so every caller shares them.
 */
package com.pelvinex.app.ttpkernel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewConfiguration;

import com.s.d.Connect;
import com.s.ei.Terminal;
import com.pelvinex.vac.tc.VACThinClient;
import com.pelvinex.vac.tc.emvconverter.EmvReader;
import com.pelvinex.vac.tc.emvconverter.Transaction;
import com.pelvinex.vac.tc.emvconverter.Utils;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class ContactlessKernel {

    private static final String LOG_TAG = ContactlessKernel.class.getSimpleName();
    /**
     * Set by the constructor and passed to the thin client on every startTransaction call.
     */
    private static Context context = null;

    /**
     * Created lazily by getInstance(Context); getInstance() only returns it, so it stays null
     * until the Context overload has run.
     */
    private static ContactlessKernel contactlessKernel = null;
    /**
     * Reassigned at the start of each performTransaction; the inner reader reaches it through
     * currentResult to log each command and response.
     */
    private static ContactlessResult result = null;
    private static int stateCounter = 0;
    private static int stateIndex = 1;
    /**
     * Replaced on every performTransaction, so the reader always talks to the transceiver of the
     * latest transaction.
     */
    private NfcTransceiver nfcTransceiver;
    /**
     * Filled once in the constructor and handed out by getKernelData; it is null until the kernel
     * has been constructed.
     */
    private static HashMap<String, byte[]> kernelInfoData;
    /**
     * Looked up with transaction.finalStatus at the end of performTransaction to choose the
     * TtpOutcome stored in the result.
     */
    private static HashMap<String, TtpOutcome> responseMap = new ContactlessKernel$5();

    /**
     * Mapping from CVM provided by ThinClient to the corresponding kernel CVM outcome.
     */
    private static HashMap<String, TtpCVMKernelOutcome> cvmResultMap = new HashMap<String, TtpCVMKernelOutcome>() {
        {
            // Keys must match the CVM strings the thin client writes into Transaction.cvm;
            // performTransaction calls getValue on the lookup result, so a string outside these
            // four keys raises an exception there, which the surrounding catch turns into ABORTED.
            put("CVMNotRequired", TtpCVMKernelOutcome.CVM_NOT_REQUIRED);
            put("CVMSignature", TtpCVMKernelOutcome.SIGNATURE);
            put("CVMOnlinePIN", TtpCVMKernelOutcome.ONLINE_PIN);
            put("CVMDeclined", TtpCVMKernelOutcome.CVM_DECLINED);
        }
    };

    static {
        // Fills table, offsetSeed, useKey and useName before any unscramble call can read them.
        initTables();
        int step = stateIndex + 37;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Gives the inner reader access to the private transceiver field; it returns null if no
     * transaction has started yet.
     */
    static NfcTransceiver nfcTransceiverOf(ContactlessKernel kernel) {
        int base = stateIndex;
        int step = base + 41;
        stateCounter = step % 128;
        NfcTransceiver transceiver = kernel.nfcTransceiver;
        if (step % 2 != 0) {
            throw null;
        }
        base += 69;
        stateCounter = base % 128;
        return transceiver;
    }

    /**
     * Returns the result of the most recent performTransaction, or null before the first one.
     */
    static ContactlessResult currentResult() {
        int base = stateIndex;
        stateCounter = (base + 11) % 128;
        ContactlessResult current = result;
        stateCounter = (base + 101) % 128;
        return current;
    }

    /**
     * The context is used only on the first call; later calls return the existing kernel and
     * ignore their argument.
     */
    public static ContactlessKernel getInstance(Context context) {
        int step = stateCounter + 15;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            int trap = 50 / 0;
        }
        if (contactlessKernel == null) {
            contactlessKernel = new ContactlessKernel(context);
        }
        int nextStep = stateIndex + 35;
        stateCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return contactlessKernel;
    }

    /**
     * Never creates the kernel, so callers must have called getInstance(Context) first or they
     * receive null.
     */
    public static ContactlessKernel getInstance() {
        stateIndex = (stateCounter + 121) % 128;
        ContactlessKernel instance = contactlessKernel;
        int step = stateIndex + 39;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return instance;
    }

    /**
     * Registers the context, initialises the thin client with empty strings and a null argument,
     * then records the version under a kernel-info tag. On an exception it calls, on that
     * exception, a no-argument Throwable method whose name unscramble produces; if that call
     * fails, the wrapped cause is thrown in place of the reflection error.
     */
    private ContactlessKernel(Context context) {
        try {
            ContactlessKernel.context = context;
            try {
                VACThinClient.getInstance().init(context, "", "", null);
                kernelInfoData = new HashMap<>();
                kernelInfoData.put(Utils.shortToString((short) -8446), Version.getVersion());
            } catch (Exception e) {
                try {
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    Object[] decoded = new Object[1];
                    // The offset is 128 minus the sign of the thread CPU time, so once the thread
                    // has run for at least a millisecond it is 127, the same offset
                    // performTransaction passes.
                    unscramble(null, "", null, 128 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)), decoded);
                    Method method = Throwable.class.getMethod((String) decoded[0], null);
                    method.invoke(e, null);
                } catch (Throwable e2) {
                    Throwable cause = e2.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e2;
                }
            }
        } catch (Throwable undeclared$) {
            // rethrow lets checked throwables leave the constructor without a throws clause.
            throw rethrow(undeclared$);
        }
    }

    public ContactlessResult performTransaction(NfcTransceiver nfcTransceiver, ContactlessConfiguration configuration) {
        try {
            // Cleared both here and after the transaction so no thin-client data from an earlier
            // run is reused.
            VACThinClient.getInstance().clearInternalData();
            this.nfcTransceiver = nfcTransceiver;
            // Terminal data comes from the ContactlessConfiguration singleton and is copied into
            // an ArrayMap before startTransaction.
            HashMap terminalMap = ContactlessConfiguration.getInstance().getTerminalData();
            result = ContactlessResult.getInstance();
            // Clearing the shared result keeps data from the previous transaction out of this one.
            result.clear();
            try {
                Transaction transaction = new Transaction();
                // The amount is the hex-string form of the byte value stored under this terminal
                // tag.
                transaction.amount = Utils.getHexString((byte[]) terminalMap.get(Utils.shortToString((short) -24830)));
                transaction.transactionType = getTransactionType(terminalMap);
                transaction.emvReader = new ContactlessEmvReader();
                // When no value exists under this tag, a six-byte default is stored in the
                // terminal map before it is copied for the thin client.
                if (terminalMap.get(Utils.shortToString((short) -8447)) == null) {
                    terminalMap.put(Utils.shortToString((short) -8447), new byte[]{(byte) 153, (byte) 153, (byte) 153, (byte) 153, (byte) 153, (byte) 153});
                }
                // The cvm, resultTlv and finalStatus fields read below are taken from the
                // transaction object after this call returns.
                VACThinClient.getInstance().startTransaction(context, transaction, new TransactionCallbackImpl(), convertToArrayMap(terminalMap));
                String kernelTag = Utils.shortToString((short) -8445);
                byte[] cvmTlv;
                if (transaction.cvm != null) {
                    // Encodes the mapped CVM as a one-byte TLV under the kernel tag, e.g. a
                    // "CVMSignature" string becomes a TLV whose single value byte is SIGNATURE's
                    // value.
                    cvmTlv = Utils.toTlv(kernelTag, new byte[]{cvmResultMap.get(transaction.cvm).getValue()});
                    stateIndex = (stateCounter + 117) % 128;
                } else {
                    stateIndex = (stateCounter + 87) % 128;
                    // With no CVM the kernel tag is still stored in the result map, with a null
                    // value.
                    cvmTlv = null;
                }
                transaction.resultTlv.put(kernelTag, cvmTlv);
                String transactionTypeTag = Utils.shortToString((short) -8447);
                // Copies the terminal's value for this tag into the result TLV, read again from
                // the configuration singleton.
                transaction.resultTlv.put(transactionTypeTag, (byte[]) ContactlessConfiguration.getInstance().getTerminalData().get(transactionTypeTag));
                result.setData(transaction.resultTlv);
                result.setFinalOutcome(responseMap.get(transaction.finalStatus));
            } catch (Exception e) {
                // An exception from any step above still yields a result, with the final outcome
                // set to ABORTED.
                result = ContactlessResult.getInstance();
                result.setFinalOutcome(TtpOutcome.ABORTED);
                try {
                    Object[] decoded = new Object[1];
                    // TextUtils.indexOf of an empty string in an empty string is 0, so the offset
                    // passed is 127.
                    unscramble(null, "", null, 127 - TextUtils.indexOf("", "", 0), decoded);
                    Method method = Throwable.class.getMethod((String) decoded[0], null);
                    method.invoke(e, null);
                } catch (Throwable e2) {
                    Throwable cause = e2.getCause();
                    if (cause != null) {
                        // If this reflective call throws, the error escapes through rethrow and
                        // the closing clearInternalData is skipped.
                        throw cause;
                    }
                    throw e2;
                }
            }
            VACThinClient.getInstance().clearInternalData();
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /**
     * Keeps whatever data the shared result already holds and only changes its final outcome to
     * ABORTED.
     */
    private ContactlessResult setTerminate() {
        stateIndex = (stateCounter + 33) % 128;
        ContactlessResult result2 = ContactlessResult.getInstance();
        HashMap data = result2.getData();
        result2.setFinalOutcome(TtpOutcome.ABORTED);
        result2.setData(data);
        return result2;
    }

    /**
     * Reads the first byte stored under the transaction-type tag, retrying with a trimmed key when
     * the first lookup finds nothing. Byte 0 gives "Payment" and byte 32 gives "Refund"; a missing
     * or empty value, or any other byte, gives null.
     */
    private String getTransactionType(HashMap<String, byte[]> clientData) {
        stateCounter = (stateIndex + 1) % 128;
        byte[] transactionTypeData = clientData.get(Utils.shortToString((short) 156));
        if (transactionTypeData == null) {
            int step = stateIndex + 73;
            stateCounter = step % 128;
            transactionTypeData = clientData.get(Utils.trimLeadingZero(Utils.shortToString(step % 2 != 0 ? (short) 21017 : (short) 156)));
        }
        if (transactionTypeData == null || transactionTypeData.length <= 0) {
            stateCounter = (stateIndex + 49) % 128;
            return null;
        }
        // Only the first byte decides, so a value of {32, 1} still maps to "Refund".
        switch (transactionTypeData[0]) {
            case 0:
                return "Payment";
            case 32:
                return "Refund";
            default:
                return null;
        }
    }

    /**
     * Returns the shared map itself, so changes a caller makes are seen by later callers.
     */
    public HashMap<String, byte[]> getKernelData() {
        int step = stateCounter + 97;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return kernelInfoData;
    }

    /**
     * Decodes an obfuscated string and stores it in {@code out[0]}.
     */
    private static void unscramble(int[] codes, String byteSource, String charSource, int offset, Object[] out) {
        // Builds each output char from a source code shifted by offset, indexes the alphabet with
        // it, and subtracts a shift derived from offsetSeed. useName selects the byte source and
        // useKey the char source; only when both are false is the int array used. Each path reads
        // its source from the last element backwards, so output position 0 comes from the final
        // source element.
        try {
            char[] chars = charSource != null ? charSource.toCharArray() : null;
            byte[] bytes = byteSource != null ? byteSource.getBytes("ISO-8859-1") : null;
            Terminal cursor = new Terminal();
            char[] alphabet = table;
            Throwable failure;
            decode:
            {
                // Each alphabet char is first passed through a method obtained by reflection, and
                // the mapped chars replace the alphabet for this call.
                if (alphabet != null) {
                    int length = alphabet.length;
                    char[] decodedAlphabet = new char[length];
                    for (int index = 0; index < length; index++) {
                        char value;
                        try {
                            Object[] args = {(int) alphabet[index]};
                            Object method = Connect.Billing(1769269559);
                            if (method == null) {
                                method = Connect.As(23852 - (android.os.Process.myTid() >> 22),
                                        49 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        (char) TextUtils.getTrimmedLength(""), -964939386, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decodedAlphabet[index] = value;
                    }
                    alphabet = decodedAlphabet;
                }
                // The shift is computed once per call from offsetSeed and applied equally to every
                // output char.
                int shift;
                try {
                    Object[] args = {offsetSeed};
                    Object method = Connect.Billing(1977928733);
                    if (method == null) {
                        method = Connect.As(940 - View.combineMeasuredStates(0, 0), TextUtils.lastIndexOf("", '0', 0) + 20,
                                (char) TextUtils.getOffsetAfter("", 0), -622062420, false, "", new Class[]{int.class});
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                if (useName) {
                    cursor.Build = bytes.length;
                    char[] decoded = new char[cursor.Build];
                    cursor.Connect = 0;
                    while (cursor.Connect < cursor.Build) {
                        decoded[cursor.Connect] = (char) (alphabet[bytes[cursor.Build - 1 - cursor.Connect] + offset] - shift);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = Connect.Billing(-2016932835);
                            if (method == null) {
                                long uptime = SystemClock.uptimeMillis();
                                method = Connect.As(55699 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        18 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        (char) (64539 - (uptime < 0L ? -1 : (uptime == 0L ? 0 : 1))),
                                        683725996, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                if (useKey) {
                    cursor.Build = chars.length;
                    char[] decoded = new char[cursor.Build];
                    cursor.Connect = 0;
                    while (cursor.Connect < cursor.Build) {
                        decoded[cursor.Connect] = (char) (alphabet[chars[cursor.Build - 1 - cursor.Connect] - offset] - shift);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = Connect.Billing(-2016932835);
                            if (method == null) {
                                method = Connect.As(Color.alpha(0) + 55699, 17 - ImageFormat.getBitsPerPixel(0),
                                        (char) ((ViewConfiguration.getTapTimeout() >> 16) + 64538), 683725996, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                cursor.Build = codes.length;
                char[] decoded = new char[cursor.Build];
                cursor.Connect = 0;
                while (cursor.Connect < cursor.Build) {
                    decoded[cursor.Connect] = (char) (alphabet[codes[cursor.Build - 1 - cursor.Connect] - offset] - shift);
                    cursor.Connect++;
                }
                out[0] = new String(decoded);
                return;
            }
            // Any reflective failure in the steps above ends here; the underlying cause is thrown
            // when present, otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /**
     * Copies every entry into an ArrayMap with the same keys and the same byte-array references,
     * since put stores references rather than copies.
     */
    private ArrayMap<Object, Object> convertToArrayMap(HashMap<String, byte[]> hashMap) {
        ArrayMap<Object, Object> clientData = new ArrayMap<>();
        for (Map.Entry<String, byte[]> entry : hashMap.entrySet()) {
            stateCounter = (stateIndex + 47) % 128;
            clientData.put(entry.getKey(), entry.getValue());
        }
        int step = stateCounter + 93;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return clientData;
    }

    /**
     * Sets the values unscramble reads; with both flags true the byte-source path is always taken.
     */
    static void initTables() {
        table = new char[]{};
        offsetSeed = -860648008;
        useKey = true;
        useName = true;
    }

    /**
     * These fields have no initialisers, so the values initTables assigns in the earlier static
     * block are kept.
     */
    private static char[] table;
    private static int offsetSeed;
    private static boolean useKey;
    private static boolean useName;

    /**
     * Casting to the erased type parameter rethrows any Throwable, checked ones included, without
     * a throws clause; the RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Passed to startTransaction; none of its callbacks read the transaction or cycle index, so
     * results come only from the Transaction fields performTransaction reads afterwards.
     */
    final class TransactionCallbackImpl implements VACThinClient.TransactionCallback {
        private static int stateCounter = 0;
        private static int stateIndex = 1;

        @Override
        public final void onCVM(int cycleIndex, Transaction transaction) {
            stateCounter = (stateIndex + 33) % 128;
        }

        @Override
        public final void onFailure(int cycleIndex, Transaction transaction) {
            stateCounter = (stateIndex + 39) % 128;
        }

        @Override
        public final void onProgress(int cycleIndex, Transaction transaction) {
            int step = stateCounter + 25;
            stateIndex = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
        }

        @Override
        public final void onComplete(int cycleIndex, Transaction transaction) {
            int step = stateIndex + 53;
            stateCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
        }

    }

    /**
     * Supplies the thin client's card I/O by forwarding to the outer kernel's current
     * NfcTransceiver.
     */
    final class ContactlessEmvReader extends EmvReader {
        private static int stateCounter = 0;
        private static int stateIndex = 1;
        private ContactlessKernel kernel;

        private ContactlessEmvReader() {
            super();
            // Holds the enclosing kernel so nfcTransceiverOf can fetch the transceiver stored by
            // the running performTransaction.
            kernel = ContactlessKernel.this;
        }

        /**
         * Always reports interface 1, whatever the transceiver in use.
         */
        @Override
        public final int getActiveInterface() {
            stateIndex = (stateCounter + 13) % 128;
            stateCounter = (stateIndex + 53) % 128;
            return 1;
        }

        @Override
        public final int getInterfaceType() {
            int base = stateCounter;
            stateIndex = (base + 17) % 128;
            int step = base + 59;
            stateIndex = step % 128;
            if (step % 2 == 0) {
                int trap = 32 / 0;
            }
            return 1;
        }

        @Override
        public final void sendCancel() {
            int step = stateIndex + 17;
            stateCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
        }

        @Override
        public final byte[] sendAndReceive(byte[] commandApdu) throws Exception {
            int step = stateCounter + 73;
            stateIndex = step % 128;
            if (step % 2 != 0) {
                currentResult().setLastCommand(commandApdu);
                byte[] responseApdu = nfcTransceiverOf(kernel).transceive(commandApdu);
                currentResult().setLastSW(responseApdu);
                int nextStep = stateIndex + 91;
                stateCounter = nextStep % 128;
                if (nextStep % 2 != 0) {
                    throw null;
                }
                return responseApdu;
            }
            currentResult().setLastCommand(commandApdu);
            byte[] responseApdu = nfcTransceiverOf(kernel).transceive(commandApdu);
            currentResult().setLastSW(responseApdu);
            throw null;
        }

        @Override
        public final void updateActivity(Activity activity) {
            int step = stateIndex + 39;
            stateCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
        }

        /**
         * Card presence is decided by the transceiver alone, with no state cached in the reader.
         */
        @Override
        public final boolean isCardPresent() {
            int step = stateCounter + 7;
            stateIndex = step % 128;
            if (step % 2 == 0) {
                nfcTransceiverOf(kernel).isCardPresent();
                throw null;
            }
            boolean cardPresent = nfcTransceiverOf(kernel).isCardPresent();
            stateCounter = (stateIndex + 97) % 128;
            return cardPresent;
        }

        /**
         * Reports success without opening anything, since the transceiver is supplied ready by the
         * caller of performTransaction.
         */
        @Override
        public final boolean start() {
            int base = stateCounter;
            stateIndex = (base + 69) % 128;
            int step = base + 69;
            stateIndex = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return true;
        }

        @Override
        public final void stop() {
            stateIndex = (stateCounter + 97) % 128;
        }

    }

}
