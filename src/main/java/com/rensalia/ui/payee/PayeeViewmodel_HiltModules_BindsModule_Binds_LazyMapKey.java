/*
 * Holds PayeeViewmodel's fully qualified name, which serves as the string lazy map key for the
 * BindsModule binding.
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
public final class PayeeViewmodel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PayeeViewmodel keepFieldType;

  // Must match the real class name, or the lookup will not find the binding.
  public static String lazyClassKeyName = "com.rensalia.ui.payee.PayeeViewmodel";
}
