/*
 * Holds the fully qualified name of StatementViewmodel, used as the lazy key for the KeyModule map
 * entry.
 */
package com.rensalia.ui.statement;

public final class StatementViewmodel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.rensalia.ui.statement.StatementViewmodel";

  static StatementViewmodel keepFieldType;
}
