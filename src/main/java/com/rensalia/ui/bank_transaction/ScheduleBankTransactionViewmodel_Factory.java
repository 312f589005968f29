/*
 * Creates ScheduleBankTransactionViewmodel objects for Dagger. create() stores providers for
 * BankRepo, Preferences and ApiService in a new factory. Each get() fetches one value from each
 * provider, in that order, and passes them to newInstance(), which calls the view model's
 * constructor, so every get() yields a separate view model. Callers that already hold the three
 * dependencies can use newInstance() directly.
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
public final class ScheduleBankTransactionViewmodel_Factory implements Factory<ScheduleBankTransactionViewmodel> {
  /**
   * Providers are kept instead of values, so the dependencies are fetched only when get() runs,
   * not when create() builds the factory.
   */
  private final Provider<BankRepo> bankRepoProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ScheduleBankTransactionViewmodel_Factory(Provider<BankRepo> bankRepoProvider,
      Provider<Preferences> preferencesProvider, Provider<ApiService> apiServiceProvider) {
    this.bankRepoProvider = bankRepoProvider;
    this.preferencesProvider = preferencesProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ScheduleBankTransactionViewmodel get() {
    return newInstance(bankRepoProvider.get(), preferencesProvider.get(), apiServiceProvider.get());
  }

  public static ScheduleBankTransactionViewmodel_Factory create(
      Provider<BankRepo> bankRepoProvider, Provider<Preferences> preferencesProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ScheduleBankTransactionViewmodel_Factory(bankRepoProvider, preferencesProvider, apiServiceProvider);
  }

  public static ScheduleBankTransactionViewmodel newInstance(BankRepo bankRepo,
      Preferences preferences, ApiService apiService) {
    return new ScheduleBankTransactionViewmodel(bankRepo, preferences, apiService);
  }
}
