/*
 * Gives the KeyModule map entry for MerchantTakePaymentViewModel its key as a class name string,
 * while the typed static field keeps that class referenced.
 */
package com.rensalia.ui.merchant_sell;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MerchantTakePaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MerchantTakePaymentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rensalia.ui.merchant_sell.MerchantTakePaymentViewModel";
}
