/*
 * Builds ExportTransactionViewmodel objects from a HomeRepo and a Preferences. get() draws one
 * value from each provider and passes both to newInstance, which calls the constructor. create
 * only wraps the two providers into a factory, so each get() call yields a new view model.
 */
package com.rensalia.dailog.export_transaction;

import com.rensalia.network.repo.HomeRepo;
import com.rensalia.utils.Preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExportTransactionViewmodel_Factory implements Factory<ExportTransactionViewmodel> {
  private final Provider<HomeRepo> repoProvider;

  private final Provider<Preferences> preferencesProvider;

  public ExportTransactionViewmodel_Factory(Provider<HomeRepo> repoProvider,
      Provider<Preferences> preferencesProvider) {
    this.repoProvider = repoProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ExportTransactionViewmodel get() {
    return newInstance(repoProvider.get(), preferencesProvider.get());
  }

  public static ExportTransactionViewmodel_Factory create(Provider<HomeRepo> repoProvider,
      Provider<Preferences> preferencesProvider) {
    return new ExportTransactionViewmodel_Factory(repoProvider, preferencesProvider);
  }

  /**
   * Arguments go to the constructor in repo, preferences order; callers that already hold both
   * values can use this without providers.
   */
  public static ExportTransactionViewmodel newInstance(HomeRepo repo, Preferences preferences) {
    return new ExportTransactionViewmodel(repo, preferences);
  }
}
