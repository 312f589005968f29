/*
 * Assembles a PayoutViewModel for Dagger from six providers: an application Context, a
 * ZoneRichPrinter, a DirectDebitRepo, a PayoutRepo, Preferences and an ApiService. The constructor
 * only stores the providers. Nothing is resolved until get(), which pulls one value from each
 * provider and passes them to newInstance in constructor order. The empty ScopeMetadata declares
 * no scope, so every get() builds a new view model.
 */
package com.rensalia.merchant_transaction;

import android.content.Context;

import com.rensalia.network.ApiService;
import com.rensalia.network.repo.DirectDebitRepo;
import com.rensalia.network.repo.PayoutRepo;
import com.rensalia.utils.Preferences;
import com.rensalia.utils.printer.ZoneRichPrinter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ApplicationContext qualifier recorded here belongs to the Context dependency. The other five
 * dependencies are unqualified.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PayoutViewModel_Factory implements Factory<PayoutViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ZoneRichPrinter> printerProvider;

  private final Provider<DirectDebitRepo> directDebitRepoProvider;

  private final Provider<PayoutRepo> payoutRepoProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ApiService> apiServiceProvider;

  public PayoutViewModel_Factory(Provider<Context> contextProvider,
      Provider<ZoneRichPrinter> printerProvider,
      Provider<DirectDebitRepo> directDebitRepoProvider, Provider<PayoutRepo> payoutRepoProvider,
      Provider<Preferences> preferencesProvider, Provider<ApiService> apiServiceProvider) {
    this.contextProvider = contextProvider;
    this.printerProvider = printerProvider;
    this.directDebitRepoProvider = directDebitRepoProvider;
    this.payoutRepoProvider = payoutRepoProvider;
    this.preferencesProvider = preferencesProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PayoutViewModel get() {
    // Providers are asked left to right in argument order. If an earlier provider throws, the
    // later ones are never asked.
    return newInstance(contextProvider.get(), printerProvider.get(), directDebitRepoProvider.get(), payoutRepoProvider.get(), preferencesProvider.get(), apiServiceProvider.get());
  }

  public static PayoutViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ZoneRichPrinter> printerProvider,
      Provider<DirectDebitRepo> directDebitRepoProvider, Provider<PayoutRepo> payoutRepoProvider,
      Provider<Preferences> preferencesProvider, Provider<ApiService> apiServiceProvider) {
    return new PayoutViewModel_Factory(contextProvider, printerProvider, directDebitRepoProvider, payoutRepoProvider, preferencesProvider, apiServiceProvider);
  }

  // The parameter order matches the PayoutViewModel constructor. All six types differ, so a
  // reordered argument list fails to compile instead of silently swapping values.
  public static PayoutViewModel newInstance(Context context, ZoneRichPrinter printer,
      DirectDebitRepo directDebitRepo, PayoutRepo payoutRepo, Preferences preferences,
      ApiService apiService) {
    return new PayoutViewModel(context, printer, directDebitRepo, payoutRepo, preferences, apiService);
  }
}
