/*
 * Runs one card payment through VACThinClient over a caller-supplied CardChannel, as a singleton.
 * process() clears the shared PaymentState and builds a Transaction from the ResultStore map,
 * using CardReader to reach the card. It then starts the transaction and copies its CVM, result
 * TLVs and final status back into PaymentState. CardReader sends each command through cardChannel
 * and records the request and the two-byte status in that same PaymentState. The static counters
 * counter and sequence are rewritten modulo 128 by most methods.
 */
package com.s.payment;

import android.app.Activity;
import android.content.Context;
import android.util.ArrayMap;

import com.pelvinex.vac.tc.VACThinClient;
import com.pelvinex.vac.tc.emvconverter.EmvReader;
import com.pelvinex.vac.tc.emvconverter.Transaction;
import com.pelvinex.vac.tc.emvconverter.Utils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class PaymentProcessor {
    /**
     * Set to 9 by initEncodedName during class initialization.
     */
    public static int mode = 0;
    /**
     * Input to decodeName, filled by initEncodedName in the static initializer before any other
     * code can reach it.
     */
    private static byte[] encodedName;
    private static int counter;
    private static int sequence;
    /**
     * Set by the constructor and handed to every startTransaction call.
     */
    private static Context appContext;
    private static PaymentProcessor instance;
    /**
     * The PaymentState singleton, reassigned at the start of each process call; CardReader reads
     * it through currentPaymentState, so it is null until process first runs.
     */
    private static PaymentState paymentState;
    /**
     * Maps the client's finalStatus string to a status; "TERMINATED" maps to ABORTED and
     * "TRYAGAIN" to SELECTAGAIN, and any unlisted string gives null from get.
     */
    private static HashMap<String, TransactionStatus> statusMap;
    /**
     * Maps the client's CVM name to the CvmMethod whose code byte is written as a TLV; for an
     * unlisted name get returns null, getCode throws, and process marks the state ABORTED.
     */
    private static HashMap<String, CvmMethod> cvmMap;
    /**
     * Replaced on each process call and read by CardReader through cardChannelOf.
     */
    private CardChannel cardChannel;

    static {
        initEncodedName();
        counter = 0;
        sequence = 1;
        appContext = null;
        instance = null;
        paymentState = null;
        statusMap = new HashMap<String, TransactionStatus>() {
            {
                put("COMPLETED", TransactionStatus.COMPLETED);
                put("TERMINATED", TransactionStatus.ABORTED);
                put("DECLINED", TransactionStatus.DECLINED);
                put("TRYAGAIN", TransactionStatus.SELECTAGAIN);
                put("TRYNEXT", TransactionStatus.TRYNEXT);
            }
        };
        cvmMap = new HashMap<String, CvmMethod>() {
            {
                put("CVMNotRequired", CvmMethod.CVM_NOT_REQUIRED);
                put("CVMSignature", CvmMethod.SIGNATURE);
                put("CVMOnlinePIN", CvmMethod.ONLINE_PIN);
                put("CVMDeclined", CvmMethod.CVM_DECLINED);
            }
        };
        int next = counter + 113;
        sequence = next % 128;
        int parity = next % 2;
    }

    static PaymentState currentPaymentState() {
        int i = 2 % 2;
        int current = counter;
        int next = current + 77;
        sequence = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException();
        }
        PaymentState state = paymentState;
        current += 97;
        sequence = current % 128;
        int parity = current % 2;
        return state;
    }

    /**
     * Static accessor that lets the inner CardReader read the outer instance's channel.
     */
    static CardChannel cardChannelOf(PaymentProcessor processor) {
        int i = 2 % 2;
        int current = sequence;
        int next = current + 101;
        counter = next % 128;
        int parity = next % 2;
        CardChannel channel = processor.cardChannel;
        int after = current + 113;
        counter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return channel;
    }

    /**
     * Initializes the thin client with the first context only. If init throws, the exception is
     * passed to a no-argument Throwable method named by decodeName and then rethrown, so no
     * instance is kept and a later call tries again.
     */
    private PaymentProcessor(Context context) {
        try {
            appContext = context;
            try {
                // Blank strings and a null last argument are passed on this first init.
                VACThinClient.getInstance().init(context, "", "", null);
                HashMap hashMap = new HashMap();
                hashMap.put(Utils.shortToString((short) -8446), ProtocolBytes.getBytes());
                return;
            } catch (Exception e) {
                try {
                    Object[] decoded = new Object[1];
                    decodeName(decoded);
                    Throwable.class.getMethod((String) decoded[0], null).invoke(e, null);
                } catch (Throwable reflectionError) {
                    Throwable cause = reflectionError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectionError;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Only the first call's context is used; later calls return the existing instance and ignore
     * their argument.
     */
    public static PaymentProcessor getInstance(Context context) {
        int i = 2 % 2;
        int next = counter + 49;
        sequence = next % 128;
        int parity = next % 2;
        if (instance == null) {
            instance = new PaymentProcessor(context);
            int after = sequence + 113;
            counter = after % 128;
            int afterParity = after % 2;
        }
        return instance;
    }

    /**
     * Returns the shared PaymentState, so each call overwrites what a previous call returned.
     */
    public final PaymentState process(CardChannel cardChannel) {
        try {
            int i = 2 % 2;
            this.cardChannel = cardChannel;
            HashMap<String, byte[]> results = ResultStore.getInstance().getResults();
            paymentState = PaymentState.getInstance();
            int step = PaymentState.sequence + 115;
            PaymentState.counter = step % 128;
            if (step % 2 == 0) {
                paymentState.regularTags.clear();
                paymentState.reservedValues.clear();
                paymentState.request = null;
                paymentState.response = null;
                throw null;
            }
            // Clears tags and APDU data from the previous transaction so that they do not carry
            // over into this result.
            paymentState.regularTags.clear();
            paymentState.reservedValues.clear();
            paymentState.request = null;
            paymentState.response = null;
            try {
                Transaction transaction = new Transaction();
                transaction.amount = Utils.getHexString(results.get(Utils.shortToString((short) -24830)));
                // The type is null unless the stored type byte is 0 or 32; see
                // resolveTransactionType.
                transaction.transactionType = resolveTransactionType(results);
                transaction.emvReader = new CardReader((byte) 0);
                // When this key is missing, six bytes of 0x99 are written into the shared results
                // map, so the default stays there for later calls.
                if (results.get(Utils.shortToString((short) -8447)) == null) {
                    int defaultStep = sequence + 77;
                    counter = defaultStep % 128;
                    int defaultParity = defaultStep % 2;
                    results.put(Utils.shortToString((short) -8447), new byte[]{-103, -103, -103, -103, -103, -103});
                }
                VACThinClient client = VACThinClient.getInstance();
                Context context = appContext;
                TransactionListener listener = new TransactionListener((byte) 0);
                int pad = 2 % 2;
                // Copies every stored entry into the ArrayMap that startTransaction takes; HashMap
                // iteration order does not affect the copy.
                ArrayMap params = new ArrayMap<>();
                Iterator<Map.Entry<String, byte[]>> iterator = results.entrySet().iterator();
                int copyStep = sequence + 47;
                counter = copyStep % 128;
                int copyParity = copyStep % 2;
                int padAgain = 2 % 2;
                while (iterator.hasNext()) {
                    int loopStep = counter + 113;
                    sequence = loopStep % 128;
                    int loopParity = loopStep % 2;
                    Map.Entry<String, byte[]> entry = iterator.next();
                    params.put(entry.getKey(), entry.getValue());
                }
                // transaction.cvm, resultTlv and finalStatus are read right after this call
                // returns, so the code relies on the client having set them by then.
                client.startTransaction(context, transaction, listener, params);
                String shortToString = Utils.shortToString((short) -8445);
                byte[] tlv;
                // With no CVM, a null value is still stored under the CVM key.
                if (transaction.cvm == null) {
                    tlv = null;
                } else {
                    // Wraps the single code byte as a TLV; for example "CVMSignature" gives
                    // SIGNATURE's code byte as the one value byte.
                    tlv = Utils.toTlv(shortToString, new byte[]{cvmMap.get(transaction.cvm).getCode()});
                    int cvmStep = counter + 39;
                    sequence = cvmStep % 128;
                    int cvmParity = cvmStep % 2;
                }
                transaction.resultTlv.put(shortToString, tlv);
                String shortToString2 = Utils.shortToString((short) -8447);
                // Copies the stored value, or the 0x99 default set above, into the result; it is
                // one of PaymentState's reserved tags, so mergeResults puts it in reservedValues.
                transaction.resultTlv.put(shortToString2, ResultStore.getInstance().getResults().get(shortToString2));
                paymentState.mergeResults(transaction.resultTlv);
                // An unmapped finalStatus string leaves the status null.
                paymentState.setStatus(statusMap.get(transaction.finalStatus));
            } catch (Exception e) {
                paymentState = PaymentState.getInstance();
                paymentState.setStatus(TransactionStatus.ABORTED);
                try {
                    Object[] decoded = new Object[1];
                    decodeName(decoded);
                    Throwable.class.getMethod((String) decoded[0], null).invoke(e, null);
                } catch (Throwable reflectionError) {
                    Throwable cause = reflectionError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectionError;
                }
            }
            // Reached both after success and after a caught exception, so client data is cleared
            // in both cases.
            VACThinClient.getInstance().clearInternalData();
            return paymentState;
        } catch (Throwable undeclared) {
            // Checked throwables from the reflective calls leave through rethrow without a throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Looks up the type bytes under the key from tag 156 and, if absent, under that key with its
     * leading zero trimmed. A first byte of 0 gives "Payment" and 32 gives "Refund"; any other
     * byte, an empty array or no entry gives null.
     */
    private static String resolveTransactionType(HashMap<String, byte[]> hashMap) {
        int i = 2 % 2;
        byte[] bytes = hashMap.get(Utils.shortToString((short) 156));
        if (bytes == null) {
            bytes = hashMap.get(Utils.trimLeadingZero(Utils.shortToString((short) 156)));
        }
        String type = null;
        if (bytes != null) {
            int current = counter;
            int next = current + 97;
            sequence = next % 128;
            if (next % 2 == 0) {
                int length = bytes.length;
                ((PaymentProcessor) null).superHashCode();
                throw null;
            }
            if (bytes.length > 0) {
                byte first = bytes[0];
                if (first != 0) {
                    if (first == 32) {
                        type = "Refund";
                    }
                } else {
                    current += 91;
                    sequence = current % 128;
                    int parity = current % 2;
                    type = "Payment";
                }
            }
        }
        return type;
    }

    static void initEncodedName() {
        encodedName = new byte[]{115, 103, -45, 109, -2, 9, -5, -6, 33, -33, 19, -2, -8, 23, -30, 17, -2, -2};
        mode = 9;
    }

    // Rebuilds the name of the method invoked reflectively on caught exceptions.
    private static void decodeName(Object[] result) {
        byte[] source = encodedName;
        // Builds 15 bytes: the first is 112, and each later byte is the previous one minus the
        // next source byte, read from index 4 onward; String(byte[], 0) turns each byte into a
        // char with a zero high byte.
        byte[] decoded = new byte[15];
        int index = 4;
        int value = 112;
        int position;
        if (source == null) {
            position = 0;
            value -= 14;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            if (position == 14) {
                result[0] = new String(decoded, 0);
                return;
            }
            position++;
            value -= source[index];
            index++;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * EmvReader that the thin client drives: start always returns true, both interface methods
     * return 1, and card presence and APDU exchange are delegated to the outer instance's
     * cardChannel.
     */
    final class CardReader extends EmvReader {
        private static int readerSequence;
        private static int readerState = 1;
        private PaymentProcessor owner;

        private CardReader() {
            this.owner = PaymentProcessor.this;
        }

        @Override
        public final void updateActivity(Activity activity) {
            int i = 2 % 2;
            int next = readerSequence + 101;
            readerState = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
        }

        @Override
        public final boolean start() {
            int i = 2 % 2;
            int next = readerSequence + 83;
            int current = readerState = next % 128;
            int parity = next % 2;
            int after = current + 53;
            readerSequence = after % 128;
            int afterParity = after % 2;
            return true;
        }

        @Override
        public final void stop() {
            int i = 2 % 2;
            int next = readerSequence + 59;
            readerState = next % 128;
            int parity = next % 2;
        }

        @Override
        public final boolean isCardPresent() {
            int i = 2 % 2;
            int next = readerState + 107;
            readerSequence = next % 128;
            int parity = next % 2;
            boolean isCardPresent = PaymentProcessor.cardChannelOf(this.owner).isCardPresent();
            int after = readerState + 29;
            readerSequence = after % 128;
            if (after % 2 != 0) {
                throw null;
            }
            return isCardPresent;
        }

        @Override
        public final byte[] sendAndReceive(byte[] command) throws Exception {
            int i = 2 % 2;
            int next = readerState + 111;
            readerSequence = next % 128;
            int parity = next % 2;
            PaymentState state = PaymentProcessor.currentPaymentState();
            int copyStep = PaymentState.counter + 83;
            PaymentState.sequence = copyStep % 128;
            int copyParity = copyStep % 2;
            // A copy is stored rather than the caller's array, so later changes to command do not
            // change the recorded request.
            state.request = new byte[command.length];
            Utils.arrayCopy(command, (short) 0, state.request, (short) 0, (short) command.length);
            int check = PaymentState.counter + 63;
            PaymentState.sequence = check % 128;
            if (check % 2 != 0) {
                throw new ArithmeticException();
            }
            byte[] response = PaymentProcessor.cardChannelOf(this.owner).transceive(command);
            PaymentProcessor.currentPaymentState().setStatusCode(response);
            int after = readerState + 35;
            readerSequence = after % 128;
            int afterParity = after % 2;
            return response;
        }

        @Override
        public final void sendCancel() {
            int i = 2 % 2;
            int next = readerSequence + 31;
            readerState = next % 128;
            int parity = next % 2;
        }

        @Override
        public final int getActiveInterface() {
            int i = 2 % 2;
            int current = readerSequence;
            int next = current + 27;
            readerState = next % 128;
            int parity = next % 2;
            int after = current + 53;
            readerState = after % 128;
            if (after % 2 == 0) {
                throw new ArithmeticException();
            }
            return 1;
        }

        @Override
        public final int getInterfaceType() {
            int i = 2 % 2;
            int next = readerState + 15;
            int current = readerSequence = next % 128;
            int parity = next % 2;
            int after = current + 13;
            readerState = after % 128;
            if (after % 2 == 0) {
                throw new ArithmeticException();
            }
            return 1;
        }

        /**
         * Package-private constructor; the byte argument is ignored and only selects this overload
         * so that process can create the reader.
         */
        CardReader(byte b) {
            this();
        }
    }

    /**
     * Callback given to startTransaction; its methods only update the listener's own counters and
     * keep no transaction data.
     */
    final class TransactionListener implements VACThinClient.TransactionCallback {
        private static int listenerSequence;
        private static int listenerState = 1;
        private PaymentProcessor owner;

        @Override
        public final void onFailure(int i, Transaction transaction) {
            int zero = 2 % 2;
            int next = listenerState + 51;
            listenerSequence = next % 128;
            if (next % 2 != 0) {
                ((TransactionListener) null).superHashCode();
                throw null;
            }
        }

        @Override
        public final void onComplete(int i, Transaction transaction) {
            int zero = 2 % 2;
            int next = listenerSequence + 49;
            listenerState = next % 128;
            if (next % 2 == 0) {
                throw new ArithmeticException();
            }
        }

        @Override
        public final void onProgress(int i, Transaction transaction) {
            int zero = 2 % 2;
            int next = listenerSequence + 5;
            listenerState = next % 128;
            if (next % 2 == 0) {
                throw new ArithmeticException();
            }
        }

        @Override
        public final void onCVM(int i, Transaction transaction) {
            int zero = 2 % 2;
            int next = listenerState + 107;
            listenerSequence = next % 128;
            int parity = next % 2;
        }

        private TransactionListener() {
            this.owner = PaymentProcessor.this;
        }

        /**
         * The byte argument is ignored; this overload lets the outer class call the private
         * constructor.
         */
        TransactionListener(byte b) {
            this();
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
