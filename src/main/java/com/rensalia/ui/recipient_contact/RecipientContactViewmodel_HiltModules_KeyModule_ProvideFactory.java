/*
 * Wraps KeyModule's constant as a factory: get boxes the boolean from provide into a Boolean, and
 * provide delegates straight to KeyModule.provide, so every call yields true.
 */
package com.rensalia.ui.recipient_contact;

import A4.d_2;

public final class RecipientContactViewmodel_HiltModules_KeyModule_ProvideFactory implements d_2 {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the same stateless instance each time, created once when InstanceHolder is first used.
   */
  public static RecipientContactViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecipientContactViewmodel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final RecipientContactViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecipientContactViewmodel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
