/*
 * Supplies the Boolean true that KeyModule contributes to the Hilt view-model key set, delegating
 * to KeyModule.provide. The factory takes no dependencies, so create() returns one shared
 * instance. That instance lives in InstanceHolder, which the JVM initialises on first access.
 */
package com.rensalia.merchant_transaction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PayoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive boolean from provide() is autoboxed to Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static PayoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PayoutViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final PayoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayoutViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
