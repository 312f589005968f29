/*
 * Injection modules for CardViewmodel. BindsModule declares an abstract binding of the view model
 * as a ViewModel, and KeyModule.provide always returns true. Private constructors stop either
 * class from being instantiated.
 */
package com.rensalia.ui.card;

import androidx.lifecycle.ViewModel;

public final class CardViewmodel_HiltModules {

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(CardViewmodel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    private CardViewmodel_HiltModules() {
    }
}
