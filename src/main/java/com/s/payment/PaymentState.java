/*
 * Holds, as a singleton, the outcome of the latest payment: the last command sent, the two-byte
 * card status, a TransactionStatus, and result tags split into two maps. PaymentProcessor clears
 * it at the start of each run, CardReader fills request and response during the exchange, and
 * process then merges the result TLVs and sets the status.
 */
package com.s.payment;

import com.pelvinex.vac.tc.emvconverter.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class PaymentState {
    static int sequence;
    private static PaymentState instance;
    static int counter;
    byte[] request;
    byte[] response;
    /**
     * Starts as ABORTED until setStatus is called.
     */
    private TransactionStatus status = TransactionStatus.ABORTED;
    HashMap<String, byte[]> regularTags = null;
    HashMap<String, byte[]> reservedValues = null;
    private String errorMessage = null;
    /**
     * The four keys that mergeResults sends to reservedValues; one is the tag-170 key with its
     * leading zero trimmed.
     */
    private ArrayList<String> reservedTags;

    static {
        counter = 1;
        counter = 69 % 128;
        if (69 % 2 == 0) {
            throw null;
        }
    }

    PaymentState() {
        PaymentState self = this;
        this.reservedTags = new ArrayList<String>() {
            {
                add(Utils.trimLeadingZero(Utils.shortToString((short) 170)));
                add(Utils.shortToString((short) -8447));
                add(Utils.shortToString((short) -8446));
                add(Utils.shortToString((short) -8445));
            }
        };
        // Both maps start empty and are cleared again by PaymentProcessor.process before each run.
        this.regularTags = new HashMap<>();
        this.reservedValues = new HashMap<>();
    }

    /**
     * Creates the instance on first call and returns the same object afterwards.
     */
    public static PaymentState getInstance() {
        int i = 2 % 2;
        int next = sequence + 59;
        counter = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException();
        }
        if (instance == null) {
            instance = new PaymentState();
        }
        PaymentState paymentState = instance;
        int after = sequence + 15;
        counter = after % 128;
        int parity = after % 2;
        return paymentState;
    }

    public final TransactionStatus getStatus() {
        int i = 2 % 2;
        int next = counter + 115;
        sequence = next % 128;
        if (next % 2 != 0) {
            throw new ArithmeticException();
        }
        return this.status;
    }

    public final void setStatus(TransactionStatus transactionStatus) {
        int i = 2 % 2;
        int next = counter + 81;
        sequence = next % 128;
        int parity = next % 2;
        this.status = transactionStatus;
        if (parity != 0) {
            ((PaymentState) null).superHashCode();
            throw null;
        }
    }

    /**
     * Returns the live regularTags map, not a copy, so reserved tags are not included and later
     * merges show through.
     */
    public final HashMap<String, byte[]> getResultTlv() {
        int i = 2 % 2;
        int next = counter + 57;
        int current = next % 128;
        sequence = current;
        if (next % 2 != 0) {
            throw null;
        }
        HashMap<String, byte[]> hashMap = this.regularTags;
        current += 23;
        counter = current % 128;
        int parity = current % 2;
        return hashMap;
    }

    // Reserved tags go to reservedValues, all others to regularTags.
    public final void mergeResults(HashMap<String, byte[]> hashMap) {
        int i = 2 % 2;
        Iterator<Map.Entry<String, byte[]>> it = hashMap.entrySet().iterator();
        int next = counter + 77;
        sequence = next % 128;
        int parity = next % 2;
        while (it.hasNext()) {
            Map.Entry<String, byte[]> entry = it.next();
            if (!this.reservedTags.contains(entry.getKey())) {
                this.regularTags.put(entry.getKey(), entry.getValue());
                continue;
            }
            int step = sequence + 125;
            counter = step % 128;
            if (step % 2 == 0) {
                this.reservedValues.put(entry.getKey(), entry.getValue());
                ((PaymentState) null).superHashCode();
                throw null;
            }
            this.reservedValues.put(entry.getKey(), entry.getValue());
        }
        int last = sequence + 101;
        counter = last % 128;
        int lastParity = last % 2;
    }

    // Keeps the last two bytes of a card response.
    public final void setStatusCode(byte[] bytes) {
        int i = 2 % 2;
        int offset;
        if (bytes.length <= 2) {
            offset = 0;
        } else {
            int next = sequence + 1;
            int current = counter = next % 128;
            int parity = next % 2;
            offset = bytes.length - 2;
            int after = current + 69;
            sequence = after % 128;
            int afterParity = after % 2;
        }
        // A new array on each call, so a reference taken earlier keeps the earlier status.
        this.response = new byte[2];
        Utils.arrayCopy(bytes, (short) offset, this.response, (short) 0, (short) 2);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
