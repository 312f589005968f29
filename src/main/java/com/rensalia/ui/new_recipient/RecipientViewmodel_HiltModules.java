/*
 * Groups two nested module holders for RecipientViewmodel. None of the three classes can be
 * instantiated, since each constructor is private.
 */
package com.rensalia.ui.new_recipient;

import androidx.lifecycle.W_2;

public final class RecipientViewmodel_HiltModules {

    private RecipientViewmodel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract W_2 binds(RecipientViewmodel viewmodel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
