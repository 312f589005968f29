/*
 * Keeps the view model's fully qualified class name as a string, beside an unassigned static field
 * of that type.
 */
package com.rensalia.ui.register.verify_mobile;

public final class VerifyMobileViewmodel_HiltModules_BindsModule_Binds_LazyMapKey {

    public static String lazyClassKeyName = "com.rensalia.ui.register.verify_mobile.VerifyMobileViewmodel";

    static VerifyMobileViewmodel keepFieldType;
}
