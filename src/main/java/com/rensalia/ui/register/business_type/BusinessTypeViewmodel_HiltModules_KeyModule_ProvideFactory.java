/*
 * Supplies the Boolean from BusinessTypeViewmodel_HiltModules.KeyModule.provide(), which is always
 * true, through the d_2 interface. create() hands out one shared instance, and get() boxes the
 * static result.
 */
package com.rensalia.ui.register.business_type;

import A4.d_2;

public final class BusinessTypeViewmodel_HiltModules_KeyModule_ProvideFactory implements d_2 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BusinessTypeViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BusinessTypeViewmodel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final BusinessTypeViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BusinessTypeViewmodel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
