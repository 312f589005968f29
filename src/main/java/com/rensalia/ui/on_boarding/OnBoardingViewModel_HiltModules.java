/*
 * Groups two nested holders: an abstract method typed to expose OnBoardingViewModel as a
 * ViewModel, and a key provider whose provide returns true.
 */
package com.rensalia.ui.on_boarding;

import androidx.lifecycle.ViewModel;

public final class OnBoardingViewModel_HiltModules {
  private OnBoardingViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(OnBoardingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
