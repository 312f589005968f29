/*
 * Builds TransactionSession objects that pair a caller's PaymentState with one value from each of
 * two injected Providers. create only stores the providers. get asks each provider once per call,
 * the first before the second because Java evaluates arguments left to right, and passes both
 * values to newInstance. The static counters run through get and newInstance in order: get sets
 * branchIndex, and newInstance then reads it.
 */
package com.s.ad;

import com.s.payment.PaymentState;

import javax.inject.Provider;

public final class TransactionSessionFactory {
    // Opaque-predicate state, updated by every method.
    private static int branchIndex = 0;
    private static int branchState = 1;
    private final Provider<Object> firstProvider;
    private final Provider<Object> secondProvider;

    private TransactionSessionFactory(Provider<Object> first, Provider<Object> second) {
        this.firstProvider = first;
        this.secondProvider = second;
    }

    public static TransactionSessionFactory create(Provider<Object> firstProvider, Provider<Object> secondProvider) {
        int i = 2 % 2;
        TransactionSessionFactory delegateFactory = new TransactionSessionFactory(firstProvider, secondProvider);
        // From the initial branchState 1 this gives 112, which is even, so the branch is skipped
        // and branchIndex becomes 112.
        int i1 = branchState + 111;
        branchIndex = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 28 / 0;
        }
        return delegateFactory;
    }

    public final TransactionSession get(PaymentState state) {
        int i = 2 % 2;
        TransactionSession newInstance;
        int i1 = branchState + 115;
        branchIndex = i1 % 128;
        if (i1 % 2 != 0) {
            newInstance = newInstance(state, this.firstProvider.get(), this.secondProvider.get());
            int i2 = 1 / 0;
        } else {
            newInstance = newInstance(state, this.firstProvider.get(), this.secondProvider.get());
        }
        int i2 = branchIndex;
        // i3 is branchIndex plus 14, and ~i3 plus 2·i3 is i3 minus 1, so branchState becomes
        // branchIndex plus 13. Traced from a fresh start: get sets branchIndex to 116, newInstance
        // sets branchState to 117, and this step sets it back to 129 mod 128 = 1.
        int i3 = (i2 & 14) + (i2 | 14);
        int i4 = ~i3 + (i3 << 1);
        branchState = i4 % 128;
        int i5 = i4 % 2;
        return newInstance;
    }

    private static TransactionSession newInstance(PaymentState paymentState, Object obj, Object obj2) {
        int i = 2 % 2;
        TransactionSession session = new TransactionSession(paymentState, obj, obj2);
        int i1 = branchIndex;
        int i2 = i1 & 1;
        // (i1&1) plus (i1|1) is i1 plus 1; with branchIndex 116 left by get this gives 117, which
        // is odd, so the session is returned.
        int i3 = i2 + (i1 ^ 1 | i2);
        branchState = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 57 / 0;
        }
        return session;
    }
}
