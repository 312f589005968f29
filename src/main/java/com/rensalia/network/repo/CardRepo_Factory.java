/*
 * Builds CardRepo objects for Dagger. The RemoteDataSource provider is stored at construction, and
 * each get() pulls a data source from it and passes that to the CardRepo constructor through
 * newInstance().
 */
package com.rensalia.network.repo;

import com.rensalia.network.data_source.RemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardRepo_Factory implements Factory<CardRepo> {
  private final Provider<RemoteDataSource> dataSourceProvider;

  public CardRepo_Factory(Provider<RemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CardRepo get() {
    // Every call creates a new CardRepo; whether the data source is shared is decided by the
    // provider.
    return newInstance(dataSourceProvider.get());
  }

  public static CardRepo_Factory create(Provider<RemoteDataSource> dataSourceProvider) {
    return new CardRepo_Factory(dataSourceProvider);
  }

  public static CardRepo newInstance(RemoteDataSource dataSource) {
    return new CardRepo(dataSource);
  }
}
