/*
 * Holds the view model's fully qualified class name as a key string, plus a field of its type.
 */
package com.rensalia.ui.billing_info;

public final class BillingInfoViewmodel_HiltModules_BindsModule_Binds_LazyMapKey {

    static BillingInfoViewmodel keepFieldType;

    public static String lazyClassKeyName = "com.rensalia.ui.billing_info.BillingInfoViewmodel";
}
