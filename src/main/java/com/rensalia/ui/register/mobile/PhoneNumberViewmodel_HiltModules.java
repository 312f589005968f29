/*
 * Groups two holders that cannot be instantiated: BindsModule declares an abstract binding of
 * PhoneNumberViewmodel as a ViewModel, and KeyModule.provide() always returns true.
 */
package com.rensalia.ui.register.mobile;

import androidx.lifecycle.ViewModel;

public final class PhoneNumberViewmodel_HiltModules {
  private PhoneNumberViewmodel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(
        PhoneNumberViewmodel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
