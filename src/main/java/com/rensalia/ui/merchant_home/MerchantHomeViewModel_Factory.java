/*
 * Creates MerchantHomeViewModel instances for Dagger from six providers: a Context, a
 * ZoneRichPrinter, the direct-debit and home repositories, preferences, and ApiService. The
 * create() method and the constructor only store the providers. get() resolves each provider and
 * passes the results to newInstance, which calls the view-model constructor directly. The
 * providers are the only state kept between calls.
 */
package com.rensalia.ui.merchant_home;

import android.content.Context;

import com.rensalia.network.ApiService;
import com.rensalia.network.repo.DirectDebitRepo;
import com.rensalia.network.repo.HomeRepo;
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
public final class MerchantHomeViewModel_Factory implements Factory<MerchantHomeViewModel> {
  /**
   * Going by the class's qualifier metadata, this provider supplies the application context rather
   * than an activity context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ZoneRichPrinter> printerProvider;

  private final Provider<DirectDebitRepo> directDebitRepoProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ApiService> apiServiceProvider;

  public MerchantHomeViewModel_Factory(Provider<Context> contextProvider,
      Provider<ZoneRichPrinter> printerProvider,
      Provider<DirectDebitRepo> directDebitRepoProvider, Provider<HomeRepo> homeRepoProvider,
      Provider<Preferences> preferencesProvider, Provider<ApiService> apiServiceProvider) {
    this.contextProvider = contextProvider;
    this.printerProvider = printerProvider;
    this.directDebitRepoProvider = directDebitRepoProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.preferencesProvider = preferencesProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MerchantHomeViewModel get() {
    // Providers are read left to right in constructor order, so if one throws, the later
    // dependencies are never requested. Each successful call yields a new view model.
    return newInstance(contextProvider.get(), printerProvider.get(), directDebitRepoProvider.get(), homeRepoProvider.get(), preferencesProvider.get(), apiServiceProvider.get());
  }

  public static MerchantHomeViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ZoneRichPrinter> printerProvider,
      Provider<DirectDebitRepo> directDebitRepoProvider, Provider<HomeRepo> homeRepoProvider,
      Provider<Preferences> preferencesProvider, Provider<ApiService> apiServiceProvider) {
    return new MerchantHomeViewModel_Factory(contextProvider, printerProvider, directDebitRepoProvider, homeRepoProvider, preferencesProvider, apiServiceProvider);
  }

  public static MerchantHomeViewModel newInstance(Context context, ZoneRichPrinter printer,
      DirectDebitRepo directDebitRepo, HomeRepo homeRepo, Preferences preferences,
      ApiService apiService) {
    // Arguments are passed by position, so this list must stay in step with the
    // MerchantHomeViewModel constructor.
    return new MerchantHomeViewModel(context, printer, directDebitRepo, homeRepo, preferences, apiService);
  }
}
