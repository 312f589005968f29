/*
 * Stores the view model's class name as a string key for the KeyModule binding, with a static
 * field of that type.
 */
package com.rensalia.ui.recipient_contact;

public final class RecipientContactViewmodel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RecipientContactViewmodel keepFieldType;

  public static String lazyClassKeyName = "com.rensalia.ui.recipient_contact.RecipientContactViewmodel";
}
