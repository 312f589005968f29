/*
 * Exposes KeyModule's value through the d_2 interface. create returns one shared instance held in
 * a holder class, and get boxes the boolean from provide. provide forwards
 * CommitViewModel_HiltModules.KeyModule.provide(), so the result is always true.
 */
package com.rensalia.ui.register.commit;

import A4.d_2;

public final class CommitViewModel_HiltModules_KeyModule_ProvideFactory implements d_2 {

    public static final class InstanceHolder {
        static final CommitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommitViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {}
    }

    public static CommitViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return CommitViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }
}
