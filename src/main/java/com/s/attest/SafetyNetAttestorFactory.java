/*
 * Supplies SafetyNetAttestor objects to Dagger: get() goes through fetch() to create(), which
 * builds a new attestor on each call, while getInstance() returns one shared factory kept in the
 * nested Holder class. Every method also rewrites the static counters sequence and state, each
 * reduced modulo 128.
 */
package com.s.attest;

import dagger.internal.Factory;

// The sequence/state counters only feed parity checks that guard the real work.
public final class SafetyNetAttestorFactory implements Factory {
    /**
     * Shared with state: each method reads one of the pair and writes the other, so their values
     * depend on the order of earlier calls.
     */
    private static int sequence;
    private static int state = 1;

    @Override
    public final Object get() {
        int i = 2 % 2;
        int current = sequence;
        // The expression equals current + 9, because 2(a|b) - (a^b) = a + b; for example current 0
        // gives 18 - 9 = 9, and state becomes 9.
        int next = ((current | 9) << 1) - (current ^ 9);
        state = next % 128;
        if (next % 2 == 0) {
            fetch();
            ((SafetyNetAttestorFactory) null).superHashCode();
            throw null;
        }
        return fetch();
    }

    /**
     * Creates the attestor through create() and updates sequence from state before and after that
     * call.
     */
    private static SafetyNetAttestor fetch() {
        int i = 2 % 2;
        int next = state + 75;
        sequence = next % 128;
        if (next % 2 != 0) {
            create();
            throw null;
        }
        SafetyNetAttestor create = create();
        int after = state + 1;
        sequence = after % 128;
        if (after % 2 != 0) {
            int failure = 22 / 0;
        }
        return create;
    }

    public static SafetyNetAttestorFactory getInstance() {
        int i = 2 % 2;
        int next = sequence + 11;
        state = next % 128;
        int parity = next % 2;
        // The factory comes from Holder, so every caller gets the same object.
        SafetyNetAttestorFactory factory = Holder.getInstance();
        int current = state;
        // This sum is current + 29 ((a^b) + 2(a&b) = a + b); for example state 11 gives 40, so
        // sequence becomes 40.
        int after = (current ^ 0x1d) + ((current & 0x1d) << 1);
        sequence = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return factory;
    }

    /**
     * A new SafetyNetAttestor is built on each call; nothing is cached here.
     */
    private static SafetyNetAttestor create() {
        int i = 2 % 2;
        SafetyNetAttestor safetyNetAttestor = new SafetyNetAttestor();
        int current = sequence;
        // Equals current + 31; for example sequence 0 gives 31.
        int next = ((current | 0x1f) << 1) - (current ^ 0x1f);
        state = next % 128;
        if (next % 2 == 0) {
            int failure = 15 / 0;
        }
        return safetyNetAttestor;
    }

    /**
     * Holds the shared factory; the JVM runs its static initializer once, on first use, so
     * INSTANCE is built lazily and only once.
     */
    static final class Holder {
        private static int holderState;
        private static final SafetyNetAttestorFactory INSTANCE;
        private static int holderSequence;

        static {
            holderSequence = 1;
            INSTANCE = new SafetyNetAttestorFactory();
            int next = holderState + 31;
            holderSequence = next % 128;
            int parity = next % 2;
        }

        static SafetyNetAttestorFactory getInstance() {
            int i = 2 % 2;
            int current = holderSequence;
            int next = ((current | 0x27) << 1) - (current ^ 0x27);
            holderState = next % 128;
            int parity = next % 2;
            SafetyNetAttestorFactory factory = INSTANCE;
            int after = ((current | 0x49) << 1) - (current ^ 0x49);
            holderState = after % 128;
            if (after % 2 != 0) {
                ((Holder) null).superHashCode();
                throw null;
            }
            return factory;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
