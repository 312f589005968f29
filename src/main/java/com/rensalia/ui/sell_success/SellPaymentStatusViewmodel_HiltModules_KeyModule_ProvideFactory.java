/*
 * Presents KeyModule's key-set entry as a Factory of Boolean. create always returns the single
 * InstanceHolder instance, and get forwards through the static provide to KeyModule, so it always
 * yields true.
 */
package com.rensalia.ui.sell_success;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class SellPaymentStatusViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SellPaymentStatusViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SellPaymentStatusViewmodel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created on the first call to create, exactly once, as guaranteed by
   * JVM class initialization.
   */
  public static final class InstanceHolder {
    static final SellPaymentStatusViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SellPaymentStatusViewmodel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
