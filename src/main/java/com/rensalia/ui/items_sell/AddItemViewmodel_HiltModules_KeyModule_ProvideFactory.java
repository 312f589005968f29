/*
 * Dagger factory for KeyModule's boolean map entry. get() and provide() both forward to
 * KeyModule.provide(), which always returns true. create() returns the same stateless instance
 * every time.
 */
package com.rensalia.ui.items_sell;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddItemViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddItemViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class means JVM class initialisation creates the single instance on the
    // first create() call. That initialisation is thread-safe without locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddItemViewmodel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AddItemViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddItemViewmodel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
