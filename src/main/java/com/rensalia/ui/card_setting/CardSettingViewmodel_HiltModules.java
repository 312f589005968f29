/*
 * Holds two nested classes for CardSettingViewmodel that no other file can instantiate:
 * BindsModule declares an abstract binds method typed from CardSettingViewmodel to ViewModel, and
 * KeyModule.provide always returns true.
 */
package com.rensalia.ui.card_setting;

import androidx.lifecycle.ViewModel;

public final class CardSettingViewmodel_HiltModules {
  private CardSettingViewmodel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CardSettingViewmodel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
