/*
 * Puts RegisterIdViewmodel_HiltModules.KeyModule.provide behind the d_2 interface. get boxes its
 * boolean result, which is always true, into a Boolean. create hands out one shared instance,
 * built when InstanceHolder is first used.
 */
package com.rensalia.ui.register.register_id;

import A4.d_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterIdViewmodel_HiltModules_KeyModule_ProvideFactory implements d_2 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RegisterIdViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RegisterIdViewmodel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final RegisterIdViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterIdViewmodel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
