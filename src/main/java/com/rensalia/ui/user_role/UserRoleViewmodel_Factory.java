/*
 * Creates UserRoleViewmodel instances for Dagger from a single Preferences provider. The provider
 * is stored unresolved. Each get() reads it once and passes the value to newInstance, which calls
 * the constructor, so every call yields a fresh view model. The empty qualifier metadata shows
 * that the Preferences dependency carries no qualifier.
 */
package com.rensalia.ui.user_role;

import com.rensalia.utils.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserRoleViewmodel_Factory implements Factory<UserRoleViewmodel> {
  private final Provider<Preferences> preferencesProvider;

  public UserRoleViewmodel_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UserRoleViewmodel get() {
    return newInstance(preferencesProvider.get());
  }

  public static UserRoleViewmodel_Factory create(Provider<Preferences> preferencesProvider) {
    return new UserRoleViewmodel_Factory(preferencesProvider);
  }

  public static UserRoleViewmodel newInstance(Preferences preferences) {
    return new UserRoleViewmodel(preferences);
  }
}
