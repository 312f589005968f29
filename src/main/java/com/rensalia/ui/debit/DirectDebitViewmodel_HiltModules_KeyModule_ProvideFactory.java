/*
 * Exposes DirectDebitViewmodel's KeyModule constant as a Factory<Boolean>. create() always returns
 * the single instance from the nested holder class, which is built lazily on first use.
 */
package com.rensalia.ui.debit;

import dagger.internal.Factory;

public final class DirectDebitViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true returned by the static provide().
    return provide();
  }

  public static DirectDebitViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DirectDebitViewmodel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DirectDebitViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DirectDebitViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
