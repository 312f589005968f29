/*
 * Creates RemoteDataSource objects: get pulls an ApiService from apiServiceProvider and calls
 * newInstance, which builds a new RemoteDataSource on every call. newInstance can also be used
 * directly with an existing ApiService.
 */
package com.rensalia.network.data_source;

import A4.d_2;

import com.rensalia.network.ApiService;

public final class RemoteDataSource_Factory implements d_2 {
  private final d_2 apiServiceProvider;

  public RemoteDataSource_Factory(d_2 apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RemoteDataSource get() {
    return newInstance((ApiService) apiServiceProvider.get());
  }

  public static RemoteDataSource_Factory create(d_2 apiServiceProvider) {
    return new RemoteDataSource_Factory(apiServiceProvider);
  }

  public static RemoteDataSource newInstance(ApiService apiService) {
    return new RemoteDataSource(apiService);
  }
}
