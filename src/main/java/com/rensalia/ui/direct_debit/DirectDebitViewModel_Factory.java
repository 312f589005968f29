/*
 * Builds DirectDebitViewModel instances for Dagger from three providers: preferences, the
 * direct-debit repository and a Context. The qualifier metadata marks that Context as the
 * application context. The constructor and create() only store the providers. Each get() call
 * takes one value from every provider and passes them to newInstance.
 */
package com.rensalia.ui.direct_debit;

import android.content.Context;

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
public final class DirectDebitViewModel_Factory implements Factory<DirectDebitViewModel> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<DirectDebitRepo> repoProvider;

  private final Provider<Context> contextProvider;

  public DirectDebitViewModel_Factory(Provider<Preferences> preferencesProvider,
      Provider<DirectDebitRepo> repoProvider, Provider<Context> contextProvider) {
    this.preferencesProvider = preferencesProvider;
    this.repoProvider = repoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DirectDebitViewModel get() {
    // Nothing is cached here because the scope metadata is empty, so every call builds a new view
    // model.
    return newInstance(preferencesProvider.get(), repoProvider.get(), contextProvider.get());
  }

  public static DirectDebitViewModel_Factory create(Provider<Preferences> preferencesProvider,
      Provider<DirectDebitRepo> repoProvider, Provider<Context> contextProvider) {
    return new DirectDebitViewModel_Factory(preferencesProvider, repoProvider, contextProvider);
  }

  /**
   * Argument order must match the DirectDebitViewModel constructor. Code that already holds the
   * three dependencies can call this directly, without providers.
   */
  public static DirectDebitViewModel newInstance(Preferences preferences, DirectDebitRepo repo,
      Context context) {
    return new DirectDebitViewModel(preferences, repo, context);
  }
}
