/*
 * A HomePageViewmodel-typed static field plus that class's qualified name string.
 */
package com.rensalia.ui.home_page;

public final class HomePageViewmodel_HiltModules_KeyModule_Provide_LazyMapKey {
    static HomePageViewmodel keepFieldType;
    public static String lazyClassKeyName = "com.rensalia.ui.home_page.HomePageViewmodel";
}
