/*
 * Builds the payment result view model from three injected dependencies. The constructor stores
 * the providers, and get() pulls one value from each and hands them to newInstance, which calls
 * the view model's constructor. create() is the static entry point that wires the providers in.
 * Every get() call constructs a fresh view model, because newInstance always uses new and the
 * empty ScopeMetadata records no scope.
 */
package com.rensalia.ui.confirm_transfer;

import androidx.lifecycle.SavedStateHandle;

import com.rensalia.network.repo.BankRepo;
import com.rensalia.utils.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentSuccessOrFailViewmodel_Factory implements Factory<PaymentSuccessOrFailViewmodel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BankRepo> bankRepoProvider;

  private final Provider<Preferences> preferencesProvider;

  public PaymentSuccessOrFailViewmodel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<BankRepo> bankRepoProvider,
      Provider<Preferences> preferencesProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.bankRepoProvider = bankRepoProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PaymentSuccessOrFailViewmodel get() {
    // Arguments go in the order the view model's constructor takes them: state handle, bank
    // repository, preferences. The providers are read on each call, not once when the factory is
    // built.
    return newInstance(savedStateHandleProvider.get(), bankRepoProvider.get(), preferencesProvider.get());
  }

  public static PaymentSuccessOrFailViewmodel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<BankRepo> bankRepoProvider,
      Provider<Preferences> preferencesProvider) {
    return new PaymentSuccessOrFailViewmodel_Factory(savedStateHandleProvider, bankRepoProvider, preferencesProvider);
  }

  public static PaymentSuccessOrFailViewmodel newInstance(SavedStateHandle savedStateHandle,
      BankRepo bankRepo, Preferences preferences) {
    return new PaymentSuccessOrFailViewmodel(savedStateHandle, bankRepo, preferences);
  }
}
