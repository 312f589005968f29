/*
 * Keeps SellPaymentStatusViewmodel's fully qualified name as the key-set lazy map key, with a
 * typed field retaining the class under shrinking.
 */
package com.rensalia.ui.sell_success;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SellPaymentStatusViewmodel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SellPaymentStatusViewmodel keepFieldType;

  public static String lazyClassKeyName = "com.rensalia.ui.sell_success.SellPaymentStatusViewmodel";
}
