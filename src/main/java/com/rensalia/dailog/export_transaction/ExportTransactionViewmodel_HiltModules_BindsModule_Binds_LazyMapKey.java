/*
 * Keeps the class-key name for the binds-module map entry; the unused static field refers to the
 * view model type.
 */
package com.rensalia.dailog.export_transaction;

public final class ExportTransactionViewmodel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.rensalia.dailog.export_transaction.ExportTransactionViewmodel";

  @SuppressWarnings("unused")
  static ExportTransactionViewmodel keepFieldType;
}
