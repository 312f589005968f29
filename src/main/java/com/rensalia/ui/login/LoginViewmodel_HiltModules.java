/*
 * Has the same shape as the home page modules, for LoginViewmodel: BindsModule declares an
 * abstract binds returning a ViewModel, and KeyModule.provide always returns true.
 */
package com.rensalia.ui.login;

import androidx.lifecycle.ViewModel;

public final class LoginViewmodel_HiltModules {
    private LoginViewmodel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(LoginViewmodel loginViewmodel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
