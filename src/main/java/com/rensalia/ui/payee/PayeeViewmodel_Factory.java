/*
 * Builds PayeeViewmodel objects for Dagger from three providers: bank repo, preferences and
 * ApiService. Each call to get asks each provider for a value and passes the results to
 * newInstance, which makes the constructor call. The empty QualifierMetadata shows that none of
 * these dependencies is qualified. The create method is the entry point that wraps the providers
 * in a factory.
 */
package com.rensalia.ui.payee;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayeeViewmodel_Factory implements Factory<PayeeViewmodel> {
  private final Provider<BankRepo> bankRepoProvider;

  private final Provider<Preferences> preferencesProvider;

  // Supplies the network service passed as the constructor's third argument.
  private final Provider<ApiService> apiServiceProvider;

  public PayeeViewmodel_Factory(Provider<BankRepo> bankRepoProvider,
      Provider<Preferences> preferencesProvider, Provider<ApiService> apiServiceProvider) {
    this.bankRepoProvider = bankRepoProvider;
    this.preferencesProvider = preferencesProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  // Order matters: the values go to the constructor as bank repo, preferences, then API service.
  // An exception from any provider stops construction.
  @Override
  public PayeeViewmodel get() {
    return newInstance(bankRepoProvider.get(), preferencesProvider.get(), apiServiceProvider.get());
  }

  public static PayeeViewmodel_Factory create(Provider<BankRepo> bankRepoProvider,
      Provider<Preferences> preferencesProvider, Provider<ApiService> apiServiceProvider) {
    return new PayeeViewmodel_Factory(bankRepoProvider, preferencesProvider, apiServiceProvider);
  }

  // Static constructor wrapper, so the view model can be built with dependencies already in hand.
  public static PayeeViewmodel newInstance(BankRepo bankRepo, Preferences preferences,
      ApiService apiService) {
    return new PayeeViewmodel(bankRepo, preferences, apiService);
  }
}
