/*
 * Names ScheduleBankTransactionViewmodel as a string for BindsModule's lazy class key, and keeps a
 * static field of that type next to the name.
 */
package com.rensalia.ui.bank_transaction;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ScheduleBankTransactionViewmodel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ScheduleBankTransactionViewmodel keepFieldType;

  public static String lazyClassKeyName = "com.rensalia.ui.bank_transaction.ScheduleBankTransactionViewmodel";
}
