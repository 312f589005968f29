package com.rensalia.ui.select_business;

import com.rensalia.network.repo.AuthRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Every get returns a new SelectBusinessViewmodel; the AuthRepo is fetched from its provider on
 * each call, not held.
 */
public final class SelectBusinessViewmodel_Factory implements Factory<SelectBusinessViewmodel> {
  private final Provider<AuthRepo> repoProvider;

  public SelectBusinessViewmodel_Factory(Provider<AuthRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SelectBusinessViewmodel get() {
    return newInstance(repoProvider.get());
  }

  public static SelectBusinessViewmodel_Factory create(Provider<AuthRepo> repoProvider) {
    return new SelectBusinessViewmodel_Factory(repoProvider);
  }

  public static SelectBusinessViewmodel newInstance(AuthRepo repo) {
    return new SelectBusinessViewmodel(repo);
  }
}
