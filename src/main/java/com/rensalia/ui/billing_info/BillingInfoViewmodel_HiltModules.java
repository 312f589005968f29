/*
 * Injection modules for BillingInfoViewmodel. BindsModule declares an abstract binding of the view
 * model as a ViewModel, and KeyModule.provide always returns true. Both private constructors block
 * instantiation.
 */
package com.rensalia.ui.billing_info;

import androidx.lifecycle.ViewModel;

public final class BillingInfoViewmodel_HiltModules {

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(BillingInfoViewmodel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    private BillingInfoViewmodel_HiltModules() {
    }
}
