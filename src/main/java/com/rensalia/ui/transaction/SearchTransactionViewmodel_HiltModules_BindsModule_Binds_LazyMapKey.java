/*
 * Holds the viewmodel's fully qualified class name as a string, plus a static field of the
 * viewmodel's type.
 */
package com.rensalia.ui.transaction;

public final class SearchTransactionViewmodel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.rensalia.ui.transaction.SearchTransactionViewmodel";
    static SearchTransactionViewmodel keepFieldType;
}
