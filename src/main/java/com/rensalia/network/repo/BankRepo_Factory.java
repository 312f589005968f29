/*
 * Creates BankRepo objects for Dagger from a RemoteDataSource provider. The data source is
 * resolved only when get() runs. No scope is declared, so each call builds a new BankRepo around
 * whatever instance the provider returns.
 */
package com.rensalia.network.repo;

import com.rensalia.network.data_source.RemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BankRepo_Factory implements Factory<BankRepo> {
  private final Provider<RemoteDataSource> dataSourceProvider;

  public BankRepo_Factory(Provider<RemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public BankRepo get() {
    return newInstance(dataSourceProvider.get());
  }

  public static BankRepo_Factory create(Provider<RemoteDataSource> dataSourceProvider) {
    return new BankRepo_Factory(dataSourceProvider);
  }

  // Lets a caller that already holds a data source build the repo directly, without going through
  // a provider.
  public static BankRepo newInstance(RemoteDataSource dataSource) {
    return new BankRepo(dataSource);
  }
}
