/*
 * Groups two uninstantiable holders: KeyModule, whose provide() always returns true, and abstract
 * BindsModule, declaring binds from BusinessInfoViewmodel to W_2.
 */
package com.rensalia.ui.register.business_info;

import androidx.lifecycle.W_2;

public final class BusinessInfoViewmodel_HiltModules {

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

        public abstract W_2 binds(BusinessInfoViewmodel businessInfoViewmodel);
    }

    private BusinessInfoViewmodel_HiltModules() {
    }
}
