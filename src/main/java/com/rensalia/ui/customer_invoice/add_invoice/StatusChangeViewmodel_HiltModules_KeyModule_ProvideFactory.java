/*
 * Presents the key-set contribution as a Factory of Boolean. get() and provide() both delegate to
 * KeyModule.provide(), which always returns true, so get() always returns a boxed true.
 */
package com.rensalia.ui.customer_invoice.add_invoice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class StatusChangeViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StatusChangeViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class initializes on first access, so JVM class loading creates the shared
    // instance once, lazily and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StatusChangeViewmodel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final StatusChangeViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StatusChangeViewmodel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
