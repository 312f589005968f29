/*
 * Wraps KeyModule's flag in ObjectProvider. provide delegates to
 * PinViewmodel_HiltModules.KeyModule.provide, and create returns the single holder instance.
 */
package com.rensalia.ui.pin;

import di.ObjectProvider;

public final class PinViewmodel_HiltModules_KeyModule_ProvideFactory implements ObjectProvider {
  @Override
  public Boolean get() {
    // provide's boolean is autoboxed to match get's Boolean return type.
    return provide();
  }

  public static PinViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PinViewmodel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized on first create, so only one factory exists.
   */
  public static final class InstanceHolder {
    static final PinViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PinViewmodel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
