/*
 * Wraps KeyModule.provide in one shared factory: create() returns the holder's single instance,
 * and get() returns the constant true as a Boolean.
 */
package com.rensalia.ui.card_setting;

import A4.d_2;

public final class CardSettingViewmodel_HiltModules_KeyModule_ProvideFactory implements d_2 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardSettingViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardSettingViewmodel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM runs this initializer once, on first use of InstanceHolder, such as the first
     * create() call.
     */
    static final CardSettingViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardSettingViewmodel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
