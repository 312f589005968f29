/*
 * Creates SalesViewmodel instances from six providers. The constructor, or the equivalent static
 * create, stores them. Each get call resolves every provider once and passes the values to
 * newInstance, which calls the SalesViewmodel constructor. Per the class annotation, the Context
 * binding carries Hilt's application-context qualifier. newInstance can also be called directly
 * with ready objects, which skips the providers entirely.
 */
package com.rensalia.ui.sales;

import android.content.Context;

import com.rensalia.network.ApiService;
import com.rensalia.network.repo.AuthRepo;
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
public final class SalesViewmodel_Factory implements Factory<SalesViewmodel> {
  /**
   * Bound under the application-context qualifier, so the view model receives the application
   * Context and not one tied to a single screen.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<DirectDebitRepo> directDebitRepoProvider;

  private final Provider<ZoneRichPrinter> printerProvider;

  /**
   * Only get reads the stored providers, and each is read once per view model built.
   */
  private final Provider<AuthRepo> authRepoProvider;

  private final Provider<ApiService> apiServiceProvider;

  public SalesViewmodel_Factory(Provider<Context> contextProvider,
      Provider<Preferences> preferencesProvider, Provider<DirectDebitRepo> directDebitRepoProvider,
      Provider<ZoneRichPrinter> printerProvider, Provider<AuthRepo> authRepoProvider,
      Provider<ApiService> apiServiceProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.directDebitRepoProvider = directDebitRepoProvider;
    this.printerProvider = printerProvider;
    this.authRepoProvider = authRepoProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SalesViewmodel get() {
    // Providers are queried anew on each call, so unscoped dependencies such as a repo or printer
    // are built fresh for each view model. The six parameter types all differ, so a reordered
    // argument fails to compile rather than mixing dependencies.
    return newInstance(contextProvider.get(), preferencesProvider.get(), directDebitRepoProvider.get(), printerProvider.get(), authRepoProvider.get(), apiServiceProvider.get());
  }

  public static SalesViewmodel_Factory create(Provider<Context> contextProvider,
      Provider<Preferences> preferencesProvider, Provider<DirectDebitRepo> directDebitRepoProvider,
      Provider<ZoneRichPrinter> printerProvider, Provider<AuthRepo> authRepoProvider,
      Provider<ApiService> apiServiceProvider) {
    // Same result as calling the constructor; the static form lets a caller hold only the class,
    // not an instance.
    return new SalesViewmodel_Factory(contextProvider, preferencesProvider, directDebitRepoProvider, printerProvider, authRepoProvider, apiServiceProvider);
  }

  public static SalesViewmodel newInstance(Context context, Preferences preferences,
      DirectDebitRepo directDebitRepo, ZoneRichPrinter printer, AuthRepo authRepo,
      ApiService apiService) {
    // Argument order follows the SalesViewmodel constructor exactly, so any change to that
    // constructor's signature must be mirrored here and in get.
    return new SalesViewmodel(context, preferences, directDebitRepo, printer, authRepo, apiService);
  }
}
