/*
 * Creates PayoutRepo objects for Dagger around a RemoteDataSource taken from its provider. This is
 * the PayoutRepo that PayoutViewModel_Factory receives through its payoutRepoProvider.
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
public final class PayoutRepo_Factory implements Factory<PayoutRepo> {
  private final Provider<RemoteDataSource> dataSourceProvider;

  public PayoutRepo_Factory(Provider<RemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PayoutRepo get() {
    // With no scope declared, each call asks the provider again and builds a new repo. Two callers
    // therefore share a data source only if the provider returns the same one.
    return newInstance(dataSourceProvider.get());
  }

  public static PayoutRepo_Factory create(Provider<RemoteDataSource> dataSourceProvider) {
    return new PayoutRepo_Factory(dataSourceProvider);
  }

  public static PayoutRepo newInstance(RemoteDataSource dataSource) {
    return new PayoutRepo(dataSource);
  }
}
