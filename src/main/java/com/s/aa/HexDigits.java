package com.s.aa;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class HexDigits {
    private static int seed = 1;
    public static final HexDigits INSTANCE = new HexDigits();
    private static final List<Byte> hexDigits = CollectionsKt.listOf(new Byte[]{(byte) 48, (byte) 49, (byte) 50,
            (byte) 51, (byte) 52, (byte) 53, (byte) 54, (byte) 55, (byte) 56, (byte) 57, (byte) 65, (byte) 66,
            (byte) 67, (byte) 68, (byte) 69, (byte) 70});
    private static int state;

    static {
        int current = seed;
        int next = ((current | 0x55) << 1) - (current ^ 0x55);
        state = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    private HexDigits() {
    }

    public static List<Byte> getHexDigits() {
        boolean z = 2 % 2 == 0;
        int current = state;
        int masked = current & 0x41;
        int next = masked + (current ^ 0x41 | masked);
        seed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return hexDigits;
    }
}
