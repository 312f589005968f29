/*
 * Keeps a HomePageViewmodel-typed static field and that class's qualified name string.
 */
package com.rensalia.ui.home_page;

public final class HomePageViewmodel_HiltModules_BindsModule_Binds_LazyMapKey {
    static HomePageViewmodel keepFieldType;
    public static String lazyClassKeyName = "com.rensalia.ui.home_page.HomePageViewmodel";
}
