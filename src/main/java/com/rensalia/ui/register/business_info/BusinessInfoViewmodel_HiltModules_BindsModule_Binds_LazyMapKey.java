/*
 * Holds the view model's fully qualified class name as a string key, plus a field of its type.
 */
package com.rensalia.ui.register.business_info;

public final class BusinessInfoViewmodel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.rensalia.ui.register.business_info.BusinessInfoViewmodel";
    static BusinessInfoViewmodel keepFieldType;
}
