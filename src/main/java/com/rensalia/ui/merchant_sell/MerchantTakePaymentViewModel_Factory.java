/*
 * Builds MerchantTakePaymentViewModel for dependency injection from seven providers: the
 * application context, a printer, two repositories, preferences, the API service and the app
 * database. The constructor only stores the providers. Each get() call asks every provider for a
 * value at that moment and passes the values to newInstance in constructor order. create() is the
 * static way to build the factory from providers, and newInstance builds the view model from
 * values already in hand.
 */
package com.rensalia.ui.merchant_sell;

import android.content.Context;

import com.rensalia.local.database.AppDatabase;
import com.rensalia.network.ApiService;
import com.rensalia.network.repo.DirectDebitRepo;
import com.rensalia.network.repo.RoomRepo;
import com.rensalia.utils.Preferences;
import com.rensalia.utils.printer.ZoneRichPrinter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ApplicationContext qualifier recorded here marks the Context parameter as the
 * application-wide context rather than an activity's.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class MerchantTakePaymentViewModel_Factory implements Factory<MerchantTakePaymentViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ZoneRichPrinter> printerProvider;

  private final Provider<DirectDebitRepo> directDebitRepoProvider;

  private final Provider<RoomRepo> roomRepoProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  // Holds the providers without calling them, so no dependency is created until get() runs.
  public MerchantTakePaymentViewModel_Factory(Provider<Context> contextProvider,
      Provider<ZoneRichPrinter> printerProvider,
      Provider<DirectDebitRepo> directDebitRepoProvider, Provider<RoomRepo> roomRepoProvider,
      Provider<Preferences> preferencesProvider, Provider<ApiService> apiServiceProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.contextProvider = contextProvider;
    this.printerProvider = printerProvider;
    this.directDebitRepoProvider = directDebitRepoProvider;
    this.roomRepoProvider = roomRepoProvider;
    this.preferencesProvider = preferencesProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public MerchantTakePaymentViewModel get() {
    // Nothing is cached in this factory, so whether two get() calls share dependencies depends
    // only on how each provider is scoped.
    return newInstance(contextProvider.get(), printerProvider.get(), directDebitRepoProvider.get(), roomRepoProvider.get(), preferencesProvider.get(), apiServiceProvider.get(), appDatabaseProvider.get());
  }

  public static MerchantTakePaymentViewModel_Factory create(
      Provider<Context> contextProvider, Provider<ZoneRichPrinter> printerProvider,
      Provider<DirectDebitRepo> directDebitRepoProvider, Provider<RoomRepo> roomRepoProvider,
      Provider<Preferences> preferencesProvider, Provider<ApiService> apiServiceProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new MerchantTakePaymentViewModel_Factory(contextProvider, printerProvider, directDebitRepoProvider, roomRepoProvider, preferencesProvider, apiServiceProvider, appDatabaseProvider);
  }

  // Takes resolved values instead of providers, so the view model can be built without going
  // through any provider.
  public static MerchantTakePaymentViewModel newInstance(Context context, ZoneRichPrinter printer,
      DirectDebitRepo directDebitRepo, RoomRepo roomRepo, Preferences preferences,
      ApiService apiService, AppDatabase appDatabase) {
    return new MerchantTakePaymentViewModel(context, printer, directDebitRepo, roomRepo, preferences, apiService, appDatabase);
  }
}
