/*
 * Singleton factory that exposes CardViewmodel's KeyModule.provide to the injector. create returns
 * the instance held by InstanceHolder, the static provide forwards to that module, and get boxes
 * the result, always true, as a Boolean.
 */
package com.rensalia.ui.card;

import di.Factory;

public final class CardViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory {

    public static final class InstanceHolder {
        static final CardViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardViewmodel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static CardViewmodel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return CardViewmodel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
