/*
 * Builds DirectDebitViewmodel objects for Dagger from four providers: Context, ZoneRichPrinter,
 * DirectDebitRepo and Preferences. create() or the constructor stores the providers. Each get()
 * fetches one value from every provider and passes all four to newInstance(), which calls the view
 * model constructor in that same argument order.
 */
package com.rensalia.ui.debit;

import android.content.Context;

import com.rensalia.network.repo.DirectDebitRepo;
import com.rensalia.utils.Preferences;
import com.rensalia.utils.printer.ZoneRichPrinter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DirectDebitViewmodel_Factory implements Factory<DirectDebitViewmodel> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the printer handed to the view model as its second constructor argument.
   */
  private final Provider<ZoneRichPrinter> printerProvider;

  /**
   * DirectDebitRepo comes from its own factory, which in turn needs a RemoteDataSource.
   */
  private final Provider<DirectDebitRepo> directDebitRepoProvider;

  private final Provider<Preferences> preferencesProvider;

  public DirectDebitViewmodel_Factory(Provider<Context> contextProvider,
      Provider<ZoneRichPrinter> printerProvider,
      Provider<DirectDebitRepo> directDebitRepoProvider,
      Provider<Preferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.printerProvider = printerProvider;
    this.directDebitRepoProvider = directDebitRepoProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DirectDebitViewmodel get() {
    // The providers are queried left to right on every call, so a new view model is built each
    // time. Whether the context, printer, repo or preferences are shared between view models
    // depends entirely on the providers.
    return newInstance(contextProvider.get(), printerProvider.get(), directDebitRepoProvider.get(), preferencesProvider.get());
  }

  public static DirectDebitViewmodel_Factory create(Provider<Context> contextProvider,
      Provider<ZoneRichPrinter> printerProvider,
      Provider<DirectDebitRepo> directDebitRepoProvider,
      Provider<Preferences> preferencesProvider) {
    return new DirectDebitViewmodel_Factory(contextProvider, printerProvider, directDebitRepoProvider, preferencesProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the view model without going
   * through providers.
   */
  public static DirectDebitViewmodel newInstance(Context context, ZoneRichPrinter printer,
      DirectDebitRepo directDebitRepo, Preferences preferences) {
    return new DirectDebitViewmodel(context, printer, directDebitRepo, preferences);
  }
}
