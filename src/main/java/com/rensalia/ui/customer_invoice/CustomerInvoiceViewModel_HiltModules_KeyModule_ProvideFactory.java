/*
 * Wraps the key-set contribution as a Factory of Boolean. get() and provide() both forward to
 * KeyModule.provide(), which returns true unconditionally, so get() always gives a boxed true.
 */
package com.rensalia.ui.customer_invoice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CustomerInvoiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CustomerInvoiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on first access, so the one shared factory instance is created
    // lazily and exactly once under JVM class initialization rules.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CustomerInvoiceViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CustomerInvoiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerInvoiceViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
