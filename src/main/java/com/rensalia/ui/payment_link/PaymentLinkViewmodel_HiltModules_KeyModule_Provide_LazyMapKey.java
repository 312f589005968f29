/*
 * Holds the class-name string used as the lazy map key for PaymentLinkViewmodel's KeyModule
 * contribution.
 */
package com.rensalia.ui.payment_link;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentLinkViewmodel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PaymentLinkViewmodel keepFieldType;

  // Must equal the BindsModule key string so that the key set and the binding map stay in
  // agreement.
  public static String lazyClassKeyName = "com.rensalia.ui.payment_link.PaymentLinkViewmodel";
}
