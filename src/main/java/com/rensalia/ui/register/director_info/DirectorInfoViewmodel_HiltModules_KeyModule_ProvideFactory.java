/*
 * Exposes KeyModule.provide() through d_2. get() boxes the boolean that provide() returns, which
 * is always true, so it never yields null. create() returns one shared instance kept in
 * InstanceHolder.
 */
package com.rensalia.ui.register.director_info;

import A4.d_2;

public final class DirectorInfoViewmodel_HiltModules_KeyModule_ProvideFactory implements d_2 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DirectorInfoViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DirectorInfoViewmodel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder only when create() first reads INSTANCE, so the factory object
   * is built on first use.
   */
  public static final class InstanceHolder {
    static final DirectorInfoViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DirectorInfoViewmodel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
