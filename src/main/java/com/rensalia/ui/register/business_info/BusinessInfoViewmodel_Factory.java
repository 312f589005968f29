/*
 * Supplies BusinessInfoViewmodel instances: create() returns one shared factory, and each get() or
 * newInstance() call builds a new view model with no arguments.
 */
package com.rensalia.ui.register.business_info;

public final class BusinessInfoViewmodel_Factory implements A4.d_2 {

    /**
     * Nested holder whose INSTANCE is initialized on first access to create(), relying on JVM
     * class initialization.
     */
    public static final class InstanceHolder {
        static final BusinessInfoViewmodel_Factory INSTANCE = new BusinessInfoViewmodel_Factory();

        private InstanceHolder() {
        }
    }

    public static BusinessInfoViewmodel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BusinessInfoViewmodel newInstance() {
        return new BusinessInfoViewmodel();
    }

    @Override
    public BusinessInfoViewmodel get() {
        return newInstance();
    }
}
