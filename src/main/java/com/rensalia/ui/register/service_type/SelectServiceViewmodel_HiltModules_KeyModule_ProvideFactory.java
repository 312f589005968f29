/*
 * Exposes SelectServiceViewmodel's key-set entry as a Dagger factory. get() and the static
 * provide() both return KeyModule.provide()'s constant, and create() always returns one shared
 * instance.
 */
package com.rensalia.ui.register.service_type;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SelectServiceViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectServiceViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectServiceViewmodel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The nested holder means this single instance is built only when create() first reads it, by
     * Java's class-initialization rules.
     */
    static final SelectServiceViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectServiceViewmodel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
