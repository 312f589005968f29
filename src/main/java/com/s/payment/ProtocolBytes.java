/*
 * Hands out one static two-byte array {2, 0}; every caller gets the same array, so a write to it
 * would be seen by all later callers.
 */
package com.s.payment;

public final class ProtocolBytes {
    private static int counter = 1;
    private static final byte[] bytes = {2, 0};
    private static int state;

    static {
        int initial = 1 + 25;
        state = initial % 128;
        int parity = initial % 2;
    }

    public static byte[] getBytes() {
        int i = 2 % 2;
        int next = counter + 89;
        int current = state = next % 128;
        int parity = next % 2;
        byte[] result = bytes;
        int after = current + 117;
        counter = after % 128;
        int afterParity = after % 2;
        return result;
    }
}
