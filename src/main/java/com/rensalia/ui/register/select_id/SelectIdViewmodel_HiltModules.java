/*
 * Groups two holders for SelectIdViewmodel. BindsModule declares an abstract binds method that
 * types it as ViewModel, and KeyModule.provide always returns true.
 */
package com.rensalia.ui.register.select_id;

import androidx.lifecycle.ViewModel;

public final class SelectIdViewmodel_HiltModules {
  private SelectIdViewmodel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SelectIdViewmodel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
