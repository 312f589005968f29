/*
 * Builds PayeeDetailViewmodel objects for Dagger by keeping one Provider per constructor
 * dependency and asking each one for a value whenever get is called. The create method wraps the
 * three providers in a factory. The get method resolves them in the order bank repo, preferences,
 * context and passes the results to newInstance, which makes the plain constructor call. The
 * Context dependency carries the ApplicationContext qualifier recorded on the class.
 */
package com.rensalia.ui.payee;

import android.content.Context;

import com.rensalia.network.repo.BankRepo;
import com.rensalia.utils.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayeeDetailViewmodel_Factory implements Factory<PayeeDetailViewmodel> {
  private final Provider<BankRepo> bankRepoProvider;

  private final Provider<Preferences> preferencesProvider;

  // Must supply the application Context, as the ApplicationContext qualifier in the class metadata
  // requires.
  private final Provider<Context> contextProvider;

  public PayeeDetailViewmodel_Factory(Provider<BankRepo> bankRepoProvider,
      Provider<Preferences> preferencesProvider, Provider<Context> contextProvider) {
    this.bankRepoProvider = bankRepoProvider;
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
  }

  // Providers are read in constructor parameter order. If any provider throws, the exception
  // propagates and no view model is built.
  @Override
  public PayeeDetailViewmodel get() {
    return newInstance(bankRepoProvider.get(), preferencesProvider.get(), contextProvider.get());
  }

  public static PayeeDetailViewmodel_Factory create(Provider<BankRepo> bankRepoProvider,
      Provider<Preferences> preferencesProvider, Provider<Context> contextProvider) {
    return new PayeeDetailViewmodel_Factory(bankRepoProvider, preferencesProvider, contextProvider);
  }

  // Static, so code that already holds the three dependencies can build the view model without
  // providers; get also goes through it.
  public static PayeeDetailViewmodel newInstance(BankRepo bankRepo, Preferences preferences,
      Context context) {
    return new PayeeDetailViewmodel(bankRepo, preferences, context);
  }
}
