/*
 * Builds SelectBusinessViewmodel objects for Dagger. create wraps an AuthRepo provider and a
 * Preferences provider in a new factory. get pulls one value from each provider and passes both to
 * newInstance. newInstance is the only place the constructor is called, so injected builds and
 * direct callers go through the same path.
 */
package com.rensalia.ui.select_business;

import com.rensalia.network.repo.AuthRepo;
import com.rensalia.utils.Preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Every get returns a new SelectBusinessViewmodel; the AuthRepo and Preferences are fetched from
 * their providers on each call, not held.
 */
public final class SelectBusinessViewmodel_Factory implements Factory<SelectBusinessViewmodel> {
  private final Provider<AuthRepo> repoProvider;

  private final Provider<Preferences> preferencesProvider;

  public SelectBusinessViewmodel_Factory(Provider<AuthRepo> repoProvider,
      Provider<Preferences> preferencesProvider) {
    this.repoProvider = repoProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SelectBusinessViewmodel get() {
    return newInstance(repoProvider.get(), preferencesProvider.get());
  }

  public static SelectBusinessViewmodel_Factory create(Provider<AuthRepo> repoProvider,
      Provider<Preferences> preferencesProvider) {
    return new SelectBusinessViewmodel_Factory(repoProvider, preferencesProvider);
  }

  /**
   * The arguments go straight to the constructor in the same order, repo then preferences, with no
   * checks here.
   */
  public static SelectBusinessViewmodel newInstance(AuthRepo repo, Preferences preferences) {
    return new SelectBusinessViewmodel(repo, preferences);
  }
}
