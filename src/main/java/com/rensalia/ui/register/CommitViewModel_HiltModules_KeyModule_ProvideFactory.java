/*
 * Lets Dagger obtain the constant true that KeyModule.provide returns for CommitViewModel's class
 * key; both get and the static provide delegate to that module method.
 */
package com.rensalia.ui.register;

import dagger.internal.Factory;

public final class CommitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CommitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommitViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The single shared instance, created lazily when create first runs.
   */
  private static final class InstanceHolder {
    private static final CommitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
