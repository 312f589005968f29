/*
 * Holds ContactInfoViewmodel's fully qualified name as a string beside a static field of that
 * type, unassigned here.
 */
package com.rensalia.ui.contact_info;

public final class ContactInfoViewmodel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.rensalia.ui.contact_info.ContactInfoViewmodel";

  static ContactInfoViewmodel keepFieldType;
}
