/*
 * Builds StripePaymentProcessor instances for Dagger from two providers, an application Context
 * and a DirectDebitRepo. get() resolves both providers and hands them to the constructor through
 * newInstance, so a new processor is made on every call. The Singleton scope is recorded on the
 * class, but this factory does not keep a single instance.
 */
package com.rensalia.di;

import android.content.Context;

import com.rensalia.network.repo.DirectDebitRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StripePaymentProcessor_Factory implements Factory<StripePaymentProcessor> {
  private final Provider<Context> contextProvider;

  private final Provider<DirectDebitRepo> directDebitRepoProvider;

  public StripePaymentProcessor_Factory(Provider<Context> contextProvider,
      Provider<DirectDebitRepo> directDebitRepoProvider) {
    this.contextProvider = contextProvider;
    this.directDebitRepoProvider = directDebitRepoProvider;
  }

  @Override
  public StripePaymentProcessor get() {
    // The context is resolved before the repo, and both are pulled again on each call.
    return newInstance(contextProvider.get(), directDebitRepoProvider.get());
  }

  public static StripePaymentProcessor_Factory create(Provider<Context> contextProvider,
      Provider<DirectDebitRepo> directDebitRepoProvider) {
    return new StripePaymentProcessor_Factory(contextProvider, directDebitRepoProvider);
  }

  // This is static, so a caller that already holds both dependencies can build the processor
  // without a factory object.
  public static StripePaymentProcessor newInstance(Context context,
      DirectDebitRepo directDebitRepo) {
    return new StripePaymentProcessor(context, directDebitRepo);
  }
}
