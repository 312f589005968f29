/*
 * Dagger factory for the Boolean from KeyModule.provide. get() boxes that value, which is always
 * true, and create() returns one lazily built shared instance from InstanceHolder.
 */
package com.rensalia.ui.transaction;

import dagger.internal.Factory;

public final class SearchTransactionViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
        static final SearchTransactionViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchTransactionViewmodel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public Boolean get() {
        // Boolean.valueOf hands back the shared Boolean.TRUE rather than a new object.
        return Boolean.valueOf(provide());
    }

    public static SearchTransactionViewmodel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return SearchTransactionViewmodel_HiltModules.KeyModule.provide();
    }
}
