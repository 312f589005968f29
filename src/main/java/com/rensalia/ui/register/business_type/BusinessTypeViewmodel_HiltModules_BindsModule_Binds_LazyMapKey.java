/*
 * Keeps BusinessTypeViewmodel's fully qualified class name as a string, beside a static field
 * typed to that class.
 */
package com.rensalia.ui.register.business_type;

public final class BusinessTypeViewmodel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BusinessTypeViewmodel keepFieldType;

  public static String lazyClassKeyName = "com.rensalia.ui.register.business_type.BusinessTypeViewmodel";
}
