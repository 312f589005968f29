/*
 * Creates BankTransactionViewmodel objects for Dagger. create() stores three providers in a new
 * factory. Each get() then fetches a BankRepo, a Preferences and an ApiService, in that order, and
 * passes them to newInstance(), which calls the view model's constructor, so every get() yields a
 * separate view model. Callers that already hold the three dependencies can call newInstance()
 * directly.
 */
package com.rensalia.ui.bank_transaction;

import com.rensalia.network.ApiService;
import com.rensalia.network.repo.BankRepo;
import com.rensalia.utils.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BankTransactionViewmodel_Factory implements Factory<BankTransactionViewmodel> {
  /**
   * Providers are held instead of values, so the dependencies are fetched only when get() runs,
   * not when the factory is built.
   */
  private final Provider<BankRepo> bankRepoProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ApiService> apiServiceProvider;

  public BankTransactionViewmodel_Factory(Provider<BankRepo> bankRepoProvider,
      Provider<Preferences> preferencesProvider, Provider<ApiService> apiServiceProvider) {
    this.bankRepoProvider = bankRepoProvider;
    this.preferencesProvider = preferencesProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BankTransactionViewmodel get() {
    return newInstance(bankRepoProvider.get(), preferencesProvider.get(), apiServiceProvider.get());
  }

  public static BankTransactionViewmodel_Factory create(Provider<BankRepo> bankRepoProvider,
      Provider<Preferences> preferencesProvider, Provider<ApiService> apiServiceProvider) {
    return new BankTransactionViewmodel_Factory(bankRepoProvider, preferencesProvider, apiServiceProvider);
  }

  public static BankTransactionViewmodel newInstance(BankRepo bankRepo, Preferences preferences,
      ApiService apiService) {
    return new BankTransactionViewmodel(bankRepo, preferences, apiService);
  }
}
