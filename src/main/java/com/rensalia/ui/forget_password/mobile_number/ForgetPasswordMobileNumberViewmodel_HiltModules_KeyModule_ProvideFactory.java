/*
 * Adapts the KeyModule constant to a Boolean provider: create returns one lazily built shared
 * instance, provide forwards to ForgetPasswordMobileNumberViewmodel_HiltModules.KeyModule, and get
 * boxes that result, so every call yields true.
 */
package com.rensalia.ui.forget_password.mobile_number;

import inject.InstanceProvider;

public final class ForgetPasswordMobileNumberViewmodel_HiltModules_KeyModule_ProvideFactory implements InstanceProvider<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into a Boolean.
    return provide();
  }

  public static ForgetPasswordMobileNumberViewmodel_HiltModules_KeyModule_ProvideFactory create(
  ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ForgetPasswordMobileNumberViewmodel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ForgetPasswordMobileNumberViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgetPasswordMobileNumberViewmodel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
