/*
 * Gives the KeyModule map entry for SharedTransactionViewModel its key as a class name string,
 * while the typed static field keeps that class referenced.
 */
package com.rensalia.ui.merchant_home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SharedTransactionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SharedTransactionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rensalia.ui.merchant_home.SharedTransactionViewModel";
}
