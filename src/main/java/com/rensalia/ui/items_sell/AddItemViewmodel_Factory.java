/*
 * Builds AddItemViewmodel instances for Dagger from four providers: the app database, the
 * direct-debit repository, preferences and a Context. The qualifier metadata marks that Context as
 * the application context. The constructor only stores the providers. get() reads one value from
 * each provider in declaration order and passes them to newInstance, which calls the constructor.
 */
package com.rensalia.ui.items_sell;

import android.content.Context;

import com.rensalia.local.database.AppDatabase;
import com.rensalia.network.repo.DirectDebitRepo;
import com.rensalia.utils.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AddItemViewmodel_Factory implements Factory<AddItemViewmodel> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<DirectDebitRepo> directDebitRepoProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Context> contextProvider;

  public AddItemViewmodel_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<DirectDebitRepo> directDebitRepoProvider, Provider<Preferences> preferencesProvider,
      Provider<Context> contextProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.directDebitRepoProvider = directDebitRepoProvider;
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AddItemViewmodel get() {
    // Nothing is cached, so every call returns a fresh AddItemViewmodel. Whether the four
    // dependencies are shared across calls depends on how their own providers are scoped.
    return newInstance(appDatabaseProvider.get(), directDebitRepoProvider.get(), preferencesProvider.get(), contextProvider.get());
  }

  public static AddItemViewmodel_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<DirectDebitRepo> directDebitRepoProvider, Provider<Preferences> preferencesProvider,
      Provider<Context> contextProvider) {
    return new AddItemViewmodel_Factory(appDatabaseProvider, directDebitRepoProvider, preferencesProvider, contextProvider);
  }

  /**
   * Parameter order mirrors the AddItemViewmodel constructor and must change with it if that
   * constructor changes.
   */
  public static AddItemViewmodel newInstance(AppDatabase appDatabase, DirectDebitRepo directDebitRepo,
      Preferences preferences, Context context) {
    return new AddItemViewmodel(appDatabase, directDebitRepo, preferences, context);
  }
}
