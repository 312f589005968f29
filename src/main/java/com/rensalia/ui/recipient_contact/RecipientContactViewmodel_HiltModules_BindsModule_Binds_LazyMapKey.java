/*
 * Stores the view model's fully qualified class name as a string key, beside a static field
 * declared with that class type.
 */
package com.rensalia.ui.recipient_contact;

public final class RecipientContactViewmodel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RecipientContactViewmodel keepFieldType;

  public static String lazyClassKeyName = "com.rensalia.ui.recipient_contact.RecipientContactViewmodel";
}
