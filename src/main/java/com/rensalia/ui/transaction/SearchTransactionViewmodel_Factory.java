/*
 * Dagger factory that builds a fresh SearchTransactionViewmodel on every get() through its
 * no-argument constructor, while create() returns one shared factory kept in InstanceHolder.
 */
package com.rensalia.ui.transaction;

import dagger.internal.Factory;

public final class SearchTransactionViewmodel_Factory implements Factory<SearchTransactionViewmodel> {

    /**
     * The JVM builds INSTANCE on first use of this holder, so the factory is created lazily and
     * only once.
     */
    public static final class InstanceHolder {
        static final SearchTransactionViewmodel_Factory INSTANCE = new SearchTransactionViewmodel_Factory();

        private InstanceHolder() {
        }
    }

    @Override
    public SearchTransactionViewmodel get() {
        return newInstance();
    }

    public static SearchTransactionViewmodel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SearchTransactionViewmodel newInstance() {
        return new SearchTransactionViewmodel();
    }
}
