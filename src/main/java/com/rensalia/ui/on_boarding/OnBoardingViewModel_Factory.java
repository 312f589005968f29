/*
 * Builds OnBoardingViewModel instances whose Preferences come from an ObjectProvider supplied
 * through create or the constructor.
 */
package com.rensalia.ui.on_boarding;

import di.ObjectProvider;

import com.rensalia.utils.Preferences;

public final class OnBoardingViewModel_Factory implements ObjectProvider {
  private final ObjectProvider preferencesProvider;

  public OnBoardingViewModel_Factory(ObjectProvider preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OnBoardingViewModel get() {
    // The provider is queried on each get, so every view model receives whatever Preferences the
    // provider returns at that moment. A non-Preferences result fails the cast with
    // ClassCastException.
    return newInstance((Preferences) preferencesProvider.get());
  }

  public static OnBoardingViewModel_Factory create(ObjectProvider preferencesProvider) {
    return new OnBoardingViewModel_Factory(preferencesProvider);
  }

  public static OnBoardingViewModel newInstance(Preferences preferences) {
    return new OnBoardingViewModel(preferences);
  }
}
