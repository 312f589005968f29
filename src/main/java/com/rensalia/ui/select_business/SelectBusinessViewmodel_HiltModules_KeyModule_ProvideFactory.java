/*
 * Dagger factory for the KeyModule boolean entry. get and the static provide both return
 * KeyModule.provide, which is true, and create hands back one shared instance.
 */
package com.rensalia.ui.select_business;

import dagger.internal.Factory;

public final class SelectBusinessViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectBusinessViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectBusinessViewmodel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom builds INSTANCE on the first call to create, and JVM class initialisation
   * makes that creation happen only once.
   */
  private static final class InstanceHolder {
    static final SelectBusinessViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectBusinessViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
