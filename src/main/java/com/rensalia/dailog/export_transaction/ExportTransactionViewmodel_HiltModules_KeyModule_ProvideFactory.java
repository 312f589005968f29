/*
 * Supplies the Boolean map value from KeyModule.provide through a factory. create always returns
 * one shared instance. That instance lives in a nested holder class, so it is built only on first
 * use, which works because the factory has no state.
 */
package com.rensalia.dailog.export_transaction;

import dagger.internal.Factory;

public final class ExportTransactionViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide into a Boolean.
    return provide();
  }

  public static ExportTransactionViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExportTransactionViewmodel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ExportTransactionViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExportTransactionViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
