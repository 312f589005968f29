/*
 * Groups two holders for RegisterIdViewmodel. BindsModule declares an abstract binds method that
 * types the view model as ViewModel, and KeyModule.provide always returns true.
 */
package com.rensalia.ui.register.register_id;

import androidx.lifecycle.ViewModel;

public final class RegisterIdViewmodel_HiltModules {
  private RegisterIdViewmodel_HiltModules() {}

  public static abstract class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(RegisterIdViewmodel vm);

  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
