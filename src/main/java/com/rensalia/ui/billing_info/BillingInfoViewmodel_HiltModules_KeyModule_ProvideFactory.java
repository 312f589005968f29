/*
 * Singleton factory that exposes KeyModule.provide to the injector. create returns the instance
 * held by InstanceHolder, and the static provide forwards to
 * BillingInfoViewmodel_HiltModules.KeyModule.provide. get boxes that result, which is always true,
 * as a Boolean.
 */
package com.rensalia.ui.billing_info;

import di.Factory;

public final class BillingInfoViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory {

    public static final class InstanceHolder {
        static final BillingInfoViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillingInfoViewmodel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static BillingInfoViewmodel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return BillingInfoViewmodel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
