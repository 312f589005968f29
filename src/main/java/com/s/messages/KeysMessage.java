/*
 * Wraps an AppRegistry of keys and a Ship around raw data, and hands the data to
 * TaggedTokenMessage with true and a zero byte. toString builds its text from decoded label
 * strings, the string Before returns for the Ship's toBytes output, the keys, and the parent's
 * toString. Before looks up a class and a public method by decoded names through reflection, then
 * calls that method with one byte array. Each decode call holds DecoderState.lock, because it uses
 * the shared static DecoderState.index as its loop counter. The accessors and toString rewrite the
 * static flowState and flowCounter fields modulo 128.
 */
package com.s.messages;

import com.s.decoding.DecoderState;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;

public final class KeysMessage extends TaggedTokenMessage {
    /**
     * Static counters shared by every instance; each is only ever written as a sum reduced modulo
     * 128, so it stays in 0..127.
     */
    private static int flowState = 1;
    private static int flowCounter;
    /**
     * Character table that decode copies slices out of; a slice's offset plus length must lie
     * inside it.
     */
    private static char[] encodedChars = {};

    @Override
    public final String toString() {
        try {
            int i = 2 % 2;
            StringBuilder builder = new StringBuilder();
            Object[] prefix = new Object[1];
            // decode stores its result in prefix[0] rather than returning it, so the cast here
            // depends on decode completing normally.
            decode(true, new int[]{}, null, prefix);
            StringBuilder withPrefix = builder.append(((String) prefix[0]).intern());
            byte[] data = Contract.toBytes();
            // With flowState at 1 this gives step 22, so flowCounter becomes 22.
            int step = flowState + 21;
            flowCounter = step % 128;
            int parity = step % 2;
            // Before declares Throwable, so any failure from the reflective call reaches the catch
            // below.
            StringBuilder withData = withPrefix.append(Before(data));
            Object[] keysLabel = new Object[1];
            decode(true, new int[]{}, "", keysLabel);
            StringBuilder withKeys = withData.append(((String) keysLabel[0]).intern()).append(keys);
            Object[] suffix = new Object[1];
            decode(false, new int[]{}, "", suffix);
            String text = withKeys.append(((String) suffix[0]).intern()).append(super.toString()).toString();
            int followUp = flowState + 123;
            flowCounter = followUp % 128;
            if (followUp % 2 != 0) {
                throw null;
            }
            return text;
        } catch (Throwable undeclared) {
            // rethrow throws the caught Throwable unchanged, checked or not, and toString needs no
            // throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Loads a class and finds a public method taking byte[], both by decoded names, then invokes
     * it with the key and casts the result; the target must be static and return a String or null.
     */
    private String Before(byte[] secretKey) throws Throwable {
        try {
            //parameters
            Object[] arguments = {secretKey};

            //dynamic class name
            String dynamicClass = "";
            Object[] decodedValue = new Object[1];

            decode(true, new int[]{},
                    dynamicClass,
                    decodedValue);

            // Class.forName also initializes the class if it has not been initialized yet.
            Class<?> clazz = Class.forName(((String) decodedValue[0]).intern());

            //dynamic method name
            String dynamicMethod = "";
            Object[] decodedValue1 = new Object[1];

            decode(false, new int[]{},
                    dynamicMethod,
                    decodedValue1);

            // getMethod only finds public methods, including inherited ones.
            Method m = clazz.getMethod(((String) decodedValue1[0]).intern(), byte[].class);

            //invoke
            Object a = m.invoke(null, arguments);
            return (String) a;
        } catch (Throwable e) {
            // invoke wraps exceptions thrown by the target in InvocationTargetException, so when a
            // cause is present it is thrown in place of the wrapper.
            if (e.getCause() != null) {
                throw e.getCause();
            } else {
                throw e;
            }

        }
    }

    private final AppRegistry keys;
    private final Ship Contract;

    public KeysMessage(AppRegistry keys, Ship contract, byte[] data) {
        super(data, true, (byte) 0);
        this.keys = keys;
        Contract = contract;
    }

    public final AppRegistry getKeys() {
        int i = 2 % 2;
        int step = flowState + 49;
        // flowCounter becomes (flowState + 49) % 128, and flowState is then set from that; e.g.
        // flowState 1 gives 50, then (50 + 27) % 128 = 77.
        int next = flowCounter = step % 128;
        int parity = step % 2;
        AppRegistry result = keys;
        int followUp = next + 27;
        flowState = followUp % 128;
        if (followUp % 2 == 0) {
            int trap = 21 / 0;
        }
        return result;
    }

    public final Ship getContract() {
        int i = 2 % 2;
        int counter = flowCounter;
        int step = counter + 51;
        flowState = step % 128;
        int parity = step % 2;
        Ship result = Contract;
        int followUp = counter + 93;
        // This second write replaces the one above: flowState ends as (flowCounter + 93) % 128,
        // e.g. 50 gives 143 % 128 = 15.
        flowState = followUp % 128;
        if (followUp % 2 == 0) {
            throw null;
        }
        return result;
    }

    // Decodes a string from the encoded character table and stores it in result[0].
    private static void decode(boolean reverse, int[] params, String mask, Object[] result) throws UnsupportedEncodingException {
        // params holds offset, length, shift and rotation in that order. The steps run in a fixed
        // order: unmask, rotate left, reverse, subtract the shift.
        byte[] maskBytes = mask != null ? mask.getBytes("") : null;
        String decoded;
        // The lock keeps other decoders from changing the shared DecoderState.index while this
        // loop runs.
        synchronized (DecoderState.lock) {
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            if (maskBytes != null) {
                char[] unmasked = new char[length];
                DecoderState.index = 0;
                char previous = '\0';
                while (DecoderState.index < length) {
                    // Each output char is twice the input char plus the mask bit, minus the
                    // previous output char; e.g. chars 5 and 8 with mask 1, 0 give 11, then 16 -
                    // 11 = 5. The mask needs at least length bytes.
                    if (maskBytes[DecoderState.index] == 1) {
                        unmasked[DecoderState.index] = (char) ((chars[DecoderState.index] << 1) + 1 - previous);
                    } else {
                        unmasked[DecoderState.index] = (char) ((chars[DecoderState.index] << 1) - previous);
                    }
                    previous = unmasked[DecoderState.index];
                    DecoderState.index++;
                }
                chars = unmasked;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // Rotates left by rotation; e.g. "abcd" with rotation 1 puts copy[0] at index 3
                // and the rest in front, giving "bcda".
                int rest = length - rotation;
                System.arraycopy(copy, 0, chars, rest, rotation);
                System.arraycopy(copy, rotation, chars, 0, rest);
            }
            if (reverse) {
                char[] reversed = new char[length];
                DecoderState.index = 0;
                while (DecoderState.index < length) {
                    reversed[DecoderState.index] = chars[length - DecoderState.index - 1];
                    DecoderState.index++;
                }
                chars = reversed;
            }
            if (shift > 0) {
                DecoderState.index = 0;
                while (DecoderState.index < length) {
                    chars[DecoderState.index] = (char) (chars[DecoderState.index] - shift);
                    DecoderState.index++;
                }
            }
            decoded = new String(chars);
        }
        // The result is written after the lock is released; result is owned by the caller, so it
        // needs no lock.
        result[0] = decoded;
    }

    /**
     * Generic erasure lets the cast throw any Throwable without declaring it; the RuntimeException
     * return type only lets callers write "throw rethrow(x)", and the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
