/*
 * Keeps SplashViewModel's fully qualified class name as a string, beside a null-initialized field
 * of that type.
 */
package com.rensalia.ui.splash;

public final class SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.rensalia.ui.splash.SplashViewModel";

  @SuppressWarnings("unused")
  static SplashViewModel keepFieldType = null;
}
