/*
 * Keeps BusinessInfoViewmodel's fully qualified class name as a string, beside a static field
 * typed to that class.
 */
package com.rensalia.ui.register.business_info;

public final class BusinessInfoViewmodel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BusinessInfoViewmodel keepFieldType;

  public static String lazyClassKeyName = "com.rensalia.ui.register.business_info.BusinessInfoViewmodel";
}
