/*
 * Supplies RegisterIdViewmodel instances. create returns one shared factory held in
 * InstanceHolder, which is built when that class is first used. Every get call builds a fresh view
 * model through newInstance.
 */
package com.rensalia.ui.register.register_id;

import A4.d_2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RegisterIdViewmodel_Factory implements d_2 {
    @Override
    public RegisterIdViewmodel get() {
        return newInstance();
    }

    public static RegisterIdViewmodel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RegisterIdViewmodel newInstance() {
        return new RegisterIdViewmodel();
    }

    public static final class InstanceHolder {
        static final RegisterIdViewmodel_Factory INSTANCE = new RegisterIdViewmodel_Factory();

        private InstanceHolder() {}
    }
}
