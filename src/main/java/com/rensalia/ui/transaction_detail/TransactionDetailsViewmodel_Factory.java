/*
 * Creates TransactionDetailsViewmodel objects for Dagger. create keeps a HomeRepo provider and a
 * Preferences provider. Each get reads both providers and passes the values to newInstance, the
 * only place the view model is constructed.
 */
package com.rensalia.ui.transaction_detail;

import com.rensalia.network.repo.HomeRepo;
import com.rensalia.utils.Preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransactionDetailsViewmodel_Factory implements Factory<TransactionDetailsViewmodel> {
  private final Provider<HomeRepo> repoProvider;

  private final Provider<Preferences> preferencesProvider;

  public TransactionDetailsViewmodel_Factory(Provider<HomeRepo> repoProvider,
      Provider<Preferences> preferencesProvider) {
    this.repoProvider = repoProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TransactionDetailsViewmodel get() {
    // The providers are queried on every call rather than once, so each view model gets the repo
    // and preferences the providers give at that time.
    return newInstance(repoProvider.get(), preferencesProvider.get());
  }

  public static TransactionDetailsViewmodel_Factory create(Provider<HomeRepo> repoProvider,
      Provider<Preferences> preferencesProvider) {
    return new TransactionDetailsViewmodel_Factory(repoProvider, preferencesProvider);
  }

  public static TransactionDetailsViewmodel newInstance(HomeRepo repo, Preferences preferences) {
    return new TransactionDetailsViewmodel(repo, preferences);
  }
}
