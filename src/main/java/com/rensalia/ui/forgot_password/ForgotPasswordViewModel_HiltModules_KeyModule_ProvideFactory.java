/*
 * Supplies KeyModule's boolean through one shared instance held in a nested class, which is
 * initialised the first time create reads it. provide delegates to KeyModule.provide and so always
 * yields true, and get returns that value boxed as a Boolean, so every call gives the same result.
 */
package com.rensalia.ui.forgot_password;

import di.Provider;

public final class ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    public static final class InstanceHolder {
        static final ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ForgotPasswordViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }
}
