/*
 * Holds SharedTransactionViewModel's fully qualified name as the string key for the binds module's
 * lazy class-keyed map entry. The typed field keeps a reference to that class.
 */
package com.rensalia.ui.merchant_home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SharedTransactionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SharedTransactionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rensalia.ui.merchant_home.SharedTransactionViewModel";
}
