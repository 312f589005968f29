/*
 * Keeps SalesViewmodel's fully qualified name as the key-set lazy map key, plus a typed field
 * holding the class through shrinking.
 */
package com.rensalia.ui.sales;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SalesViewmodel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SalesViewmodel keepFieldType;

  public static String lazyClassKeyName = "com.rensalia.ui.sales.SalesViewmodel";
}
