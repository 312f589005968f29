/*
 * Keeps SelectIdViewmodel's fully qualified class name as a string, next to a static field of that
 * type.
 */
package com.rensalia.ui.register.select_id;

public final class SelectIdViewmodel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SelectIdViewmodel keepFieldType;

  public static String lazyClassKeyName = "com.rensalia.ui.register.select_id.SelectIdViewmodel";
}
