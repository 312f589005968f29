/*
 * Shares one factory instance through a holder class that is initialised on first access. Each
 * get() calls KeyModule.provide, which returns true, and boxes that result as a Boolean; create()
 * always hands back the same object.
 */
package com.rensalia.ui.register.verify_mobile;

import inject.Factory;

public final class VerifyMobileViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory {

    public static final class InstanceHolder {
        static final VerifyMobileViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyMobileViewmodel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static VerifyMobileViewmodel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return VerifyMobileViewmodel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }
}
