/*
 * Implements TransactionSessionCreator by forwarding each create call to a
 * TransactionSessionFactory, which adds its injected dependencies to the caller's PaymentState.
 * The static create wraps one instance in a Dagger InstanceFactory, so every get on the returned
 * Provider gives that same creator. Two static counters are mixed on each call and shared by all
 * instances.
 */
package com.s.ad;

import com.s.payment.PaymentState;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TransactionSessionCreatorImpl implements TransactionSessionCreator {
    // Opaque-predicate state, updated by every method.
    private static int branchIndex = 0;
    private static int branchState = 1;
    private final TransactionSessionFactory factory;

    private TransactionSessionCreatorImpl(TransactionSessionFactory builder) {
        this.factory = builder;
    }

    @Override // com.s.ad.TransactionSessionCreator
    public final TransactionSession create(PaymentState pay) {
        int i = 2 % 2;
        int i1 = branchIndex;
        int i2 = i1 & 53;
        int i3 = (i1 ^ 53 | i2) << 1;
        int i4 = -((i1 | 53) & (~i2));
        // i3 is 2(i1|53) and i4 is minus (i1^53), so the result is branchIndex plus 53; from 0,
        // branchState becomes 53.
        int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
        branchState = i5 % 128;
        int i6 = i5 % 2;
        TransactionSession session = this.factory.get(pay);
        int i7 = branchIndex;
        // branchIndex has not changed, so this sets branchState to branchIndex plus 29.
        int i8 = (i7 & 29) + (i7 | 29);
        branchState = i8 % 128;
        int i9 = i8 % 2;
        return session;
    }

    public static Provider<TransactionSessionCreator> create(TransactionSessionFactory factory2) {
        int i = 2 % 2;
        TransactionSessionCreatorImpl instance = new TransactionSessionCreatorImpl(factory2);
        Factory<TransactionSessionCreator> provider = InstanceFactory.create(instance);
        // From the initial branchIndex 0 this is 49, which is odd, so the provider is returned.
        int i1 = branchIndex + 49;
        branchState = i1 % 128;
        if (i1 % 2 == 0) {
            ((TransactionSessionCreatorImpl) null).super$hashCode();
            throw null;
        }
        return provider;
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
