/*
 * Chooses among candidate applications, each given as a list of DataElement, and turns the chosen
 * one into a CipherBlob. filterMatching keeps the candidates whose identifier element matches one
 * of the ids in a SupportedApplications. sortByCode orders candidates by the low nibble of their
 * priority element, using firstNibble on the element that findByType returns. createEntry builds
 * either a RegisteredEntry or a TaggedTokenMessage from a candidate's identifier. Class and method
 * names used through reflection are rebuilt at run time by decodeString and decodeWithKeys, which
 * read static tables and keys that initTables sets in the static initializer before any other
 * member can run.
 */
package com.app.selection;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.app.config.SupportedApplications;
import com.app.decode.ByteDecoder;
import com.app.decode.CharPairDecoder;
import com.app.loader.ClassResolver;
import com.stripe.jvmcore.hardware.emv.ApplicationId;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

public final class ApplicationSelector {
    /**
     * Offsets and tables read by decodeString; charBase is added to the first char, indexBase to
     * every table index and lengthBase to the requested length, all set once by initTables.
     */
    private static int charBase;
    private static int indexBase;
    private static byte[] byteTable;
    private static int lengthBase;
    /**
     * keyA to keyD are the four 16-bit round keys that decodeWithKeys mixes into each char pair.
     */
    private static char keyB;
    private static char keyA;
    private static char keyC;
    private static char keyD;
    private static short[] shortTable;
    private static int opaqueCounter = 1;
    /**
     * Single shared instance; the constructor is private and every working member is static, so
     * callers may use either the instance or the class.
     */
    public static final ApplicationSelector INSTANCE;
    private static int opaqueState;

    static {
        // Must run before INSTANCE is published and before any decode, because decodeString and
        // decodeWithKeys read the bases, tables and keys that initTables assigns.
        initTables();
        INSTANCE = new ApplicationSelector();
        int next = opaqueCounter + 111;
        opaqueState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    private ApplicationSelector() {
    }

    public static List<List<DataElement>> sortByCode(List<? extends List<DataElement>> transactions) {
        int zero = 2 % 2;
        ViewConfiguration.getScrollFriction();
        ViewConfiguration.getScrollFriction();
        ViewConfiguration.getScrollFriction();
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        ViewConfiguration.getPressedStateDuration();
        // CollectionsKt.sortedWith returns a new list and leaves the input untouched; it sorts
        // stably, so candidates with equal priority keep their input order.
        List sorted = CollectionsKt.sortedWith((Iterable) transactions, (Comparator) new Comparator() {
            private int readCounter;
            private int writeCounter = 1;

            @Override
            public final int compare(Object transaction1, Object transaction2) {
                int zero = 2 % 2;
                int base = readCounter;
                int overlap = base & 0x17;
                int rest = (base | 0x17) & ~overlap;
                int shifted = -(-(overlap << 1));
                int sum = (rest ^ shifted) + ((rest & shifted) << 1);
                writeCounter = sum % 128;
                int parity = sum % 2;
                // Each side's priority is looked up by tag and reduced to a nibble; compareValues
                // sorts ascending, so a candidate with nibble 1 comes before one with nibble 3,
                // and one without a usable priority (15) comes last.
                List list = (List) transaction1;
                Comparable firstPriority = (Comparable) Integer.valueOf(ApplicationSelector.firstNibble(
                        ApplicationSelector.findByType(list, ElementTag.PRIORITY)));
                List list2 = (List) transaction2;
                int result = ComparisonsKt.compareValues(firstPriority,
                        (Comparable) Integer.valueOf(ApplicationSelector.firstNibble(
                                ApplicationSelector.findByType(list2, ElementTag.PRIORITY))));
                int after = readCounter;
                int both = after & 0xb;
                int either = after | 0xb;
                int total = (both ^ either) + ((either & both) << 1);
                writeCounter = total % 128;
                int totalParity = total % 2;
                return result;
            }
        });
        int next = opaqueCounter + 51;
        opaqueState = next % 128;
        if (next % 2 != 0) {
            int crash = 14 / 0;
        }
        return sorted;
    }

    /**
     * Returns the low four bits of the first data byte of a priority element, or 15 when the
     * element is null, is not tagged PRIORITY, or its nibble is 0. Example: a first byte of 0x81
     * gives 1, while 0x80 gives nibble 0 and so falls through to 15, ranking it with candidates
     * that have no priority at all.
     */
    public static int firstNibble(DataElement build) {
        int zero = 2 % 2;
        // The tag check guards against being passed an element of another type; data is assumed to
        // hold at least one byte once the tag matches.
        if (build != null && Arrays.equals(build.getSecondBytes(), ElementTag.PRIORITY.getBytes())) {
            byte b = (byte) (build.getData()[0] & 0xf);
            if (b != 0) {
                int next = opaqueState + 89;
                opaqueCounter = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return b;
            }
        }
        int next = opaqueState + 5;
        opaqueCounter = next % 128;
        if (next % 2 == 0) {
            ((ApplicationSelector) null).superHashCode();
            throw null;
        }
        // Fallback value that puts the candidate at the end of the ascending sort in sortByCode.
        return 15;
    }

    /**
     * Returns a new list holding, in input order, each candidate for which matchesAny is true; an
     * empty input gives an empty list, and the input list itself is not changed.
     */
    public static List<List<DataElement>> filterMatching(List<? extends List<DataElement>> transactions,
            SupportedApplications requirement) {
        int zero = 2 % 2;
        KeyEvent.getDeadChar(0, 0);
        KeyEvent.getDeadChar(0, 0);
        TextUtils.getOffsetBefore("", 0);
        TextUtils.indexOf("", '0');
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getZoomControlsTimeout();
        TextUtils.indexOf("", '0', 0, 0);
        Color.argb(0, 0, 0, 0);
        ViewConfiguration.getJumpTapTimeout();
        Color.rgb(0, 0, 0);
        // Walks the candidates once with an explicit iterator, adding each match to a fresh
        // ArrayList so the caller's list is left unchanged.
        Iterable<? extends List<DataElement>> iterable = (Iterable) transactions;
        Collection destination = (Collection) new ArrayList<>();
        Iterator<? extends List<DataElement>> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            int next = opaqueCounter + 117;
            opaqueState = next % 128;
            int parity = next % 2;
            Object element = iterator.next();
            if (matchesAny((List) element, requirement)) {
                int step = opaqueCounter + 91;
                opaqueState = step % 128;
                if (step % 2 != 0) {
                    destination.add(element);
                    int crash = 76 / 0;
                } else {
                    destination.add(element);
                }
                int after = opaqueState + 19;
                opaqueCounter = after % 128;
                int afterParity = after % 2;
            }
        }
        return (List) destination;
    }

    /**
     * Builds the blob for one candidate, with three outcomes. With an identifier element whose
     * converted name is known to AppRegistry, it returns a RegisteredEntry holding that registry
     * entry, the element and the key. With an identifier that the registry does not know, it
     * returns a TaggedTokenMessage whose text is the identifier data converted by a second
     * reflected method. Without an identifier, it returns a TaggedTokenMessage with text from
     * decodeWithKeys. Any checked exception escapes unwrapped through rethrow.
     */
    public static CipherBlob createEntry(List<DataElement> transactionData, byte[] secretKey) {
        try {
            // Parameter type used to look up the reflected one-argument converter methods that
            // take the raw data bytes.
            Class byteArrayClass = byte[].class;
            ViewConfiguration.getGlobalActionKeyTimeout();
            PointF.length(0.0F, 0.0F);
            TextUtils.indexOf("", '0');
            ViewConfiguration.getKeyRepeatDelay();
            ViewConfiguration.getMaximumDrawingCacheSize();
            ExpandableListView.getPackedPositionForGroup(0);
            // The identifier element drives the whole method; when findByType returns null the
            // code skips to the fallback near the end.
            DataElement build = findByType(transactionData, ElementTag.IDENTIFIER);
            if (build != null) {
                byte[] data = build.getData();
                String name;
                try {
                    // The converter class and method names are produced by decodeString from
                    // platform-derived arguments, loaded with Class.forName, and the static method
                    // is invoked with the data bytes to yield the name used for the registry
                    // lookup.
                    Object[] args = {data};
                    short delta = (short) (TextUtils.lastIndexOf("", '0', 0) + 126);
                    byte mask = (byte) ExpandableListView.getPackedPositionGroup(0L);
                    int firstChar = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1184215608;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int offset = -4612220 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int length = -75 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    Object[] className = new Object[1];
                    decodeString(delta, mask, firstChar, offset, length, className);
                    Class<?> converter = Class.forName(((String) className[0]).intern());
                    short methodDelta = (short) (27 - (byte) KeyEvent.getModifierMetaStateMask());
                    byte methodMask = (byte) (ViewConfiguration.getScrollBarSize() >> 8);
                    int methodFirstChar = KeyEvent.normalizeMetaState(0) + 1184215607;
                    int methodOffset = View.MeasureSpec.getSize(0) - 4612176;
                    int methodLength = View.resolveSizeAndState(0, 0, 0) - 102;
                    Object[] methodName = new Object[1];
                    decodeString(methodDelta, methodMask, methodFirstChar, methodOffset, methodLength, methodName);
                    name = (String) converter.getMethod(((String) methodName[0]).intern(), byteArrayClass)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                AppRegistry.Lookup lookup = AppRegistry.LOOKUP;
                TextUtils.indexOf("", '0', 0, 0);
                // A null from the lookup means no registered application for this name and selects
                // the TaggedTokenMessage path below.
                AppRegistry registry = lookup.find(name);
                if (registry != null) {
                    return (CipherBlob) new RegisteredEntry(registry, build, secretKey);
                }
                // The message type is read reflectively as a static enum field of a class that
                // ClassResolver returns for the given arguments.
                Enum type = (Enum) ((Class) ClassResolver.resolve((char) (23943
                        - (ViewConfiguration.getLongPressTimeout() >> 16)), TextUtils.indexOf("", "", 0) + 7572,
                        -16777198 - Color.rgb(0, 0, 0))).getField("").get(null);
                byte[] data2 = build.getData();
                String encoded;
                // Same reflective call pattern as above, with its own decodeString arguments,
                // producing the encoded text carried by the TaggedTokenMessage.
                try {
                    Object[] args = {data2};
                    short delta = (short) (TextUtils.getOffsetBefore("", 0) + 125);
                    byte mask = (byte) Drawable.resolveOpacity(0, 0);
                    int firstChar = 1184215608 - TextUtils.getTrimmedLength("");
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int offset = -4612220 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    int length = android.os.Process.getGidForName("") - 75;
                    Object[] className = new Object[1];
                    decodeString(delta, mask, firstChar, offset, length, className);
                    Class<?> converter = Class.forName(((String) className[0]).intern());
                    float complexToFloat = TypedValue.complexToFloat(0);
                    short methodDelta = (short) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 28);
                    byte methodMask = (byte) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int methodFirstChar = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                            + 1184215606;
                    float complexToFloat1 = TypedValue.complexToFloat(0);
                    int methodOffset = (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) - 4612176;
                    int methodLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 102;
                    Object[] methodName = new Object[1];
                    decodeString(methodDelta, methodMask, methodFirstChar, methodOffset, methodLength, methodName);
                    encoded = (String) converter.getMethod(((String) methodName[0]).intern(), byteArrayClass)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                TextUtils.indexOf("", '0', 0);
                View.MeasureSpec.getSize(0);
                ViewConfiguration.getWindowTouchSlop();
                Color.red(0);
                ViewConfiguration.getJumpTapTimeout();
                return (CipherBlob) new TaggedTokenMessage(type, encoded, secretKey);
            }
            // Reached only when the candidate has no identifier element; the type comes from a
            // static field named Build on a resolved class, and the text from decodeWithKeys.
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Enum type = (Enum) ((Class) ClassResolver.resolve((char) (23944
                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                    7573 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                    (KeyEvent.getMaxKeyCode() >> 16) + 18)).getField("Build").get(null);
            int length = 29 - TextUtils.indexOf("", "", 0, 0);
            Object[] decoded = new Object[1];
            decodeWithKeys("",
                    length, decoded);
            String text = ((String) decoded[0]).intern();
            return (CipherBlob) new TaggedTokenMessage(type, text, secretKey);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Linear search returning the first element whose getSecondBytes equals the tag's bytes,
     * compared by content with Arrays.equals; returns null when no element matches or the list is
     * empty. With duplicate tags only the first one counts.
     */
    public static DataElement findByType(List<DataElement> transactionData, ElementTag type) {
        int zero = 2 % 2;
        int next = opaqueState + 83;
        opaqueCounter = next % 128;
        int parity = next % 2;
        TextUtils.getCapsMode("", 0, 0);
        TextUtils.indexOf("", '0', 0, 0);
        TextUtils.lastIndexOf("", '0', 0);
        TextUtils.getCapsMode("", 0, 0);
        ImageFormat.getBitsPerPixel(0);
        ViewConfiguration.getEdgeSlop();
        ExpandableListView.getPackedPositionChild(0L);
        TextUtils.getTrimmedLength("");
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        ViewConfiguration.getJumpTapTimeout();
        // The loop leaves element null when the iterator is exhausted, so the single return below
        // serves both the found case and the not-found case.
        Iterator iterator = ((Iterable) transactionData).iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            Object element = null;
            if (hasNext) {
                int step = opaqueState + 125;
                opaqueCounter = step % 128;
                if (step % 2 == 0) {
                    Arrays.equals(((DataElement) iterator.next()).getSecondBytes(), type.getBytes());
                    ((ApplicationSelector) null).superHashCode();
                    throw null;
                }
                element = iterator.next();
                if (!Arrays.equals(((DataElement) element).getSecondBytes(), type.getBytes())) {
                    continue;
                }
            }
            return (DataElement) element;
        }
    }

    /**
     * True when the candidate's identifier data matches at least one of the required application
     * ids. Returns false when the candidate has no identifier element, when the id collection is
     * empty, or when no id matches.
     */
    private static boolean matchesAny(List<DataElement> transaction, SupportedApplications requirement) {
        try {
            int zero = 2 % 2;
            int next = opaqueState + 123;
            opaqueCounter = next % 128;
            DataElement build;
            if (next % 2 == 0) {
                build = findByType(transaction, ElementTag.IDENTIFIER);
                int crash = 0 / 0;
                if (build == null) {
                    return false;
                }
            } else {
                build = findByType(transaction, ElementTag.IDENTIFIER);
                if (build == null) {
                    return false;
                }
            }
            Iterable<ApplicationId> applicationIds = (Iterable) requirement.getApplicationIds();
            // Shortcut for an empty Collection; the loop below would also end with false, so this
            // only skips creating the iterator.
            if (applicationIds instanceof Collection && ((Collection) applicationIds).isEmpty()) {
                return false;
            }
            Iterator<ApplicationId> iterator = applicationIds.iterator();
            int step = opaqueCounter + 89;
            opaqueState = step % 128;
            int parity = step % 2;
            while (iterator.hasNext()) {
                // Each id string is turned into expected bytes by a reflected static method taking
                // a String; its class and method names come from decodeString.
                String id = iterator.next().getId();
                int counter = opaqueCounter;
                int first = counter + 121;
                opaqueState = first % 128;
                int firstParity = first % 2;
                int second = counter + 95;
                opaqueState = second % 128;
                int secondParity = second % 2;
                byte[] expected;
                try {
                    Object[] args = {id};
                    short delta = (short) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 125);
                    byte mask = (byte) View.MeasureSpec.getSize(0);
                    int firstChar = 1184215608 - Gravity.getAbsoluteGravity(0, 0);
                    int offset = -4612221 - Color.blue(0);
                    int length = -77 - (byte) KeyEvent.getModifierMetaStateMask();
                    Object[] className = new Object[1];
                    decodeString(delta, mask, firstChar, offset, length, className);
                    Class<?> parser = Class.forName(((String) className[0]).intern());
                    short methodDelta = (short) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 30);
                    byte methodMask = (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    int methodFirstChar = 1184215613 + (ViewConfiguration.getJumpTapTimeout() >> 16);
                    int methodOffset = -4612122 + (android.os.Process.myPid() >> 22);
                    int methodLength = -102 - View.resolveSize(0, 0);
                    Object[] methodName = new Object[1];
                    decodeString(methodDelta, methodMask, methodFirstChar, methodOffset, methodLength, methodName);
                    expected = (byte[]) parser.getMethod(((String) methodName[0]).intern(), String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Compares by content the identifier data after HexCodec.truncate with the
                // expected length against the expected bytes, so the length of the converted id
                // decides how many data bytes take part; the first id that matches ends the
                // search.
                if (Arrays.equals(HexCodec.truncate(build.getData(), expected.length), expected)) {
                    return true;
                }
            }
            return false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rebuilds a string char by char, each one offset from the previous by a table entry.
    private static void decodeString(short delta, byte mask, int firstChar, int offset, int length,
            Object[] result) {
        // Algorithm: the char count is length plus lengthBase, or, when that sum is exactly -1, a
        // count read from the table at indexBase plus offset, with fromTable set to 1 so the start
        // index moves past that entry. The first char is firstChar plus charBase, and each later
        // char is the previous char plus ((entry + delta) XOR mask), reading the table backwards.
        // Example: previous char 'a' (97), entry 3, delta 0 and mask 0 give 'd' (100). A count of
        // zero or less yields an empty string.
        String decoded;
        // ByteDecoder.index, current, previous and count are shared static fields, so the whole
        // decode runs under its lock to keep concurrent callers from corrupting each other's
        // progress.
        synchronized (ByteDecoder.lock) {
            StringBuilder builder = new StringBuilder();
            int base = lengthBase;
            int total = length + base;
            int fromTable;
            if (total == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] bytes = byteTable;
                // byteTable takes priority whenever it is non-null; initTables assigns it, so the
                // byte branch is the one used here and shortTable serves only when byteTable is
                // null.
                if (bytes != null) {
                    total = (byte) (bytes[indexBase + offset] + base);
                } else {
                    total = (short) (shortTable[indexBase + offset] + base);
                }
            }
            if (total > 0) {
                // Start index points at the last table entry of this string, since entries are
                // consumed from high index to low.
                ByteDecoder.index = offset + total - 2 + indexBase + fromTable;
                ByteDecoder.current = (char) (firstChar + charBase);
                builder.append(ByteDecoder.current);
                ByteDecoder.previous = ByteDecoder.current;
                ByteDecoder.count = 1;
                while (ByteDecoder.count < total) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        byte value = bytes[ByteDecoder.index--];
                        // The added value is cast back to char, so the running sum wraps modulo
                        // 65536 instead of overflowing.
                        ByteDecoder.current = (char) (ByteDecoder.previous + ((byte) (value + delta) ^ mask));
                    } else {
                        short value = shortTable[ByteDecoder.index--];
                        ByteDecoder.current = (char) (ByteDecoder.previous + ((short) (value + delta) ^ mask));
                    }
                    builder.append(ByteDecoder.current);
                    ByteDecoder.previous = ByteDecoder.current;
                    ByteDecoder.count++;
                }
            }
            decoded = builder.toString();
        }
        // The string is built under the lock but handed back through the one-element array after
        // releasing it.
        result[0] = decoded;
    }

    // Decrypts the chars in pairs with a 16-round TEA variant on 16-bit words.
    private static void decodeWithKeys(String encoded, int length, Object[] result) {
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String decoded;
        // CharPairDecoder.index is shared static state, hence the lock around the whole pass.
        synchronized (CharPairDecoder.lock) {
            char[] output = new char[chars.length];
            CharPairDecoder.index = 0;
            char[] pair = new char[2];
            // Reads two chars per step and advances the index by 2, so the input is consumed as
            // consecutive pairs.
            while (CharPairDecoder.index < chars.length) {
                pair[0] = chars[CharPairDecoder.index];
                pair[1] = chars[CharPairDecoder.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char high = pair[1];
                    char low = pair[0];
                    char newHigh = (char) (high - (low + sum ^ (low << 4) + keyA ^ (low >>> 5) + keyD));
                    pair[1] = newHigh;
                    int mixed = newHigh + sum ^ (newHigh << 4) + keyC;
                    pair[0] = (char) (low - ((newHigh >>> 5) + keyB ^ mixed));
                    sum -= 40503;
                }
                output[CharPairDecoder.index] = pair[0];
                output[CharPairDecoder.index + 1] = pair[1];
                CharPairDecoder.index += 2;
            }
            // length, not the input length, decides how many decoded chars form the string; it
            // must not exceed the input length or the String constructor throws.
            decoded = new String(output, 0, length);
        }
        result[0] = decoded;
    }

    /**
     * Fills the bases, byte table and keys that both decoders read; the static initializer calls
     * it first, before INSTANCE is created.
     */
    static void initTables() {
        indexBase = 4612241;
        lengthBase = 122;
        charBase = -1184215509;
        byteTable = new byte[]{};
        keyC = '\u38ff';
        keyD = '\u45f2';
        keyB = '\u5ac6';
        keyA = '\u4975';
    }

    /**
     * Lets a checked Throwable leave a method without declaring it: the unchecked cast to T is
     * erased, so the original object is thrown as is. Declaring RuntimeException as the return
     * type lets callers write throw rethrow(e) so the compiler sees the branch end, though the
     * method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Exposes Object.hashCode for this instance, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
