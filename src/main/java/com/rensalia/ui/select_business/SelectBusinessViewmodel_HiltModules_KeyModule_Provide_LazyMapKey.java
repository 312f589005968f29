/*
 * Stores the fully qualified name of SelectBusinessViewmodel as the lazy map key for the KeyModule
 * entry.
 */
package com.rensalia.ui.select_business;

public final class SelectBusinessViewmodel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.rensalia.ui.select_business.SelectBusinessViewmodel";

  static SelectBusinessViewmodel keepFieldType;
}
