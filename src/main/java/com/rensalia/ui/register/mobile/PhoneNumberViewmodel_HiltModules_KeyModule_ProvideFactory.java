/*
 * Exposes KeyModule.provide() through one shared instance. create() returns the lazily initialised
 * InstanceHolder.INSTANCE, and get() boxes the result of provide(), which delegates to
 * PhoneNumberViewmodel_HiltModules.KeyModule.provide() and so is always true.
 */
package com.rensalia.ui.register.mobile;

public final class PhoneNumberViewmodel_HiltModules_KeyModule_ProvideFactory implements A4.d_2 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhoneNumberViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhoneNumberViewmodel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final PhoneNumberViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneNumberViewmodel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
