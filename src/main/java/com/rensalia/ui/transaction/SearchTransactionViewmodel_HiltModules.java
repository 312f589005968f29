/*
 * Holds two nested module classes for SearchTransactionViewmodel. BindsModule declares an abstract
 * method binding the viewmodel as a ViewModel, and KeyModule.provide always returns true.
 */
package com.rensalia.ui.transaction;

import androidx.lifecycle.ViewModel;

public final class SearchTransactionViewmodel_HiltModules {

    public static abstract class BindsModule {
        public abstract ViewModel binds(SearchTransactionViewmodel searchTransactionViewmodel);

        private BindsModule() {
        }
    }

    private SearchTransactionViewmodel_HiltModules() {
    }

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }
}
