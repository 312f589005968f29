/*
 * Holds the Hilt wiring for VerifyMobileViewmodel: KeyModule.provide always returns true, and
 * BindsModule declares binds, which takes the view model and exposes it as a ViewModel.
 */
package com.rensalia.ui.register.verify_mobile;

import androidx.lifecycle.ViewModel;

public final class VerifyMobileViewmodel_HiltModules {

    public static final class KeyModule {

        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    public static abstract class BindsModule {

        private BindsModule() {
        }

        public abstract ViewModel binds(VerifyMobileViewmodel p0);
    }

    private VerifyMobileViewmodel_HiltModules() {
    }
}
