/*
 * Supplies an ApiService built by NetworkModule from a Retrofit that get reads from
 * retrofitProvider on every call. The static provideApiService can also be called directly with an
 * existing Retrofit.
 */
package com.rensalia.di;

import A4.d_2;

import K2.g_2;

import com.rensalia.network.ApiService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideApiServiceFactory implements A4.d_2 {
  private final d_2 retrofitProvider;

  public NetworkModule_ProvideApiServiceFactory(d_2 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // The provider's value is cast to Retrofit, so a provider that yields another type fails here
    // with a ClassCastException.
    return provideApiService((Retrofit) retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiServiceFactory create(d_2 retrofitProvider) {
    return new NetworkModule_ProvideApiServiceFactory(retrofitProvider);
  }

  public static ApiService provideApiService(Retrofit retrofit) {
    ApiService service = NetworkModule.INSTANCE.provideApiService(retrofit);
    // The service is passed to g_2.b before it is returned.
    g_2.b(service);
    return service;
  }
}
