/*
 * Supplies ForgotPasswordViewModel instances: create() returns one shared factory held in
 * InstanceHolder, while get() and newInstance() each build a new, argument-free view model on
 * every call.
 */
package com.rensalia.ui.forgot_password;

import A4.d_2;

public final class ForgotPasswordViewModel_Factory implements d_2 {

    public static final class InstanceHolder {
        static final ForgotPasswordViewModel_Factory INSTANCE = new ForgotPasswordViewModel_Factory();

        private InstanceHolder() {
        }
    }

    public static ForgotPasswordViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ForgotPasswordViewModel newInstance() {
        return new ForgotPasswordViewModel();
    }

    @Override // A4.d_2
    public ForgotPasswordViewModel get() {
        return newInstance();
    }
}
