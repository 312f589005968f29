/*
 * Supplies the Boolean from BusinessInfoViewmodel_HiltModules.KeyModule.provide() through the d_2
 * interface. create() hands out one shared instance, and get() boxes the static provide() result
 * on each call.
 */
package com.rensalia.ui.register.business_info;

import A4.d_2;

public final class BusinessInfoViewmodel_HiltModules_KeyModule_ProvideFactory implements d_2 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BusinessInfoViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BusinessInfoViewmodel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialized on first access, so every create() call returns this same
     * object.
     */
    static final BusinessInfoViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BusinessInfoViewmodel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
