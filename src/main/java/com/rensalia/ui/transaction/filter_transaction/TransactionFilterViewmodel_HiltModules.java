/*
 * Holds two nested module classes for TransactionFilterViewmodel. BindsModule declares an abstract
 * method binding the viewmodel as a ViewModel, and KeyModule.provide returns true on every call.
 */
package com.rensalia.ui.transaction.filter_transaction;

import androidx.lifecycle.ViewModel;

public final class TransactionFilterViewmodel_HiltModules {

    public static abstract class BindsModule {
        public abstract ViewModel binds(TransactionFilterViewmodel transactionFilterViewmodel);

        private BindsModule() {
        }
    }

    private TransactionFilterViewmodel_HiltModules() {
    }

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }
}
