package com.rensalia.ui.new_recipient;

/**
 * create() returns one shared factory, but get() builds a new RecipientViewmodel on every call.
 */
public final class RecipientViewmodel_Factory implements A4.d_2 {

    public static final class InstanceHolder {
        static final RecipientViewmodel_Factory INSTANCE = new RecipientViewmodel_Factory();

        private InstanceHolder() {
        }
    }

    public static RecipientViewmodel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RecipientViewmodel newInstance() {
        return new RecipientViewmodel();
    }

    @Override
    public RecipientViewmodel get() {
        return newInstance();
    }
}
