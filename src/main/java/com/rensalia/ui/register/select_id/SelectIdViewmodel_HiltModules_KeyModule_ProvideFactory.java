/*
 * Puts SelectIdViewmodel_HiltModules.KeyModule.provide behind the d_2 interface. get boxes its
 * boolean result, which is always true, into a Boolean. create hands out one shared instance,
 * built when InstanceHolder is first used.
 */
package com.rensalia.ui.register.select_id;

import A4.d_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectIdViewmodel_HiltModules_KeyModule_ProvideFactory implements d_2 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectIdViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectIdViewmodel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final SelectIdViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectIdViewmodel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
