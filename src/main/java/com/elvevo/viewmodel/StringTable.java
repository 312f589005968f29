/*
 * Builds one shared StringTable in the static initializer from a string decoded by table lookup,
 * and hands it out through getInstance or Holder.get. The decoder reads the key table, offset and
 * mode flags that initFlags sets, so initFlags has to run first. Only the single-argument
 * constructor is used, so the shared instance has a text value and null parts and marker. All
 * accessors also step the static counters modulo 128.
 */
package com.elvevo.viewmodel;

import android.view.ViewConfiguration;

import com.elvevo.cipher.DecoderState;

public final class StringTable {
    private static int keyOffset;
    private static boolean useStringKey;
    private static char[] keyTable;
    private static boolean useByteKey;
    // Bookkeeping for the opaque branch checks below.
    private static int guardState = 1;
    public static final Holder holder = new Holder((byte) 0);
    private static final StringTable instance;
    private static int guardCounter;
    private final String part1;
    private final String part2;
    private final String part3;
    private final Enum<?> marker;
    private final String text;

    static {
        // decode reads keyTable, keyOffset and both mode flags, so they must be set before the
        // decode call below.
        initFlags();
        // getTapTimeout is in milliseconds, and any value below 65536 shifts to 0, so offset is
        // then 127.
        int offset = 127 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] out = new Object[1];
        decode(null, null, offset, "", out);
        instance = new StringTable(((String) out[0]).intern());
        int next = guardState + 49;
        guardCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Leaves the three parts and the marker null; the shared instance is built this way.
     */
    private StringTable(String text) {
        this(null, null, null, null, text);
    }

    private StringTable(String part1, String part2, String part3, Enum<?> marker, String text) {
        ViewConfiguration.getScrollDefaultDelay();
        this.part1 = part1;
        this.part2 = part2;
        this.part3 = part3;
        this.marker = marker;
        this.text = text;
    }

    /**
     * Returns the single instance created at class load; every caller gets the same object.
     */
    public static final StringTable getInstance() {
        int zero = 2 % 2;
        int next = guardCounter + 1;
        int state = guardState = next % 128;
        int parity = next % 2;
        StringTable result = instance;
        int after = state + 83;
        guardCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * For the shared instance part1 is null, so this returns null.
     */
    public final String getFirst() {
        int zero = 2 % 2;
        int next = guardCounter + 87;
        int state = guardState = next % 128;
        int parity = next % 2;
        String result = this.part1;
        int after = state + 7;
        guardCounter = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * Gives static access to the shared StringTable; get delegates to getInstance.
     */
    public static final class Holder {
        private static int guardCounter;
        private static int guardState = 1;

        private Holder() {
        }

        /**
         * The byte argument is ignored; the public holder field is created through this
         * constructor.
         */
        public Holder(byte b) {
            this();
        }

        public static StringTable get() {
            int zero = 2 % 2;
            int next = guardCounter + 45;
            guardState = next % 128;
            StringTable result;
            if (next % 2 == 0) {
                result = StringTable.getInstance();
                int trap = 23 / 0;
            } else {
                result = StringTable.getInstance();
            }
            int state = guardState;
            int mixed = state | 5;
            int sum = (mixed << 1) - (~(state & 5) & mixed);
            guardCounter = sum % 128;
            if (sum % 2 != 0) {
                throw null;
            }
            return result;
        }
    }

    // Rebuilds a string by looking up each code, read back to front, in the key table.
    private static void decode(int[] codes, String chars, int offset, String bytes, Object[] out) {
        try {
            byte[] byteCodes = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
            char[] charCodes = chars != null ? chars.toCharArray() : null;
            String result;
            // DecoderState's length and index are shared static fields, so the lock keeps
            // concurrent decodes from mixing their counters.
            synchronized (DecoderState.lock) {
                char[] table = keyTable;
                int shift = keyOffset;
                // useByteKey is tested first, so with both flags true, as initFlags leaves them,
                // the byte path runs and chars and codes are never read.
                if (useByteKey) {
                    char[] decoded = new char[DecoderState.length = byteCodes.length];
                    DecoderState.index = 0;
                    while (DecoderState.index < DecoderState.length) {
                        // Codes are read back to front: with length 3, output index 0 takes byte 2
                        // and index 2 takes byte 0; offset is added to find the table slot, and
                        // keyOffset is subtracted from the char found.
                        decoded[DecoderState.index] = (char) (table[byteCodes[DecoderState.length - 1 - DecoderState.index] + offset] - shift);
                        DecoderState.index++;
                    }
                    result = new String(decoded);
                } else if (useStringKey) {
                    char[] decoded = new char[DecoderState.length = charCodes.length];
                    DecoderState.index = 0;
                    while (DecoderState.index < DecoderState.length) {
                        decoded[DecoderState.index] = (char) (table[charCodes[DecoderState.length - 1 - DecoderState.index] - offset] - shift);
                        DecoderState.index++;
                    }
                    result = new String(decoded);
                } else {
                    char[] decoded = new char[DecoderState.length = codes.length];
                    DecoderState.index = 0;
                    while (DecoderState.index < DecoderState.length) {
                        decoded[DecoderState.index] = (char) (table[codes[DecoderState.length - 1 - DecoderState.index] - offset] - shift);
                        DecoderState.index++;
                    }
                    result = new String(decoded);
                }
            }
            out[0] = result;
        } catch (Throwable e) {
            // Any failure, including the checked UnsupportedEncodingException from getBytes,
            // leaves through rethrow unchanged, so callers see the original exception rather than
            // a wrapper.
            throw rethrow(e);
        }
    }

    static void initFlags() {
        useStringKey = true;
        keyTable = new char[]{};
        useByteKey = true;
        keyOffset = 149;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and the original
        // throwable, checked or not, propagates.
        throw (T) thrown;
    }
}
