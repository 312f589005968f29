/*
 * Factory for BillingInfoViewmodel, which takes no dependencies, so a single factory is shared.
 * create returns the instance held lazily by InstanceHolder, while get and newInstance build a new
 * view model on every call.
 */
package com.rensalia.ui.billing_info;

import di.Factory;

public final class BillingInfoViewmodel_Factory implements Factory {

    public static final class InstanceHolder {
        static final BillingInfoViewmodel_Factory INSTANCE = new BillingInfoViewmodel_Factory();

        private InstanceHolder() {
        }
    }

    public static BillingInfoViewmodel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BillingInfoViewmodel newInstance() {
        return new BillingInfoViewmodel();
    }

    @Override
    public BillingInfoViewmodel get() {
        return newInstance();
    }
}
