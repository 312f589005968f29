/*
 * Builds a new BusinessTypeViewmodel on each get() or newInstance() call, while the factory itself
 * is a single shared instance held by InstanceHolder.
 */
package com.rensalia.ui.register.business_type;

import A4.d_2;

public final class BusinessTypeViewmodel_Factory implements d_2 {
  @Override
  public BusinessTypeViewmodel get() {
    return newInstance();
  }

  public static BusinessTypeViewmodel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusinessTypeViewmodel newInstance() {
    // No arguments are passed, so every viewmodel starts out built the same way.
    return new BusinessTypeViewmodel();
  }

  public static final class InstanceHolder {
    static final BusinessTypeViewmodel_Factory INSTANCE = new BusinessTypeViewmodel_Factory();

    private InstanceHolder() {
    }
  }
}
