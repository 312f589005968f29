/*
 * Holds DirectDebitViewModel's fully qualified name as the string key for the key module's lazy
 * class-keyed map entry. The typed field keeps a reference to that class.
 */
package com.rensalia.ui.direct_debit;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DirectDebitViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static DirectDebitViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rensalia.ui.direct_debit.DirectDebitViewModel";
}
