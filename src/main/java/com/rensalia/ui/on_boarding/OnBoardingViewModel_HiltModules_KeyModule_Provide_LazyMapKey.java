/*
 * Records OnBoardingViewModel's fully qualified class name as a string key, with a typed field.
 */
package com.rensalia.ui.on_boarding;

public final class OnBoardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.rensalia.ui.on_boarding.OnBoardingViewModel";

  static OnBoardingViewModel keepFieldType;
}
