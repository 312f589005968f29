/*
 * Supplies the Boolean from KeyModule.provide(), which is always true, on each get(). create()
 * hands back the one shared factory held in InstanceHolder.
 */
package com.rensalia.ui.home_page;

public final class HomePageViewmodel_HiltModules_KeyModule_ProvideFactory implements A4.d_2 {

    public static final class InstanceHolder {
        static final HomePageViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomePageViewmodel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static HomePageViewmodel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return HomePageViewmodel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Boolean.valueOf(true) returns the cached Boolean.TRUE rather than a new object.
        return Boolean.valueOf(provide());
    }
}
