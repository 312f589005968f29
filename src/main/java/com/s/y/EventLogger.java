/*
 * Buffers log events in memory and forwards them on demand. Each record method builds a
 * CotsLogEvent whose tag string is decoded at run time, then appends it to a synchronized list.
 * logAll later passes every buffered event to ServiceLog.log. Two decoders share static keys that
 * initCipherKeys sets in the static block: decodeShifted shifts, rotates and may reverse
 * characters, while decodeTable maps its input backwards through cipherTable. decodeBytes supplies
 * the reflective method name used by logError. Framework calls whose results enter arithmetic
 * produce the lengths and offsets passed to the decoders.
 */
package com.s.y;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.sdk.cipher.ShiftCipherState;
import com.sdk.cipher.TableCipherState;
import com.s.aa.CipherBlob;
import com.s.r.ServiceLog;
import com.stripe.cots.common.CotsLogEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class EventLogger {
    /**
     * Lookup table for decodeTable: each input element, adjusted by the call's offset, indexes
     * into it, and tableOffset is subtracted from the entry found.
     */
    private static char[] cipherTable;
    /**
     * Subtracted from every character decodeShifted produces, after the per-call offset has been
     * added.
     */
    private static int shiftOffset;
    private static int tableOffset;
    private static int opaqueCounter;
    /**
     * Byte mode is tested before char mode in decodeTable, and initCipherKeys sets both flags
     * true. As a result decodeTable always decodes its bytes argument and ignores chars and codes.
     */
    private static boolean useByteInput;
    private static boolean useCharInput;
    private static byte[] encodedBytes;
    public static final int THRESHOLD;
    private static int opaqueState;
    /**
     * Shared between the record methods and logAll. The synchronized wrapper makes single add
     * calls thread-safe, but iteration must hold the list's own lock.
     */
    private final List<CotsLogEvent> logEvents;

    static {
        opaqueState = 1;
        // Runs in the static block, so both decoders have their keys before any instance can
        // record an event.
        initCipherKeys();
        encodedBytes = new byte[]{};
        THRESHOLD = 202;
        int i = opaqueCounter + 47;
        opaqueState = i % 128;
        if (i % 2 == 0) {
            ((EventLogger) null).baseHashCode();
            throw null;
        }
    }

    @Inject
    public EventLogger() {
        this.logEvents = Collections.synchronizedList(new ArrayList<>());
        AndroidCharacter.getMirror('0');
        TextUtils.lastIndexOf("", '0', 0, 0);
        TextUtils.indexOf("", '0', 0);
    }

    /**
     * Forwards every buffered event in insertion order. The list is never cleared, so a second
     * call sends the same events again along with any new ones.
     */
    public final void logAll() {
        int i = 2 % 2;
        int i1 = opaqueState + 97;
        opaqueCounter = i1 % 128;
        int i2 = i1 % 2;
        // Iterating a synchronized list requires a manual lock on the list. Without it, an add
        // from another thread during the loop could throw ConcurrentModificationException.
        synchronized (this.logEvents) {
            Iterator localIterator = this.logEvents.iterator();
            while (localIterator.hasNext()) {
                CotsLogEvent localCotsLogEvent = (CotsLogEvent) localIterator.next();
                ServiceLog localServiceLog = ServiceLog.INSTANCE;
                ServiceLog.log(localCotsLogEvent);
                int i3 = opaqueCounter + 5;
                opaqueState = i3 % 128;
                int i4 = i3 % 2;
            }
        }
    }

    /**
     * Records paramEnum with a null detail. StringBuilder.append of a null String writes "null",
     * so the stored text ends with that word after the decoded separator.
     */
    public static void logEnum(EventLogger logger, Enum paramEnum) {
        int i = 2 % 2;
        int i1 = opaqueCounter + 37;
        opaqueState = i1 % 128;
        int i2 = i1 % 2;
        logger.recordEvent(paramEnum, null);
        int i3 = opaqueState + 57;
        opaqueCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Builds the message as enum text, then a decoded separator, then the detail. It tags the
     * message with a string from decodeShifted and stores it through the six-argument CotsLogEvent
     * constructor with the constant 10.
     */
    private void recordEvent(Enum paramEnum, String paramString) {
        int i = 2 % 2;
        ExpandableListView.getPackedPositionForGroup(0);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        SystemClock.currentThreadTimeMillis();
        List<CotsLogEvent> localList = this.logEvents;
        Object creator = CotsLogEvent.CREATOR;
        long threadTime = SystemClock.currentThreadTimeMillis();
        // The three-way comparison turns the thread time into -1, 0 or 1. Thread CPU time is not
        // negative, so this yields 1 and a length of 10.
        int i1 = 11 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // A positive timeout gives 1 + 1, so decodeShifted rotates by 2.
        int i2 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1;
        int i3 = 119 - TextUtils.getOffsetAfter("", 0);
        Object[] tagHolder = new Object[1];
        decodeShifted(i1, i2, false, "", i3, tagHolder);
        String str1 = ((String) tagHolder[0]).intern();
        StringBuilder localStringBuilder = new StringBuilder().append(paramEnum);
        int i4 = 126 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] separatorHolder = new Object[1];
        decodeTable(null, null, i4, "", separatorHolder);
        // The separator is decoded and interned on every call, so equal decoded strings share one
        // instance.
        String str3 = localStringBuilder.append(((String) separatorHolder[0]).intern()).append(paramString).toString();
        localList.add(new CotsLogEvent(str1, null, str3, null, 10, null));
        int i5 = opaqueState + 109;
        opaqueCounter = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 19 / 0;
        }
    }

    /**
     * The detail is the throwable's class, a decoded separator, and text read through a
     * no-argument method whose name decodeBytes supplies. The whole string then goes to
     * recordEvent, which prepends the enum and another separator. The outer catch rethrows
     * anything unchecked.
     */
    public final void logError(Enum paramEnum, Throwable throwable) {
        try {
            int i = 2 % 2;
            SystemClock.uptimeMillis();
            ExpandableListView.getPackedPositionGroup(0L);
            Color.green(0);
            TypedValue.complexToFloat(0);
            KeyEvent.getDeadChar(0, 0);
            ViewConfiguration.getMaximumDrawingCacheSize();
            StringBuilder builder = new StringBuilder();
            // Appending a Class writes its toString, meaning "class " or "interface " followed by
            // the fully qualified name.
            builder.append(throwable.getClass());
            // makeMeasureSpec(0, 0) is 0, so the table offset here is 127.
            int i1 = View.MeasureSpec.makeMeasureSpec(0, 0) + 127;
            Object[] separatorHolder = new Object[1];
            decodeTable(null, null, i1, "", separatorHolder);
            builder.append(((String) separatorHolder[0]).intern());
            int i2 = opaqueCounter + 45;
            opaqueState = i2 % 128;
            int i3 = i2 % 2;
            String message;
            try {
                // Reads the throwable's text through a reflectively resolved method
                Object[] nameHolder = new Object[1];
                decodeBytes(nameHolder);
                // A null parameter-type array makes getMethod look up a no-argument method, and a
                // null argument array makes invoke call it without arguments.
                message = (String) Throwable.class.getMethod((String) nameHolder[0], null).invoke(throwable, null);
            } catch (Throwable reflectionError) {
                // invoke wraps the target method's own exception in InvocationTargetException.
                // Rethrowing its cause surfaces the original failure instead.
                Throwable cause = reflectionError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw reflectionError;
            }
            recordEvent(paramEnum, builder.append(message).toString());
            if (i3 == 0) {
                ((EventLogger) null).baseHashCode();
                throw null;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The tag depends on the blob. An encrypted blob gets a decodeShifted tag with reversal on,
     * and any other blob gets a decodeTable tag. Either way the message is the blob's toString and
     * the constant is 10.
     */
    public final void logMessage(CipherBlob paramCipherBlob) {
        AndroidCharacter.getMirror('0');
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getJumpTapTimeout();
        List<CotsLogEvent> localList = this.logEvents;
        Object creator = CotsLogEvent.CREATOR;
        Object decodedTag;
        if (paramCipherBlob.isEncrypted()) {
            // Color.red(0) is 0, so the length is 21. When keyCodeFromString("") returns 0, the
            // rotation is also 21. A rotation equal to the length copies every character back to
            // its own place, leaving only the reversal to reorder.
            int i = 21 - Color.red(0);
            int j = 21 - KeyEvent.keyCodeFromString("");
            int k = 118 - ExpandableListView.getPackedPositionGroup(0L);
            Object[] tagHolder = new Object[1];
            decodeShifted(i, j, true, "", k, tagHolder);
            decodedTag = tagHolder[0];
        } else {
            int k = 126 - TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] tagHolder = new Object[1];
            decodeTable(null, null, k, "", tagHolder);
            decodedTag = tagHolder[0];
        }
        String str4 = ((String) decodedTag).intern();
        String str5 = paramCipherBlob.toString();
        localList.add(new CotsLogEvent(str4, null, str5, null, 10, null));
    }

    /**
     * Stores the enum name, the caller's message and the value autoboxed to Long through the
     * four-argument CotsLogEvent constructor. Unlike recordEvent, nothing is concatenated here.
     */
    public final void logValue(Enum paramEnum, String message, long value) {
        int i = 2 % 2;
        TextUtils.indexOf("", '0', 0);
        List<CotsLogEvent> localList = this.logEvents;
        Object creator = CotsLogEvent.CREATOR;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The sign comparison maps the packed position to -1, 0 or 1, so the decoded length is 16,
        // 15 or 14.
        int i1 = 15 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        float minVolume = AudioTrack.getMinVolume();
        // AudioTrack.getMinVolume returns 0.0, so the rotation is 4.
        int i2 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4;
        // Any key code below 65536 shifts to 0, giving an offset of 121.
        int i3 = (KeyEvent.getMaxKeyCode() >> 16) + 121;
        Object[] tagHolder = new Object[1];
        decodeShifted(i1, i2, false, "", i3, tagHolder);
        String str1 = ((String) tagHolder[0]).intern();
        String str2 = paramEnum.toString();
        Long boxedValue = value;
        localList.add(new CotsLogEvent(str1, str2, message, boxedValue));
        int i4 = opaqueState + 43;
        opaqueCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Works like logEnum but routes through recordEnumEvent, so the enum keeps its own field
     * instead of being folded into the message.
     */
    public static void logEnumSimple(EventLogger logger, Enum paramEnum) {
        int i = 2 % 2;
        int i1 = opaqueCounter + 9;
        opaqueState = i1 % 128;
        int i2 = i1 % 2;
        logger.recordEnumEvent(paramEnum, null);
        if (i2 == 0) {
            ((EventLogger) null).baseHashCode();
            throw null;
        }
    }

    /**
     * Keeps the enum text and the detail as separate CotsLogEvent fields and uses the constant 8.
     * The tag comes from decodeTable.
     */
    private void recordEnumEvent(Enum paramEnum, String paramString) {
        int i = 2 % 2;
        Color.argb(0, 0, 0, 0);
        List<CotsLogEvent> localList = this.logEvents;
        Object creator = CotsLogEvent.CREATOR;
        // A fading edge length below 65536 shifts to 0, leaving an offset of 127.
        int i1 = 127 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] tagHolder = new Object[1];
        decodeTable(null, null, i1, "", tagHolder);
        String str1 = ((String) tagHolder[0]).intern();
        String str2 = paramEnum.toString();
        localList.add(new CotsLogEvent(str1, str2, paramString, null, 8, null));
        int i2 = opaqueState + 81;
        opaqueCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    // Decodes a string by shifting each character, then rotating and optionally reversing the result
    private static void decodeShifted(int length, int rotation, boolean reverse, String input, int offset, Object[] out) {
        // Each character c becomes c + offset - shiftOffset. For example, 65 with offset 119 and
        // shiftOffset 16 becomes 168. A positive rotation then moves the first rotation characters
        // to the end, so "abcde" with rotation 2 becomes "cdeab". If reverse is set, the array is
        // flipped last. The input must hold at least length characters, and rotation must not
        // exceed length.
        char[] source = (char[]) (input != null ? input.toCharArray() : input);
        String result;
        // The loop index, current character and rotation live in static fields of
        // ShiftCipherState. Holding its lock keeps concurrent decodes from overwriting each
        // other's loop state.
        synchronized (ShiftCipherState.LOCK) {
            char[] chars = new char[length];
            ShiftCipherState.index = 0;
            while (ShiftCipherState.index < length) {
                ShiftCipherState.current = source[ShiftCipherState.index];
                chars[ShiftCipherState.index] = (char) (ShiftCipherState.current + offset);
                chars[ShiftCipherState.index] -= shiftOffset;
                ShiftCipherState.index++;
            }
            if (rotation > 0) {
                ShiftCipherState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - ShiftCipherState.rotation, ShiftCipherState.rotation);
                System.arraycopy(copy, ShiftCipherState.rotation, chars, 0, length - ShiftCipherState.rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                ShiftCipherState.index = 0;
                while (ShiftCipherState.index < length) {
                    reversed[ShiftCipherState.index] = chars[length - ShiftCipherState.index - 1];
                    ShiftCipherState.index++;
                }
                chars = reversed;
            }
            result = new String(chars);
        }
        out[0] = result;
    }

    // Decodes a string by looking up each input element, read backwards, in the cipher table
    private static void decodeTable(int[] codes, String chars, int offset, String bytes, Object[] out) {
        // Input is read from the last element to the first, so the output comes out reversed. Each
        // byte indexes the table at element + offset, and char or code input indexes at element -
        // offset. tableOffset is subtracted from each entry. Bytes are signed, so a negative byte
        // lowers the index. For example, bytes {3, 7} with offset 127 give table[134] - 25, then
        // table[130] - 25.
        try {
            byte[] byteInput = (byte[]) (bytes != null ? bytes.getBytes("") : bytes);
            char[] charInput = (char[]) (chars != null ? chars.toCharArray() : chars);
            Object lock = TableCipherState.LOCK;
            String result;
            // TableCipherState keeps the loop index and length in shared static fields, so the
            // whole decode runs under its lock.
            synchronized (lock) {
                char[] table = cipherTable;
                int key = tableOffset;
                if (useByteInput) {
                    char[] decoded = new char[TableCipherState.length = byteInput.length];
                    TableCipherState.index = 0;
                    while (TableCipherState.index < TableCipherState.length) {
                        decoded[TableCipherState.index] = (char) (table[byteInput[TableCipherState.length - 1 - TableCipherState.index] + offset] - key);
                        TableCipherState.index++;
                    }
                    result = new String(decoded);
                } else if (useCharInput) {
                    char[] decoded = new char[TableCipherState.length = charInput.length];
                    TableCipherState.index = 0;
                    while (TableCipherState.index < TableCipherState.length) {
                        decoded[TableCipherState.index] = (char) (table[charInput[TableCipherState.length - 1 - TableCipherState.index] - offset] - key);
                        TableCipherState.index++;
                    }
                    result = new String(decoded);
                } else {
                    char[] decoded = new char[TableCipherState.length = codes.length];
                    TableCipherState.index = 0;
                    while (TableCipherState.index < TableCipherState.length) {
                        decoded[TableCipherState.index] = (char) (table[codes[TableCipherState.length - 1 - TableCipherState.index] - offset] - key);
                        TableCipherState.index++;
                    }
                    result = new String(decoded);
                }
            }
            out[0] = result;
        } catch (Throwable undeclared) {
            // Checked exceptions, including any from the getBytes charset lookup, leave through
            // rethrow without being declared.
            throw rethrow(undeclared);
        }
    }

    // Decodes a ten-byte string from the encoded bytes
    private static void decodeBytes(Object[] out) {
        // Produces exactly 10 bytes. The parity of opaqueCounter + 33 picks a starting read index
        // of 4 or 3 and a first byte of 19 or 103. Each later byte is the previous value minus the
        // next source byte minus 7. For example, 103 followed by source byte 10 gives 86.
        int i = 2 % 2;
        int counter = opaqueCounter;
        int i2 = counter + 33;
        opaqueState = i2 % 128;
        int i3 = i2 % 2;
        int position = -1;
        int value = 103;
        byte[] source;
        byte[] decoded;
        int index;
        prepare: {
            if (i3 == 0) {
                source = encodedBytes;
                decoded = new byte[10];
                index = 4;
                if (source != null) {
                    value = 19;
                    break prepare;
                }
            } else {
                source = encodedBytes;
                decoded = new byte[10];
                index = 3;
                if (source != null) {
                    break prepare;
                }
            }
            int i7 = counter + 103;
            opaqueState = i7 % 128;
            int i8 = i7 % 2;
            value = 9 - 103 - 7;
        }
        while (true) {
            position++;
            decoded[position] = (byte) value;
            if (position == 9) {
                // The hibyte 0 constructor turns each byte into a char with a zero high byte.
                out[0] = new String(decoded, 0);
                return;
            }
            index++;
            value = value - source[index] - 7;
        }
    }

    /**
     * Sets the keys for both decoders at once. Nothing else assigns these fields, so their values
     * stay fixed after the static block.
     */
    static void initCipherKeys() {
        shiftOffset = 16;
        useCharInput = true;
        cipherTable = new char[]{};
        useByteInput = true;
        tableOffset = 25;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Declaring RuntimeException as the return type lets callers write throw rethrow(e),
        // ending the path for flow analysis.
        throw (T) thrown;
    }

    /**
     * Delegates to Object's identity-based hashCode.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
