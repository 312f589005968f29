/*
 * Builds the customer invoice view model from a direct debit repository and preferences. create()
 * wires in the providers, and get() reads one value from each and passes them to newInstance,
 * which invokes the view model's constructor. Every get() call constructs a new view model, since
 * no scope is recorded.
 */
package com.rensalia.ui.customer_invoice;

import com.rensalia.network.repo.DirectDebitRepo;
import com.rensalia.utils.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerInvoiceViewModel_Factory implements Factory<CustomerInvoiceViewModel> {
  private final Provider<DirectDebitRepo> directDebitRepoProvider;

  private final Provider<Preferences> preferencesProvider;

  public CustomerInvoiceViewModel_Factory(Provider<DirectDebitRepo> directDebitRepoProvider,
      Provider<Preferences> preferencesProvider) {
    this.directDebitRepoProvider = directDebitRepoProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CustomerInvoiceViewModel get() {
    // Repository first, then preferences, matching the constructor's parameter order. Both
    // providers are queried anew on each call.
    return newInstance(directDebitRepoProvider.get(), preferencesProvider.get());
  }

  public static CustomerInvoiceViewModel_Factory create(
      Provider<DirectDebitRepo> directDebitRepoProvider,
      Provider<Preferences> preferencesProvider) {
    return new CustomerInvoiceViewModel_Factory(directDebitRepoProvider, preferencesProvider);
  }

  public static CustomerInvoiceViewModel newInstance(DirectDebitRepo directDebitRepo,
      Preferences preferences) {
    return new CustomerInvoiceViewModel(directDebitRepo, preferences);
  }
}
