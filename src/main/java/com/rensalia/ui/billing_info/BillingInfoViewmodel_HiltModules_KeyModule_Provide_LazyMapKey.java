/*
 * Stores the view model's fully qualified class name as a key string, alongside a field typed as
 * the view model.
 */
package com.rensalia.ui.billing_info;

public final class BillingInfoViewmodel_HiltModules_KeyModule_Provide_LazyMapKey {

    static BillingInfoViewmodel keepFieldType;

    public static String lazyClassKeyName = "com.rensalia.ui.billing_info.BillingInfoViewmodel";
}
