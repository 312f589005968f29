/*
 * Wraps an int identifier as a value object whose equality and hash code depend only on that int,
 * and whose text form is a decoded label followed by the id and a closing parenthesis. Each method
 * also advances two static counters modulo 128, so calls on any instance change the same shared
 * state.
 */
package com.elvevo.viewmodel;

import android.text.TextUtils;

import com.elvevo.cipher.XorDecoderState;

public final class ServiceId {
    // Bookkeeping for the opaque branch checks below.
    private static int guardCounter;
    private static long xorKey = 2970282183154883653L;
    private static int guardState = 1;
    /**
     * The only value compared by equals and hashed by hashCode; it is fixed at construction.
     */
    private final int id;

    public ServiceId(int id) {
        this.id = id;
    }

    public final int getId() {
        int zero = 2 % 2;
        int next = guardCounter + 99;
        guardState = next % 128;
        int parity = next % 2;
        int result = this.id;
        if (parity == 0) {
            int trap = 36 / 0;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int zero = 2 % 2;
        int next = guardState + 49;
        guardCounter = next % 128;
        int parity = next % 2;
        // Integer's hashCode is the int itself, so equal ids always hash equally; an id of 7
        // hashes to 7.
        int hashCode = Integer.valueOf(this.id).hashCode();
        int after = guardCounter + 15;
        guardState = after % 128;
        if (after % 2 == 0) {
            ((ServiceId) null).superHashCode();
            throw null;
        }
        return hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        int zero = 2 % 2;
        int state = guardState;
        int next = state + 19;
        guardCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 54 / 0;
            if (this == obj) {
                return true;
            }
        } else if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here instead of throwing.
        if (!(obj instanceof ServiceId)) {
            return false;
        }
        ServiceId other = (ServiceId) obj;
        if (this.id != other.id) {
            state += 7;
            guardCounter = state % 128;
            if (state % 2 != 0) {
                throw null;
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        int zero = 2 % 2;
        StringBuilder sb = new StringBuilder();
        int key = 45942 - TextUtils.lastIndexOf("", '0', 0);
        Object[] out = new Object[1];
        encode("",
                key, out);
        // The decoded label is interned, then the id and a ')' are appended; an id of 42 gives the
        // label followed by "42)".
        String result = sb.append(((String) out[0]).intern()).append(this.id).append(')').toString();
        int next = guardCounter + 43;
        guardState = next % 128;
        int parity = next % 2;
        return result;
    }

    // XORs each char with its index times the key and with the fixed long key.
    private static void encode(String str, int key, Object[] out) {
        // A null str leaves chars null, so reading chars.length below throws NullPointerException.
        char[] chars = str != null ? str.toCharArray() : null;
        String result;
        // The key and loop index are static fields of XorDecoderState, so the lock stops
        // concurrent callers from overwriting each other's key or index mid-loop.
        synchronized (XorDecoderState.lock) {
            XorDecoderState.key = key;
            char[] decoded = new char[chars.length];
            XorDecoderState.index = 0;
            while (XorDecoderState.index < chars.length) {
                // At index 0 the index term is zero, so only xorKey alters the char; the cast to
                // char keeps just the low 16 bits of the combined long.
                decoded[XorDecoderState.index] = (char) (int) (chars[XorDecoderState.index] ^ XorDecoderState.index * XorDecoderState.key ^ xorKey);
                XorDecoderState.index++;
            }
            result = new String(decoded);
        }
        out[0] = result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
