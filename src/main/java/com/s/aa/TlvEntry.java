package com.s.aa;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.mastercard.terminalsdk.emv.Tag;
import com.mastercard.terminalsdk.iso8825.BerTlv;
import com.s.decode.ShiftDecoder;
import com.s.decode.XorDecoder;

import java.lang.reflect.Method;

public final class TlvEntry {
    private static long decodeKey = -7220469172228149025L;
    private static int offset = 142;
    private static int opIndex = 1;
    private static int state;
    private final BerTlv tlv;
    private final byte[] firstBytes;
    private final byte[] secondBytes;

    public TlvEntry(BerTlv tag) {
        try {
            TextUtils.indexOf("", "");
            this.tlv = tag;
            byte[] bytes;
            try {
                int seed = 4126 - ImageFormat.getBitsPerPixel(0);
                Object[] args = new Object[1];
                decodeText("", seed, args);
                Class<?> clazz = Class.forName(((String) args[0]).intern());

                int count = 7 - TextUtils.indexOf("", '0');
                int rotation = ExpandableListView.getPackedPositionChild(0L) + 3;
                int shift = 246 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                Object[] stringArgs = new Object[1];
                decodeShifted(count, rotation, true, "", shift, stringArgs);
                String methodName = ((String) stringArgs[0]).intern();
                Method method = clazz.getMethod(methodName);
                bytes = (byte[]) method.invoke(tag);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }

                throw throwable;
            }

            AudioTrack.getMinVolume();
            TextUtils.indexOf("", "", 0);
            ExpandableListView.getPackedPositionChild(0L);
            firstBytes = bytes;

            byte[] bytes2;
            try {
                int seed = 4126 - TextUtils.lastIndexOf("", '0', 0);
                Object[] classArgs = new Object[1];
                decodeText("", seed, classArgs);
                Class<?> clazz = Class.forName(((String) classArgs[0]).intern());

                int methodSeed = View.MeasureSpec.getSize(0) + 64627;
                Object[] methodArgs = new Object[1];
                decodeText("", methodSeed, methodArgs);
                String methodName = ((String) methodArgs[0]).intern();
                Method method = clazz.getMethod(methodName);
                bytes2 = (byte[]) method.invoke(tag);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }

                throw throwable;
            }

            View.resolveSizeAndState(0, 0, 0);
            KeyEvent.getDeadChar(0, 0);
            Gravity.getAbsoluteGravity(0, 0);
            secondBytes = bytes2;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public final String getText() {
        try {
            boolean z = 2 % 2 == 0;
            int next = opIndex + 85;
            state = next % 128;
            if (next % 2 != 0) {
                throw null;
            }

            String method;
            try {
                int seed = 4127 - (KeyEvent.getMaxKeyCode() >> 16);
                Object[] args = new Object[1];
                decodeText("", seed, args);
                String className = ((String) args[0]).intern();
                Class<?> clazz = Class.forName(className);

                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int methodSeed = 42410 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                Object[] methodArgs = new Object[1];
                decodeText("", methodSeed, methodArgs);
                String methodName = ((String) methodArgs[0]).intern();
                Method rawMethod = clazz.getMethod(methodName);
                Object raw = rawMethod.invoke(this.tlv);
                method = (String) raw;
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }

                throw throwable;
            }

            ViewConfiguration.getKeyRepeatDelay();
            int after = opIndex + 65;
            state = after % 128;
            int parity = after % 2;
            return method;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public final String getTagHex() {
        try {
            boolean z = 2 % 2 != 0;
            int next = state + 75;
            int current = next % 128;
            opIndex = current;
            if (next % 2 == 0) {
                throw null;
            }
            current += 13;
            state = current % 128;
            int parity = current % 2;

            Tag tag;
            try {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int seed = 4128 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                Object[] args = new Object[1];
                decodeText("", seed, args);
                String className = ((String) args[0]).intern();
                Class<?> clazz = Class.forName(className);

                int methodSeed = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 43649;
                Object[] methodArgs = new Object[1];
                decodeText("", methodSeed, methodArgs);
                String methodName = ((String) methodArgs[0]).intern();
                Method rawMethod = clazz.getMethod(methodName);
                Object raw = rawMethod.invoke(this.tlv);
                tag = (Tag) raw;
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }

                throw throwable;
            }

            String hexString = tag.toHexString();
            View.resolveSizeAndState(0, 0, 0);
            int after = opIndex + 49;
            state = after % 128;
            if (after % 2 != 0) {
                ((TlvEntry) null).superHashCode();
                throw null;
            }
            return hexString;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public final byte[] getFirstBytes() {
        boolean z = 2 % 2 != 0;
        int next = state + 23;
        int current = opIndex = next % 128;
        int parity = next % 2;
        byte[] bytes = this.firstBytes;
        int after = current + 1;
        state = after % 128;
        int afterParity = after % 2;
        return bytes;
    }

    public final byte[] getSecondBytes() {
        boolean z = 2 % 2 != 0;
        int current = state;
        int next = current + 39;
        opIndex = next % 128;
        int parity = next % 2;
        byte[] bytes = this.secondBytes;
        int after = current + 87;
        opIndex = after % 128;
        int afterParity = after % 2;
        return bytes;
    }

    private static void decodeText(String value, int seed, Object[] result) {
        char[] keys = value != null ? value.toCharArray() : null;
        String valueToReturn;
        synchronized (XorDecoder.lock) {
            XorDecoder.key = seed;
            char[] charArr = new char[keys.length];
            XorDecoder.index = 0;

            while (XorDecoder.index < keys.length) {
                charArr[XorDecoder.index] = (char) (keys[XorDecoder.index] ^ XorDecoder.index * XorDecoder.key ^ (int) decodeKey);
                XorDecoder.index++;
            }

            valueToReturn = new String(charArr);
        }
        result[0] = valueToReturn;
    }

    private static void decodeShifted(int count, int offlineSize, boolean decryptData, String value, int shift, Object[] result) {
        char[] charArray = value != null ? value.toCharArray() : null;
        String decoded;
        synchronized (ShiftDecoder.lock) {
            char[] chars = new char[count];
            ShiftDecoder.index = 0;

            while (ShiftDecoder.index < count) {
                ShiftDecoder.current = charArray[ShiftDecoder.index];
                chars[ShiftDecoder.index] = (char) (ShiftDecoder.current + shift);
                chars[ShiftDecoder.index] -= offset;
                ShiftDecoder.index++;
            }

            if (offlineSize > 0) {
                ShiftDecoder.rotation = offlineSize;
                char[] tmpArray = new char[count];
                System.arraycopy(chars, 0, tmpArray, 0, count);
                System.arraycopy(tmpArray, 0, chars, count - ShiftDecoder.rotation, ShiftDecoder.rotation);
                System.arraycopy(tmpArray, ShiftDecoder.rotation, chars, 0, count - ShiftDecoder.rotation);
            }

            if (decryptData) {
                char[] modifiedChars = new char[count];
                ShiftDecoder.index = 0;

                while (ShiftDecoder.index < count) {
                    modifiedChars[ShiftDecoder.index] = chars[count - ShiftDecoder.index - 1];
                    ShiftDecoder.index++;
                }

                chars = modifiedChars;
            }

            decoded = new String(chars);
        }
        result[0] = decoded;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
