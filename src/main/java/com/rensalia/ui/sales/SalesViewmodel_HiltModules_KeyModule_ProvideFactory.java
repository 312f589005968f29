/*
 * Wraps KeyModule's key-set entry as a Factory of Boolean. create returns one shared instance from
 * InstanceHolder, and get calls the static provide, which defers to KeyModule, so the result is
 * always true.
 */
package com.rensalia.ui.sales;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class SalesViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SalesViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SalesViewmodel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class delays building INSTANCE until create first runs, and the JVM
   * guarantees a single initialization.
   */
  public static final class InstanceHolder {
    static final SalesViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SalesViewmodel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
