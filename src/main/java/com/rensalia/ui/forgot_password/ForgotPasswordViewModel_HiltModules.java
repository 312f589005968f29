/*
 * Two nested holders for ForgotPasswordViewModel: BindsModule exposes it as a ViewModel through an
 * abstract binds method, and KeyModule.provide always returns true.
 */
package com.rensalia.ui.forgot_password;

import androidx.lifecycle.ViewModel;

public final class ForgotPasswordViewModel_HiltModules {

    private ForgotPasswordViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(ForgotPasswordViewModel viewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
