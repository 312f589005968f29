/*
 * Holds the fully qualified class name that serves as the lazy map key for the binds entry, so the
 * key can match the view model without loading its class.
 */
package com.rensalia.ui.confirm_transfer;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PaymentSuccessOrFailViewmodel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.rensalia.ui.confirm_transfer.PaymentSuccessOrFailViewmodel";

  @KeepFieldType
  static PaymentSuccessOrFailViewmodel paymentSuccessOrFailViewmodel;
}
