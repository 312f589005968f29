/*
 * Supplies SelectIdViewmodel instances. create returns one shared factory held in InstanceHolder,
 * built on first use, and each get call builds a fresh view model through newInstance.
 */
package com.rensalia.ui.register.select_id;

import A4.d_2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SelectIdViewmodel_Factory implements d_2 {
    @Override
    public SelectIdViewmodel get() {
        return newInstance();
    }

    public static SelectIdViewmodel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SelectIdViewmodel newInstance() {
        return new SelectIdViewmodel();
    }

    public static final class InstanceHolder {
        static final SelectIdViewmodel_Factory INSTANCE = new SelectIdViewmodel_Factory();

        private InstanceHolder() {}
    }
}
