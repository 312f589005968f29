/*
 * Gives the BindsModule map entry its key as a class name string, while the typed static field
 * keeps that class referenced.
 */
package com.rensalia.ui.moto_payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MotoPaymentViewmodel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static MotoPaymentViewmodel keepFieldType;

  public static String lazyClassKeyName = "com.rensalia.ui.moto_payment.MotoPaymentViewmodel";
}
