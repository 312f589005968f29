/*
 * Holds SalesViewmodel's fully qualified name as the lazy map key, with a typed field keeping the
 * class under shrinking.
 */
package com.rensalia.ui.sales;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SalesViewmodel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SalesViewmodel keepFieldType;

  public static String lazyClassKeyName = "com.rensalia.ui.sales.SalesViewmodel";
}
