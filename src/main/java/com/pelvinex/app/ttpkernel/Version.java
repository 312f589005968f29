package com.pelvinex.app.ttpkernel;

public class Version {

    // Rolling counters updated on every call; some of their values make a call throw
    private static int counter;
    private static int offset;
    /**
     * Callers get this shared array itself, so writing into it changes later results.
     */
    private static final byte[] version = new byte[]{(byte) 0x02, (byte) 0x20};

    static {
        offset = 9 % 128;
    }

    public static byte[] getVersion() {
        // counter is never assigned, so it stays 0, next is 93 and nothing throws.
        int base = counter;
        offset = (base + 125) % 128;
        byte[] result = version;
        int next = base + 93;
        offset = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }
}
