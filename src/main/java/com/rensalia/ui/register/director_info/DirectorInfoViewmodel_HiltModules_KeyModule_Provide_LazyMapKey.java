/*
 * Holds the same DirectorInfoViewmodel class-name key as the BindsModule key class, this time for
 * the KeyModule provide entry.
 */
package com.rensalia.ui.register.director_info;

public final class DirectorInfoViewmodel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.rensalia.ui.register.director_info.DirectorInfoViewmodel";

  static DirectorInfoViewmodel keepFieldType;
}
