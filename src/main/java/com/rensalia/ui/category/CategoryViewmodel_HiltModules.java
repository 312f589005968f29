/*
 * Holds two nested classes for CategoryViewmodel that no other file can instantiate: BindsModule
 * declares an abstract binds method typed from CategoryViewmodel to ViewModel, and
 * KeyModule.provide always returns true.
 */
package com.rensalia.ui.category;

import androidx.lifecycle.ViewModel;

public final class CategoryViewmodel_HiltModules {
  private CategoryViewmodel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CategoryViewmodel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
