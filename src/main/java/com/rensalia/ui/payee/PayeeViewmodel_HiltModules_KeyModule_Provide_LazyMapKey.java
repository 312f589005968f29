/*
 * Holds the class-name string used as the lazy map key for PayeeViewmodel's KeyModule
 * contribution.
 */
package com.rensalia.ui.payee;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayeeViewmodel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PayeeViewmodel keepFieldType;

  // Must equal the BindsModule key string so that the key set and the binding map agree.
  public static String lazyClassKeyName = "com.rensalia.ui.payee.PayeeViewmodel";
}
