/*
 * Stores CategoryViewmodel's fully qualified name as a literal string, which a rename would not
 * update.
 */
package com.rensalia.ui.category;

public final class CategoryViewmodel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CategoryViewmodel keepFieldType;

  public static String lazyClassKeyName = "com.rensalia.ui.category.CategoryViewmodel";
}
