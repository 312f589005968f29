/*
 * Keeps PinViewmodel's fully qualified name as a string key.
 */
package com.rensalia.ui.pin;

public final class PinViewmodel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.rensalia.ui.pin.PinViewmodel";

  static PinViewmodel keepFieldType;
}
