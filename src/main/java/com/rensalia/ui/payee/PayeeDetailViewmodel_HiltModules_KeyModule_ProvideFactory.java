/*
 * Exposes KeyModule's key-set marker for PayeeDetailViewmodel as a Dagger Factory by delegating to
 * KeyModule.provide, which always yields true. One shared instance sits in InstanceHolder, so
 * create returns the same object each time instead of allocating a new one.
 */
package com.rensalia.ui.payee;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayeeDetailViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true into a Boolean.
    return provide();
  }

  public static PayeeDetailViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PayeeDetailViewmodel_HiltModules.KeyModule.provide();
  }

  // The holder class is loaded on the first call to create, which gives lazy, thread-safe
  // initialization without locking.
  public static final class InstanceHolder {
    static final PayeeDetailViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayeeDetailViewmodel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
