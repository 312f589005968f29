/*
 * Stores DirectorInfoViewmodel's fully qualified class name as a string key, next to a static
 * field of that type.
 */
package com.rensalia.ui.register.director_info;

public final class DirectorInfoViewmodel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.rensalia.ui.register.director_info.DirectorInfoViewmodel";

  static DirectorInfoViewmodel keepFieldType;
}
