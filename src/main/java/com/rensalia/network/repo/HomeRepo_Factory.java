/*
 * Builds HomeRepo objects for Dagger. The stored RemoteDataSource provider is asked on each get(),
 * and its result goes to newInstance(), which calls the HomeRepo constructor directly.
 */
package com.rensalia.network.repo;

import com.rensalia.network.data_source.RemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeRepo_Factory implements Factory<HomeRepo> {
  private final Provider<RemoteDataSource> dataSourceProvider;

  public HomeRepo_Factory(Provider<RemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public HomeRepo get() {
    // Every call returns a new HomeRepo; whether the data source is shared is left to the
    // provider.
    return newInstance(dataSourceProvider.get());
  }

  public static HomeRepo_Factory create(Provider<RemoteDataSource> dataSourceProvider) {
    return new HomeRepo_Factory(dataSourceProvider);
  }

  public static HomeRepo newInstance(RemoteDataSource dataSource) {
    return new HomeRepo(dataSource);
  }
}
