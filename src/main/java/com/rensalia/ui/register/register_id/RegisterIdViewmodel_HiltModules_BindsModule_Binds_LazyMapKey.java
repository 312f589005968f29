/*
 * Keeps RegisterIdViewmodel's fully qualified class name as a string, next to a static field of
 * that type.
 */
package com.rensalia.ui.register.register_id;

public final class RegisterIdViewmodel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RegisterIdViewmodel keepFieldType;

  public static String lazyClassKeyName = "com.rensalia.ui.register.register_id.RegisterIdViewmodel";
}
