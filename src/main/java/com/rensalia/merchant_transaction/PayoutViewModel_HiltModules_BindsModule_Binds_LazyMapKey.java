/*
 * Holds PayoutViewModel's class name as the lazy map key for the BindsModule binding. The typed
 * field makes shrinking tools keep that class and rename it consistently with the string.
 */
package com.rensalia.merchant_transaction;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PayoutViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PayoutViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rensalia.merchant_transaction.PayoutViewModel";
}
