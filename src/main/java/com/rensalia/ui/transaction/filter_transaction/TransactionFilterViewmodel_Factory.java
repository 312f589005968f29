/*
 * Dagger factory whose get() builds a new TransactionFilterViewmodel with the no-argument
 * constructor on every call, while create() always returns the single factory stored in
 * InstanceHolder.
 */
package com.rensalia.ui.transaction.filter_transaction;

import dagger.internal.Factory;

public final class TransactionFilterViewmodel_Factory implements Factory<TransactionFilterViewmodel> {

    /**
     * The JVM initializes this holder class on its first access, so INSTANCE is built lazily and
     * exactly once.
     */
    public static final class InstanceHolder {
        static final TransactionFilterViewmodel_Factory INSTANCE = new TransactionFilterViewmodel_Factory();

        private InstanceHolder() {
        }
    }

    @Override
    public TransactionFilterViewmodel get() {
        return newInstance();
    }

    public static TransactionFilterViewmodel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TransactionFilterViewmodel newInstance() {
        return new TransactionFilterViewmodel();
    }
}
