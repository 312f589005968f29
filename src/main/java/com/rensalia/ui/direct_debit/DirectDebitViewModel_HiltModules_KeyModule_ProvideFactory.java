/*
 * Dagger factory for KeyModule's boolean map entry. get() and provide() both delegate to
 * KeyModule.provide(), which always returns true. create() always returns the same shared,
 * stateless instance.
 */
package com.rensalia.ui.direct_debit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DirectDebitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DirectDebitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The instance lives in a nested holder class, so JVM class initialisation creates it on the
    // first create() call. That initialisation is thread-safe without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DirectDebitViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final DirectDebitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DirectDebitViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
