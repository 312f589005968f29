/*
 * Keeps the class-key name for the key-module map entry; the unused static field refers to the
 * view model type.
 */
package com.rensalia.dailog.export_transaction;

public final class ExportTransactionViewmodel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.rensalia.dailog.export_transaction.ExportTransactionViewmodel";

  @SuppressWarnings("unused")
  static ExportTransactionViewmodel keepFieldType;
}
