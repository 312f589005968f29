/*
 * Groups two nested declarations for BusinessTypeViewmodel: an abstract binds method that takes
 * the viewmodel and returns it typed as a ViewModel, and a key provider returning the constant
 * true.
 */
package com.rensalia.ui.register.business_type;

import androidx.lifecycle.ViewModel;

public final class BusinessTypeViewmodel_HiltModules {
  private BusinessTypeViewmodel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BusinessTypeViewmodel input);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
