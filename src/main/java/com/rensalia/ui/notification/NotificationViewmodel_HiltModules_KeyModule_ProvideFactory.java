/*
 * Exposes KeyModule's flag through ObjectProvider. provide forwards to
 * NotificationViewmodel_HiltModules.KeyModule.provide, and create returns the single instance
 * built by InstanceHolder.
 */
package com.rensalia.ui.notification;

import di.ObjectProvider;

public final class NotificationViewmodel_HiltModules_KeyModule_ProvideFactory implements ObjectProvider {
  @Override
  public Boolean get() {
    // The boolean from provide is autoboxed to Boolean to match get's object return type.
    return provide();
  }

  public static NotificationViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationViewmodel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized on first use of create, so the factory is built at most once per class loader.
   */
  public static final class InstanceHolder {
    static final NotificationViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationViewmodel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
