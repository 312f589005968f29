/*
 * Fills the apiService and preferences fields of an already constructed Application from two
 * providers. injectMembers draws one value from each provider and hands it to the matching static
 * setter, ApiService first and then Preferences. The static setters can also be called directly
 * with values the caller already holds.
 */
package com.rensalia.base;

import com.rensalia.network.ApiService;
import com.rensalia.utils.Preferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class Application_MembersInjector implements MembersInjector<Application> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  public Application_MembersInjector(Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<Application> create(Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider) {
    return new Application_MembersInjector(apiServiceProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(Application instance) {
    // A fresh get() is made on each provider every time injectMembers runs; nothing is cached
    // here.
    injectApiService(instance, apiServiceProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectApiService(Application instance, ApiService apiService) {
    // Writes the field directly, so the field must be visible from this package; a null argument
    // is stored as is.
    instance.apiService = apiService;
  }

  public static void injectPreferences(Application instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
