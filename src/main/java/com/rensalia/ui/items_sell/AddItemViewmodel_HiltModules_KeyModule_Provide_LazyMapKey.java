/*
 * Holds AddItemViewmodel's fully qualified name as the string key for the key module's lazy
 * class-keyed map entry. The typed field keeps a reference to that class.
 */
package com.rensalia.ui.items_sell;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AddItemViewmodel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AddItemViewmodel keepFieldType;

  public static String lazyClassKeyName = "com.rensalia.ui.items_sell.AddItemViewmodel";
}
