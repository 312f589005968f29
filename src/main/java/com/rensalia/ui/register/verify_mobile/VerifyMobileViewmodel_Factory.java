/*
 * Builds VerifyMobileViewmodel instances with no arguments, creating a new one on each get().
 * create() returns one shared factory, which the holder class sets up on first access.
 */
package com.rensalia.ui.register.verify_mobile;

import inject.Factory;

public final class VerifyMobileViewmodel_Factory implements Factory {

    public static final class InstanceHolder {
        static final VerifyMobileViewmodel_Factory INSTANCE = new VerifyMobileViewmodel_Factory();

        private InstanceHolder() {
        }
    }

    public static VerifyMobileViewmodel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static VerifyMobileViewmodel newInstance() {
        return new VerifyMobileViewmodel();
    }

    @Override
    public VerifyMobileViewmodel get() {
        return newInstance();
    }
}
