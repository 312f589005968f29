/*
 * Bundles, for ForgetPasswordMobileNumberViewmodel, an abstract binding of that view model to the
 * ViewModel type and a key provider returning the constant true; private constructors block
 * construction from outside each class.
 */
package com.rensalia.ui.forget_password.mobile_number;

import androidx.lifecycle.ViewModel;

public final class ForgetPasswordMobileNumberViewmodel_HiltModules {
  private ForgetPasswordMobileNumberViewmodel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ForgetPasswordMobileNumberViewmodel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
