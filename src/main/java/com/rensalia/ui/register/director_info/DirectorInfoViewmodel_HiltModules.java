/*
 * Groups two nested holders for DirectorInfoViewmodel. The abstract BindsModule declares binds(),
 * which takes the view model and returns W_2. KeyModule.provide() always returns true.
 */
package com.rensalia.ui.register.director_info;

import androidx.lifecycle.W_2;

public final class DirectorInfoViewmodel_HiltModules {
  private DirectorInfoViewmodel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract W_2 binds(DirectorInfoViewmodel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
