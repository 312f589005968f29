/*
 * Builds PaymentLinkViewmodel objects for Dagger from five providers: two DirectDebitRepo
 * providers, preferences, a Room-backed repo and the application Context. The get method asks each
 * provider for a value in constructor parameter order and passes the results to newInstance, which
 * calls the constructor. The Context carries the ApplicationContext qualifier recorded on the
 * class. The two DirectDebitRepo providers share a type and are told apart only by their position
 * in create, the constructor and newInstance.
 */
package com.rensalia.ui.payment_link;

import android.content.Context;

import com.rensalia.network.repo.DirectDebitRepo;
import com.rensalia.network.repo.RoomRepo;
import com.rensalia.utils.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentLinkViewmodel_Factory implements Factory<PaymentLinkViewmodel> {
  // Supplies the DirectDebitRepo that the constructor receives as its repository argument.
  private final Provider<DirectDebitRepo> repositoryProvider;

  // Supplies the DirectDebitRepo for the constructor's second parameter. Because it has the same
  // type as repositoryProvider, swapping the two arguments would still compile but would give each
  // slot the other provider's value.
  private final Provider<DirectDebitRepo> directDebitRepoProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RoomRepo> roomRepoProvider;

  // Must supply the application Context, as the ApplicationContext qualifier requires.
  private final Provider<Context> contextProvider;

  public PaymentLinkViewmodel_Factory(Provider<DirectDebitRepo> repositoryProvider,
      Provider<DirectDebitRepo> directDebitRepoProvider, Provider<Preferences> preferencesProvider,
      Provider<RoomRepo> roomRepoProvider, Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.directDebitRepoProvider = directDebitRepoProvider;
    this.preferencesProvider = preferencesProvider;
    this.roomRepoProvider = roomRepoProvider;
    this.contextProvider = contextProvider;
  }

  // Values are taken in the order repository, direct debit repo, preferences, room repo, context,
  // matching the constructor. An exception from any provider stops construction.
  @Override
  public PaymentLinkViewmodel get() {
    return newInstance(repositoryProvider.get(), directDebitRepoProvider.get(), preferencesProvider.get(), roomRepoProvider.get(), contextProvider.get());
  }

  // Callers must pass the two DirectDebitRepo providers in this order, because the types alone
  // cannot catch a mix-up.
  public static PaymentLinkViewmodel_Factory create(Provider<DirectDebitRepo> repositoryProvider,
      Provider<DirectDebitRepo> directDebitRepoProvider, Provider<Preferences> preferencesProvider,
      Provider<RoomRepo> roomRepoProvider, Provider<Context> contextProvider) {
    return new PaymentLinkViewmodel_Factory(repositoryProvider, directDebitRepoProvider, preferencesProvider, roomRepoProvider, contextProvider);
  }

  // Static wrapper, so the view model can be built from dependencies already resolved; the same
  // positional rule for the two DirectDebitRepo arguments applies here.
  public static PaymentLinkViewmodel newInstance(DirectDebitRepo repository,
      DirectDebitRepo directDebitRepo, Preferences preferences, RoomRepo roomRepo,
      Context context) {
    return new PaymentLinkViewmodel(repository, directDebitRepo, preferences, roomRepo, context);
  }
}
