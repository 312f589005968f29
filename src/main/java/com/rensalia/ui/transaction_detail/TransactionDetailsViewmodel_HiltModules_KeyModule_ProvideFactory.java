/*
 * Dagger factory for the KeyModule flag of TransactionDetailsViewmodel. get and the static provide
 * both return KeyModule.provide, which is true, and create always returns the one holder instance.
 */
package com.rensalia.ui.transaction_detail;

import dagger.internal.Factory;

public final class TransactionDetailsViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransactionDetailsViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransactionDetailsViewmodel_HiltModules.KeyModule.provide();
  }

  /**
   * Because INSTANCE lives in a nested holder class, it is built only when create first runs, and
   * JVM class loading guarantees one instance.
   */
  private static final class InstanceHolder {
    static final TransactionDetailsViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionDetailsViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
