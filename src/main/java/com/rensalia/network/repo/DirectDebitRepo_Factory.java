/*
 * Builds DirectDebitRepo objects for Dagger. The RemoteDataSource provider is stored when create()
 * or the constructor runs, and each get() pulls a data source and hands it to newInstance(), which
 * calls the DirectDebitRepo constructor.
 */
package com.rensalia.network.repo;

import com.rensalia.network.data_source.RemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DirectDebitRepo_Factory implements Factory<DirectDebitRepo> {
  private final Provider<RemoteDataSource> dataSourceProvider;

  public DirectDebitRepo_Factory(Provider<RemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DirectDebitRepo get() {
    // Yields a new repo per call; sharing of the data source depends on the provider.
    return newInstance(dataSourceProvider.get());
  }

  public static DirectDebitRepo_Factory create(Provider<RemoteDataSource> dataSourceProvider) {
    return new DirectDebitRepo_Factory(dataSourceProvider);
  }

  public static DirectDebitRepo newInstance(RemoteDataSource dataSource) {
    return new DirectDebitRepo(dataSource);
  }
}
