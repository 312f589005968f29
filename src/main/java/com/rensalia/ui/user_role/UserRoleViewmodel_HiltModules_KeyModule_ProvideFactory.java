/*
 * Supplies KeyModule's key-set entry for UserRoleViewmodel as a Dagger Factory. Both get() and the
 * static provide() delegate to KeyModule.provide(), which returns true.
 */
package com.rensalia.ui.user_role;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UserRoleViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory holds no state, so create() returns one shared instance instead of allocating a
   * new one.
   */
  public static UserRoleViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserRoleViewmodel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class builds the shared instance only when create() first touches it, through
   * Java's lazy class initialization.
   */
  public static final class InstanceHolder {
    static final UserRoleViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserRoleViewmodel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
