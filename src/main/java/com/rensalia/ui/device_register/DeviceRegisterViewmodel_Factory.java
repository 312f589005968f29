/*
 * Builds DeviceRegisterViewmodel objects for Dagger from Context, HomeRepo and Preferences
 * providers. The providers are stored at construction, and each get() fetches one value from each
 * and passes them in that order to newInstance(), which calls the view model constructor.
 */
package com.rensalia.ui.device_register;

import android.content.Context;

import com.rensalia.network.repo.HomeRepo;
import com.rensalia.utils.Preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeviceRegisterViewmodel_Factory implements Factory<DeviceRegisterViewmodel> {
  private final Provider<Context> contextProvider;

  /**
   * HomeRepo is built by its own factory from a RemoteDataSource.
   */
  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<Preferences> preferencesProvider;

  public DeviceRegisterViewmodel_Factory(Provider<Context> contextProvider,
      Provider<HomeRepo> homeRepoProvider, Provider<Preferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DeviceRegisterViewmodel get() {
    // A new view model is built on every call; whether the context, repo or preferences instances
    // are reused is up to each provider.
    return newInstance(contextProvider.get(), homeRepoProvider.get(), preferencesProvider.get());
  }

  public static DeviceRegisterViewmodel_Factory create(Provider<Context> contextProvider,
      Provider<HomeRepo> homeRepoProvider, Provider<Preferences> preferencesProvider) {
    return new DeviceRegisterViewmodel_Factory(contextProvider, homeRepoProvider, preferencesProvider);
  }

  /**
   * Builds the view model directly when the three dependencies are already at hand.
   */
  public static DeviceRegisterViewmodel newInstance(Context context, HomeRepo homeRepo,
      Preferences preferences) {
    return new DeviceRegisterViewmodel(context, homeRepo, preferences);
  }
}
