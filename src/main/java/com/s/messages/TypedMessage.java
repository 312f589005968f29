/*
 * Carries an Enum type and a name string over raw data, and passes the data to TaggedTokenMessage
 * with false and a zero byte. The name is given directly, or built from a Throwable. In that case
 * describe joins the exception's canonical class name, a decoded separator, and the string
 * returned by a no-argument Throwable method whose name decodeMethodName rebuilds from nameBytes.
 * toString places decoded labels around the type, the name and the parent's toString. The static
 * initializer fills encodedChars and nameBytes before any decode runs, and decode shares
 * DecoderState.lock and DecoderState.index with the other decoders.
 */
package com.s.messages;

import com.s.decoding.DecoderState;

import java.lang.reflect.InvocationTargetException;

public final class TypedMessage extends TaggedTokenMessage {
    public static final int SIZE = 16 * 3;

    private static char[] encodedChars;
    private static int flowCounter;
    private static byte[] nameBytes;
    private static int flowState;

    private final String name;
    private final Enum type;

    static {
        flowState = 1;
        // Must run before any decode call, since decode copies straight out of encodedChars.
        initEncodedChars();
        nameBytes = new byte[]{};
        // flowCounter is still 0 here, so flowState ends as 115, replacing the 1 set above.
        int step = flowCounter + 115;
        flowState = step % 128;
        int parity = step % 2;
    }

    public TypedMessage(Enum type, Throwable e, byte[] data) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // describe runs before delegating, so its reflection exceptions propagate out of this
        // constructor.
        this(type, describe(e), data);
    }

    private static String describe(Throwable e) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        //name
        StringBuilder builder = new StringBuilder().append(e.getClass().getCanonicalName());
        Object[] separator = new Object[1];
        decode(true, new int[]{}, "", separator);
        StringBuilder withSeparator = builder.append(((String) separator[0]).intern());
        String message;
        try {
            Object[] methodName = new Object[1];
            decodeMethodName(methodName);
            // Null parameter types select a no-argument public method, which invoke then calls on
            // e with no arguments.
            message = (String) Throwable.class.getMethod((String) methodName[0], (Class<?>[]) null).invoke(e, (Object[]) null);
        } catch (Throwable failure) {
            // Unwraps InvocationTargetException so that the Throwable method's own exception
            // reaches the caller.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(failure);
        }
        // A null message is appended as the text "null".
        return withSeparator.append(message).toString();
    }

    public TypedMessage(Enum type, String name, byte[] data) {
        super(data, false, (byte) 0);
        this.type = type;
        this.name = name;
    }


    @Override
    public final String toString() {
        int i = 2 % 2;
        StringBuilder builder = new StringBuilder();
        Object[] typeLabel = new Object[1];
        decode(false, new int[]{}, "", typeLabel);
        StringBuilder withType = builder.append(((String) typeLabel[0]).intern()).append(type);
        Object[] nameLabel = new Object[1];
        decode(true, new int[]{}, "", nameLabel);
        StringBuilder withName = withType.append(((String) nameLabel[0]).intern()).append(name);
        Object[] suffix = new Object[1];
        decode(false, new int[]{}, "", suffix);
        String text = withName.append(((String) suffix[0]).intern()).append(super.toString()).toString();
        // flowState becomes (flowCounter + 21) % 128.
        int step = flowCounter + 21;
        flowState = step % 128;
        if (step % 2 == 0) {
            ((TypedMessage) null).superHashCode();
            throw null;
        }
        return text;
    }

    public final String getName() {
        int i = 2 % 2;
        int state = flowState;
        int step = state + 95;
        flowCounter = step % 128;
        int parity = step % 2;
        String result = name;
        int followUp = state + 79;
        // The first write is replaced: flowCounter ends as (flowState + 79) % 128, e.g. flowState
        // 115 gives 194 % 128 = 66.
        flowCounter = followUp % 128;
        if (followUp % 2 != 0) {
            int trap = 85 / 0;
        }
        return result;
    }

    // Decodes a string from the encoded character table and stores it in result[0].
    private static void decode(boolean reverse, int[] params, String mask, Object[] result) {
        try {
            // ISO-8859-1 maps each char from 0 to 255 to exactly one byte, so mask byte i matches
            // char i of the mask string.
            byte[] maskBytes = mask != null ? mask.getBytes("ISO-8859-1") : null;
            String decoded;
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
            result[0] = decoded;
        } catch (Throwable undeclared) {
            // Unlike the copy in KeysMessage, this decode catches any failure and rethrows it
            // undeclared, so callers need no throws clause.
            throw rethrow(undeclared);
        }
    }

    static void initEncodedChars() {
        encodedChars = new char[]{};
    }

    // Decodes the name of the Throwable method used for the description into result[0].
    private static void decodeMethodName(Object[] result) {
        int i = 2 % 2;
        // With nameBytes set, output byte 0 is 103 and each later byte i, from 1 to 9, is byte i -
        // 1 plus nameBytes[i + 3] minus 7; e.g. nameBytes[4] = 10 gives byte 1 = 106. nameBytes
        // must hold at least 13 bytes.
        byte[] source = nameBytes;
        byte[] decoded = new byte[10];
        int value = 3;
        byte delta;
        int index;
        int sourceIndex;
        if (source == null) {
            int step = flowCounter + 45;
            flowState = step % 128;
            int parity = step % 2;
            delta = 9;
            index = 0;
            sourceIndex = 3;
        } else {
            index = 0;
            sourceIndex = 3;
            value = 103;
            decoded[index] = (byte) value;
            sourceIndex++;
            index++;
            delta = source[sourceIndex];
        }
        while (true) {
            value = value + delta - 7;
            int step = flowCounter + 93;
            flowState = step % 128;
            if (step % 2 == 0) {
                int trap = 3 / 2;
            }
            decoded[index] = (byte) value;
            if (index == 9) {
                break;
            }
            sourceIndex++;
            index++;
            delta = source[sourceIndex];
        }
        // This String constructor turns each byte into the char with that value masked to 0..255,
        // with a zero high byte.
        result[0] = new String(decoded, 0);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        // super.hashCode here calls TaggedTokenMessage's hashCode.
        return super.hashCode();
    }
}
