/*
 * Dagger factory that builds StatementViewmodel from three providers: a Context, a DirectDebitRepo
 * and Preferences. create stores the providers in a new factory. On each get, one value is drawn
 * from every provider and passed to newInstance, which is the only constructor call.
 */
package com.rensalia.ui.statement;

import android.content.Context;

import com.rensalia.network.repo.DirectDebitRepo;
import com.rensalia.utils.Preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StatementViewmodel_Factory implements Factory<StatementViewmodel> {
  private final Provider<Context> contextProvider;

  private final Provider<DirectDebitRepo> directDebitRepoProvider;

  private final Provider<Preferences> preferencesProvider;

  public StatementViewmodel_Factory(Provider<Context> contextProvider,
      Provider<DirectDebitRepo> directDebitRepoProvider,
      Provider<Preferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.directDebitRepoProvider = directDebitRepoProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public StatementViewmodel get() {
    // The providers are read in argument order, context then repo then preferences. Each call
    // yields a new view model that holds whatever instances those providers return at that moment.
    return newInstance(contextProvider.get(), directDebitRepoProvider.get(), preferencesProvider.get());
  }

  public static StatementViewmodel_Factory create(Provider<Context> contextProvider,
      Provider<DirectDebitRepo> directDebitRepoProvider,
      Provider<Preferences> preferencesProvider) {
    return new StatementViewmodel_Factory(contextProvider, directDebitRepoProvider, preferencesProvider);
  }

  /**
   * The three parameters are forwarded to the constructor unchanged, so the parameter order must
   * match the constructor's.
   */
  public static StatementViewmodel newInstance(Context context, DirectDebitRepo directDebitRepo,
      Preferences preferences) {
    return new StatementViewmodel(context, directDebitRepo, preferences);
  }
}
