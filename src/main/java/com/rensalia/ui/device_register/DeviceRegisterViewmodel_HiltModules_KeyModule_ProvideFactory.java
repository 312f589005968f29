package com.rensalia.ui.device_register;

import dagger.internal.Factory;

/**
 * Wraps DeviceRegisterViewmodel's KeyModule constant in a Factory<Boolean>. create() returns one
 * shared instance held in a nested holder class, which the JVM initializes lazily the first time
 * create() reads it.
 */
public final class DeviceRegisterViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the true produced by provide() into a Boolean.
    return provide();
  }

  public static DeviceRegisterViewmodel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeviceRegisterViewmodel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DeviceRegisterViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceRegisterViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
