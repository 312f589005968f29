/*
 * Keeps one g_2 value, built once at class load from -582038448, the $1 INSTANCE and false, and
 * returns that same object from every getter call.
 */
package com.rensalia.navigation;

import F0.d_2;

import R4.g_2;

public final class ComposableSingletons$BottomNavigationHostKt {
  public static final ComposableSingletons$BottomNavigationHostKt INSTANCE = new ComposableSingletons$BottomNavigationHostKt();

  private static g_2 lambda582038448 = new d_2(-582038448, ComposableSingletons$BottomNavigationHostKt$1.INSTANCE, false);

  public final g_2 getLambda$_582038448$app_release() {
    return lambda582038448;
  }
}
