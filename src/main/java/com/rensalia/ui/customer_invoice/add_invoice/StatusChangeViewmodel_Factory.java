/*
 * Builds the status change view model from a context, preferences and a direct debit repository.
 * create() stores the three providers, and get() reads each once and passes the values to
 * newInstance, which calls the view model's constructor. Every get() call therefore yields a new
 * instance.
 */
package com.rensalia.ui.customer_invoice.add_invoice;

import android.content.Context;

import com.rensalia.network.repo.DirectDebitRepo;
import com.rensalia.utils.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The recorded ApplicationContext qualifier applies to the Context dependency, the only one here
 * that could carry it. The context supplied is therefore the application-level one rather than an
 * activity.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class StatusChangeViewmodel_Factory implements Factory<StatusChangeViewmodel> {
  private final Provider<Context> contextProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<DirectDebitRepo> directDebitRepoProvider;

  public StatusChangeViewmodel_Factory(Provider<Context> contextProvider,
      Provider<Preferences> preferencesProvider,
      Provider<DirectDebitRepo> directDebitRepoProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.directDebitRepoProvider = directDebitRepoProvider;
  }

  @Override
  public StatusChangeViewmodel get() {
    // Order is context, preferences, repository, matching the constructor's parameter list.
    return newInstance(contextProvider.get(), preferencesProvider.get(), directDebitRepoProvider.get());
  }

  public static StatusChangeViewmodel_Factory create(Provider<Context> contextProvider,
      Provider<Preferences> preferencesProvider,
      Provider<DirectDebitRepo> directDebitRepoProvider) {
    return new StatusChangeViewmodel_Factory(contextProvider, preferencesProvider, directDebitRepoProvider);
  }

  public static StatusChangeViewmodel newInstance(Context context, Preferences preferences,
      DirectDebitRepo directDebitRepo) {
    return new StatusChangeViewmodel(context, preferences, directDebitRepo);
  }
}
