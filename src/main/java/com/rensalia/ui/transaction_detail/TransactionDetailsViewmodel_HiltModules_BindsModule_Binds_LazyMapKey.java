/*
 * Keeps the fully qualified name of TransactionDetailsViewmodel as the lazy key string for the
 * BindsModule entry.
 */
package com.rensalia.ui.transaction_detail;

public final class TransactionDetailsViewmodel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.rensalia.ui.transaction_detail.TransactionDetailsViewmodel";

  static TransactionDetailsViewmodel keepFieldType;
}
