/*
 * Creates CartItemViewmodel objects for Dagger. create() stores a RoomRepo provider and a
 * Preferences provider. Each get() fetches one value from each, in that order, and passes them to
 * newInstance(), which calls the view model's constructor, so every get() yields a separate view
 * model. Callers that already hold both dependencies can call newInstance() directly.
 */
package com.rensalia.ui.cart_item;

import com.rensalia.network.repo.RoomRepo;
import com.rensalia.utils.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartItemViewmodel_Factory implements Factory<CartItemViewmodel> {
  /**
   * Held as providers so that the repository is fetched only when get() runs.
   */
  private final Provider<RoomRepo> roomRepoProvider;

  private final Provider<Preferences> preferencesProvider;

  public CartItemViewmodel_Factory(Provider<RoomRepo> roomRepoProvider,
      Provider<Preferences> preferencesProvider) {
    this.roomRepoProvider = roomRepoProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CartItemViewmodel get() {
    return newInstance(roomRepoProvider.get(), preferencesProvider.get());
  }

  public static CartItemViewmodel_Factory create(Provider<RoomRepo> roomRepoProvider,
      Provider<Preferences> preferencesProvider) {
    return new CartItemViewmodel_Factory(roomRepoProvider, preferencesProvider);
  }

  public static CartItemViewmodel newInstance(RoomRepo roomRepo, Preferences preferences) {
    return new CartItemViewmodel(roomRepo, preferences);
  }
}
