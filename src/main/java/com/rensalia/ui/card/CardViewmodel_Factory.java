package com.rensalia.ui.card;

import di.Factory;

public final class CardViewmodel_Factory implements Factory {

    public static final class InstanceHolder {
        static final CardViewmodel_Factory INSTANCE = new CardViewmodel_Factory();

        private InstanceHolder() {
        }
    }

    public static CardViewmodel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CardViewmodel newInstance() {
        return new CardViewmodel();
    }

    @Override
    public CardViewmodel get() {
        // The factory is a single shared instance, but each get() builds a new view model.
        return newInstance();
    }
}
