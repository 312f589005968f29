/*
 * Creates ProfileViewModel objects for Dagger. The two providers are fixed at construction. Each
 * get() call pulls a Preferences and a CardRepo from them and passes both to the constructor
 * through newInstance.
 */
package com.rensalia.ui.profile;

import com.rensalia.network.repo.CardRepo;
import com.rensalia.utils.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<CardRepo> repoProvider;

  public ProfileViewModel_Factory(Provider<Preferences> preferencesProvider,
      Provider<CardRepo> repoProvider) {
    this.preferencesProvider = preferencesProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Nothing is cached here, so every call returns a new view model built from whatever the
    // providers hand back at that moment.
    return newInstance(preferencesProvider.get(), repoProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<Preferences> preferencesProvider,
      Provider<CardRepo> repoProvider) {
    return new ProfileViewModel_Factory(preferencesProvider, repoProvider);
  }

  /**
   * Static path that bypasses the providers, for callers that already hold both dependencies.
   */
  public static ProfileViewModel newInstance(Preferences preferences, CardRepo repo) {
    return new ProfileViewModel(preferences, repo);
  }
}
