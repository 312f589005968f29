/*
 * Holds PaymentLinkViewmodel's fully qualified name, which serves as the string lazy map key for
 * the BindsModule binding.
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
public final class PaymentLinkViewmodel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PaymentLinkViewmodel keepFieldType;

  // Must match the class's real package and name, which here includes the payment_link package
  // segment.
  public static String lazyClassKeyName = "com.rensalia.ui.payment_link.PaymentLinkViewmodel";
}
