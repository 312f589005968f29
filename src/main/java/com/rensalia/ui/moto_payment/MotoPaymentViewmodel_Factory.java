/*
 * Builds MotoPaymentViewmodel for dependency injection from four providers: preferences, the
 * application context, the direct debit repository and the Stripe payment processor. The
 * constructor only stores the providers. Each get() asks all four for values at call time and
 * passes them to newInstance in constructor order. create() builds the factory from providers, and
 * newInstance builds the view model from values already in hand.
 */
package com.rensalia.ui.moto_payment;

import android.content.Context;

import com.rensalia.di.StripePaymentProcessor;
import com.rensalia.network.repo.DirectDebitRepo;
import com.rensalia.utils.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ApplicationContext qualifier marks the Context parameter as the application-wide context.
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
public final class MotoPaymentViewmodel_Factory implements Factory<MotoPaymentViewmodel> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DirectDebitRepo> directDebitRepoProvider;

  private final Provider<StripePaymentProcessor> stripePaymentProcessorProvider;

  public MotoPaymentViewmodel_Factory(Provider<Preferences> preferencesProvider,
      Provider<Context> contextProvider, Provider<DirectDebitRepo> directDebitRepoProvider,
      Provider<StripePaymentProcessor> stripePaymentProcessorProvider) {
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
    this.directDebitRepoProvider = directDebitRepoProvider;
    this.stripePaymentProcessorProvider = stripePaymentProcessorProvider;
  }

  @Override
  public MotoPaymentViewmodel get() {
    // No instance is cached, so whether repeated get() calls share dependencies depends on each
    // provider's scope.
    return newInstance(preferencesProvider.get(), contextProvider.get(), directDebitRepoProvider.get(), stripePaymentProcessorProvider.get());
  }

  public static MotoPaymentViewmodel_Factory create(Provider<Preferences> preferencesProvider,
      Provider<Context> contextProvider, Provider<DirectDebitRepo> directDebitRepoProvider,
      Provider<StripePaymentProcessor> stripePaymentProcessorProvider) {
    return new MotoPaymentViewmodel_Factory(preferencesProvider, contextProvider, directDebitRepoProvider, stripePaymentProcessorProvider);
  }

  // Accepts resolved values, so the view model can be built without any provider.
  public static MotoPaymentViewmodel newInstance(Preferences preferences, Context context,
      DirectDebitRepo directDebitRepo, StripePaymentProcessor stripePaymentProcessor) {
    return new MotoPaymentViewmodel(preferences, context, directDebitRepo, stripePaymentProcessor);
  }
}
