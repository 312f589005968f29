/*
 * Mirrors the Binds key holder: the same SplashViewModel class name string and a null-initialized
 * field of that type.
 */
package com.rensalia.ui.splash;

public final class SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.rensalia.ui.splash.SplashViewModel";

  @SuppressWarnings("unused")
  static SplashViewModel keepFieldType = null;
}
