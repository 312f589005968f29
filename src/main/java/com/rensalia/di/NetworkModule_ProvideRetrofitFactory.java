/*
 * Builds a Retrofit from two upstream values. get reads an OkHttpClient and then a
 * Converter.Factory from the two stored providers and passes them to the static provideRetrofit.
 * provideRetrofit delegates to NetworkModule and passes the result to g_2.b before returning it.
 */
package com.rensalia.di;

import A4.d_2;

import K2.g_2;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements A4.d_2 {
  private final d_2 okHttpClientProvider;

  private final d_2 gsonConverterFactoryProvider;

  public NetworkModule_ProvideRetrofitFactory(d_2 okHttpClientProvider,
      d_2 gsonConverterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are queried on every call, so each Retrofit is built from whatever the
    // providers return at that moment. A wrong type from either provider fails at its cast.
    return provideRetrofit((OkHttpClient) okHttpClientProvider.get(),
        (Converter.Factory) gsonConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(d_2 okHttpClientProvider,
      d_2 gsonConverterFactoryProvider) {
    return new NetworkModule_ProvideRetrofitFactory(okHttpClientProvider, gsonConverterFactoryProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient,
      Converter.Factory gsonConverterFactory) {
    Retrofit retrofit = NetworkModule.INSTANCE.provideRetrofit(okHttpClient, gsonConverterFactory);
    g_2.b(retrofit);
    return retrofit;
  }
}
