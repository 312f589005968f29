/*
 * Supplies ForgetPasswordMobileNumberViewmodel objects through a provider: create returns one
 * shared factory held in a nested class, while get and newInstance build a new view model on each
 * call.
 */
package com.rensalia.ui.forget_password.mobile_number;

import inject.InstanceProvider;

public final class ForgetPasswordMobileNumberViewmodel_Factory implements InstanceProvider<ForgetPasswordMobileNumberViewmodel> {
  @Override
  public ForgetPasswordMobileNumberViewmodel get() {
    return newInstance();
  }

  public static ForgetPasswordMobileNumberViewmodel_Factory create() {
    // Built once, on first access to the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static ForgetPasswordMobileNumberViewmodel newInstance() {
    return new ForgetPasswordMobileNumberViewmodel();
  }

  public static final class InstanceHolder {
    static final ForgetPasswordMobileNumberViewmodel_Factory INSTANCE = new ForgetPasswordMobileNumberViewmodel_Factory();

    private InstanceHolder() {
    }
  }
}
