/*
 * Stores the string "com.rensalia.ui.register.verify_mobile.VerifyMobileViewmodel" in
 * lazyClassKeyName and keeps a static VerifyMobileViewmodel field that is never assigned.
 */
package com.rensalia.ui.register.verify_mobile;

public final class VerifyMobileViewmodel_HiltModules_KeyModule_Provide_LazyMapKey {

    public static String lazyClassKeyName = "com.rensalia.ui.register.verify_mobile.VerifyMobileViewmodel";

    static VerifyMobileViewmodel keepFieldType;
}
