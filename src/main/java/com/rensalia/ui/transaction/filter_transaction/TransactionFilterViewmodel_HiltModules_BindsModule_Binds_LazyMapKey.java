/*
 * Keeps TransactionFilterViewmodel's fully qualified class name as a public string, alongside a
 * static field declared with the viewmodel's type.
 */
package com.rensalia.ui.transaction.filter_transaction;

public final class TransactionFilterViewmodel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.rensalia.ui.transaction.filter_transaction.TransactionFilterViewmodel";
    static TransactionFilterViewmodel keepFieldType;
}
