/*
 * Builds SplitBillViewModel instances for Dagger from six injected providers. The constructor and
 * create() only store the providers and resolve none of them. Each get() call reads one value from
 * every provider in field order and passes the values to newInstance, which calls the view model
 * constructor. Because providers are read on each call, every get() produces a new view model
 * wired with whatever the providers supply at that moment.
 */
package com.rensalia.ui.split_bill;

import android.content.Context;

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
 * The qualifier metadata records that the Context dependency is bound under Hilt's
 * ApplicationContext qualifier, so the Context injected here is the application one.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SplitBillViewModel_Factory implements Factory<SplitBillViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ZoneRichPrinter> printerProvider;

  private final Provider<DirectDebitRepo> directDebitRepoProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<RoomRepo> roomRepoProvider;

  public SplitBillViewModel_Factory(Provider<Context> contextProvider,
      Provider<ZoneRichPrinter> printerProvider, Provider<DirectDebitRepo> directDebitRepoProvider,
      Provider<Preferences> preferencesProvider, Provider<ApiService> apiServiceProvider,
      Provider<RoomRepo> roomRepoProvider) {
    this.contextProvider = contextProvider;
    this.printerProvider = printerProvider;
    this.directDebitRepoProvider = directDebitRepoProvider;
    this.preferencesProvider = preferencesProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.roomRepoProvider = roomRepoProvider;
  }

  @Override
  public SplitBillViewModel get() {
    // Providers are resolved here on each call rather than at construction, so a failing provider
    // shows up only when a view model is requested, not when the factory is built.
    return newInstance(contextProvider.get(), printerProvider.get(), directDebitRepoProvider.get(), preferencesProvider.get(), apiServiceProvider.get(), roomRepoProvider.get());
  }

  public static SplitBillViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ZoneRichPrinter> printerProvider, Provider<DirectDebitRepo> directDebitRepoProvider,
      Provider<Preferences> preferencesProvider, Provider<ApiService> apiServiceProvider,
      Provider<RoomRepo> roomRepoProvider) {
    return new SplitBillViewModel_Factory(contextProvider, printerProvider, directDebitRepoProvider, preferencesProvider, apiServiceProvider, roomRepoProvider);
  }

  /**
   * Static entry point that skips the providers entirely. Its argument order must match
   * SplitBillViewModel's constructor, and get() relies on that same order.
   */
  public static SplitBillViewModel newInstance(Context context, ZoneRichPrinter printer,
      DirectDebitRepo directDebitRepo, Preferences preferences, ApiService apiService,
      RoomRepo roomRepo) {
    return new SplitBillViewModel(context, printer, directDebitRepo, preferences, apiService, roomRepo);
  }
}
