/*
 * Supplies KeyModule's boolean, always true, as a provider. create hands out one shared instance,
 * which InstanceHolder builds when that holder class is first initialized.
 */
package com.rensalia.ui.new_recipient;

public final class RecipientViewmodel_HiltModules_KeyModule_ProvideFactory implements A4.d_2 {
    @Override
    public Boolean get() {
        // Boxes the primitive result of provide into a Boolean.
        return provide();
    }

    public static RecipientViewmodel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return RecipientViewmodel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        static final RecipientViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecipientViewmodel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
