/*
 * Supplies PinViewmodel objects through ObjectProvider. create returns a shared factory, and get
 * and newInstance each construct a new PinViewmodel.
 */
package com.rensalia.ui.pin;

import di.ObjectProvider;

public final class PinViewmodel_Factory implements ObjectProvider {
  public static PinViewmodel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PinViewmodel newInstance() {
    return new PinViewmodel();
  }

  @Override
  public PinViewmodel get() {
    return newInstance();
  }

  /**
   * Nested holder initialized on first access, giving one factory instance.
   */
  public static final class InstanceHolder {
    static final PinViewmodel_Factory INSTANCE = new PinViewmodel_Factory();

    private InstanceHolder() {}
  }
}
