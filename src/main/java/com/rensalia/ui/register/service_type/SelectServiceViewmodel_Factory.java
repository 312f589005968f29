/*
 * Creates SelectServiceViewmodel objects for Dagger from three stored providers: an AuthRepo,
 * Preferences and a Context. Each get() call draws one value from each provider and hands them to
 * the constructor through newInstance, so every call yields a separate view model.
 */
package com.rensalia.ui.register.service_type;

import android.content.Context;

import com.rensalia.network.repo.AuthRepo;
import com.rensalia.utils.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata records that the Context dependency is the application-context-qualified
 * binding, not an activity context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SelectServiceViewmodel_Factory implements Factory<SelectServiceViewmodel> {
  private final Provider<AuthRepo> authRepoProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Provides the application-qualified Context, per the qualifier listed on this class.
   */
  private final Provider<Context> contextProvider;

  public SelectServiceViewmodel_Factory(Provider<AuthRepo> authRepoProvider,
      Provider<Preferences> preferencesProvider, Provider<Context> contextProvider) {
    this.authRepoProvider = authRepoProvider;
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SelectServiceViewmodel get() {
    // Arguments are fetched and passed in constructor order: repository, preferences, then
    // context. Reordering them here would not compile, since the parameter types differ.
    return newInstance(authRepoProvider.get(), preferencesProvider.get(), contextProvider.get());
  }

  public static SelectServiceViewmodel_Factory create(Provider<AuthRepo> authRepoProvider,
      Provider<Preferences> preferencesProvider, Provider<Context> contextProvider) {
    return new SelectServiceViewmodel_Factory(authRepoProvider, preferencesProvider, contextProvider);
  }

  public static SelectServiceViewmodel newInstance(AuthRepo authRepo, Preferences preferences,
      Context context) {
    // Static path for callers that already hold all three dependencies.
    return new SelectServiceViewmodel(authRepo, preferences, context);
  }
}
