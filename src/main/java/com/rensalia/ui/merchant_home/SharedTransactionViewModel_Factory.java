/*
 * Builds SharedTransactionViewModel instances for Dagger from four providers: a Context, a
 * ZoneRichPrinter, the direct-debit repository and preferences. The qualifier metadata marks that
 * Context as the application context. The constructor and create() only keep the providers. Each
 * get() call resolves all four providers and forwards the values to newInstance, which invokes the
 * view-model constructor.
 */
package com.rensalia.ui.merchant_home;

import android.content.Context;

import com.rensalia.network.repo.DirectDebitRepo;
import com.rensalia.utils.Preferences;
import com.rensalia.utils.printer.ZoneRichPrinter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SharedTransactionViewModel_Factory implements Factory<SharedTransactionViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ZoneRichPrinter> printerProvider;

  private final Provider<DirectDebitRepo> directDebitRepoProvider;

  private final Provider<Preferences> preferencesProvider;

  public SharedTransactionViewModel_Factory(Provider<Context> contextProvider,
      Provider<ZoneRichPrinter> printerProvider,
      Provider<DirectDebitRepo> directDebitRepoProvider,
      Provider<Preferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.printerProvider = printerProvider;
    this.directDebitRepoProvider = directDebitRepoProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SharedTransactionViewModel get() {
    // No instance is kept between calls, so every get() creates a new SharedTransactionViewModel.
    // Its dependencies are fresh or shared according to their own providers' scoping.
    return newInstance(contextProvider.get(), printerProvider.get(), directDebitRepoProvider.get(), preferencesProvider.get());
  }

  public static SharedTransactionViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ZoneRichPrinter> printerProvider,
      Provider<DirectDebitRepo> directDebitRepoProvider,
      Provider<Preferences> preferencesProvider) {
    return new SharedTransactionViewModel_Factory(contextProvider, printerProvider, directDebitRepoProvider, preferencesProvider);
  }

  public static SharedTransactionViewModel newInstance(Context context, ZoneRichPrinter printer,
      DirectDebitRepo directDebitRepo, Preferences preferences) {
    // Parameters are passed by position and must follow the SharedTransactionViewModel
    // constructor's order exactly.
    return new SharedTransactionViewModel(context, printer, directDebitRepo, preferences);
  }
}
