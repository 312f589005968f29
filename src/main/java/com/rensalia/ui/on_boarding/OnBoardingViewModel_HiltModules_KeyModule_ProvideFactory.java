/*
 * Supplies KeyModule's flag through ObjectProvider. provide delegates to
 * OnBoardingViewModel_HiltModules.KeyModule.provide, and create returns the one instance from
 * InstanceHolder.
 */
package com.rensalia.ui.on_boarding;

import di.ObjectProvider;

public final class OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory implements ObjectProvider {
  @Override
  public Boolean get() {
    // Autoboxing turns provide's boolean into the Boolean that get declares.
    return provide();
  }

  public static OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnBoardingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded on the first create call, so INSTANCE is constructed once.
   */
  public static final class InstanceHolder {
    static final OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
