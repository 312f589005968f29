package com.s.aa;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.s.decode.BlockDecoder;

public abstract class CipherBlob {
    private static int index;
    private static int state = 1;
    private static int[] roundKeys = new int[]{};
    private final byte[] data;
    private final boolean padded;

    private CipherBlob(byte[] bytes, boolean isPadding) {
        this.data = bytes;
        this.padded = isPadding;
    }

    public CipherBlob(byte[] bytes, boolean isPadding, byte marker) {
        this(bytes, isPadding);
    }

    public final byte[] getData() {
        boolean z = 2 % 2 == 0;
        int current = state;
        int next = current + 99;
        index = next % 128;
        if (next % 2 != 0) {
            ((CipherBlob) null).superHashCode();
            throw null;
        }
        byte[] data = this.data;
        current += 49;
        index = current % 128;
        if (current % 2 != 0) {
            int failure = 11 / 0;
        }
        return data;
    }

    public final boolean isPadded() {
        boolean z = 2 % 2 == 0;
        int current = state;
        int next = current + 33;
        index = next % 128;
        boolean padded;
        if (next % 2 != 0) {
            padded = this.padded;
            int failure = 13 / 0;
        } else {
            padded = this.padded;
        }
        current += 33;
        index = current % 128;
        if (current % 2 != 0) {
            int failure = 58 / 0;
        }
        return padded;
    }

    @Override
    public String toString() {
        try {
            boolean z = 2 % 2 != 0;
            StringBuilder builder = new StringBuilder();
            int[] prefixBlocks = {};
            int prefixLength = 12 - KeyEvent.getDeadChar(0, 0);
            Object[] prefix = new Object[1];
            decryptBlocks(prefixBlocks, prefixLength, prefix);
            StringBuilder withPrefix = builder.append(((String) prefix[0]).intern());
            byte[] bytes = this.data;
            int next = state + 63;
            index = next % 128;
            int parity = next % 2;

            String formatted;
            try {
                Object[] invokeArgs = {bytes};
                int[] classBlocks = {};
                int classLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 46;
                Object[] className = new Object[1];
                decryptBlocks(classBlocks, classLength, className);
                Class<?> clazz = Class.forName(((String) className[0]).intern());

                int[] methodBlocks = {};
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int methodLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 19;
                Object[] methodName = new Object[1];
                decryptBlocks(methodBlocks, methodLength, methodName);
                formatted = (String) clazz.getMethod(((String) methodName[0]).intern(), byte[].class)
                        .invoke(null, invokeArgs);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }

                throw throwable;
            }

            String result = withPrefix.append(formatted).toString();
            int after = index + 79;
            state = after % 128;
            if (after % 2 == 0) {
                int failure = 65 / 0;
            }
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static void decryptBlocks(int[] blocks, int size, Object[] outResponse) {
        String result;
        synchronized (BlockDecoder.lock) {
            char[] halves = new char[4];
            char[] output = new char[blocks.length << 1];
            int[] keys = (int[]) roundKeys.clone();
            BlockDecoder.index = 0;

            while (BlockDecoder.index < blocks.length) {
                halves[0] = (char) (blocks[BlockDecoder.index] >> 16);
                halves[1] = (char) blocks[BlockDecoder.index];
                halves[2] = (char) (blocks[BlockDecoder.index + 1] >> 16);
                halves[3] = (char) blocks[BlockDecoder.index + 1];
                BlockDecoder.left = (halves[0] << 16) + halves[1];
                BlockDecoder.right = (halves[2] << 16) + halves[3];
                BlockDecoder.advanceKeys(keys);

                for (int step = 0; step < 16; step++) {
                    BlockDecoder.right = BlockDecoder.round(BlockDecoder.left ^= keys[step]) ^ BlockDecoder.right;
                    int temp = BlockDecoder.left;
                    BlockDecoder.left = BlockDecoder.right;
                    BlockDecoder.right = temp;
                }

                int temp = BlockDecoder.left;
                BlockDecoder.left = BlockDecoder.right;
                BlockDecoder.right = temp;
                BlockDecoder.right = temp ^ keys[16];
                BlockDecoder.left ^= keys[17];
                int finalLeft = BlockDecoder.left;
                int finalRight = BlockDecoder.right;
                halves[0] = (char) (BlockDecoder.left >>> 16);
                halves[1] = (char) BlockDecoder.left;
                halves[2] = (char) (BlockDecoder.right >>> 16);
                halves[3] = (char) BlockDecoder.right;
                BlockDecoder.advanceKeys(keys);
                output[BlockDecoder.index << 1] = halves[0];
                output[(BlockDecoder.index << 1) + 1] = halves[1];
                output[(BlockDecoder.index << 1) + 2] = halves[2];
                output[(BlockDecoder.index << 1) + 3] = halves[3];
                BlockDecoder.index += 2;
            }

            result = new String(output, 0, size);
        }
        outResponse[0] = result;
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
