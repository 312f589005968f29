/*
 * Stores NotificationViewmodel's fully qualified name as a string key, with a typed field.
 */
package com.rensalia.ui.notification;

public final class NotificationViewmodel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.rensalia.ui.notification.NotificationViewmodel";

  static NotificationViewmodel keepFieldType;
}
