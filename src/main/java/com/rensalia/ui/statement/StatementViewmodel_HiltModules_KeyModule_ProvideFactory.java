/*
 * Supplies the KeyModule boolean for StatementViewmodel. get and the static provide both forward
 * to KeyModule.provide, and create returns a single shared factory.
 */
package com.rensalia.ui.statement;

import dagger.internal.Factory;

public final class StatementViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StatementViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StatementViewmodel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when create first loads this holder class, and class initialisation makes
   * sure only one is made.
   */
  private static final class InstanceHolder {
    static final StatementViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StatementViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
