/*
 * Builds OkHttpClient instances for the d_2 provider interface from two interceptor providers. On
 * each get it pulls one interceptor from each provider, passes both to
 * NetworkModule.provideHttpClient and hands the new client to g_2.b before returning it. Nothing
 * is cached, so every get yields a separate client.
 */
package com.rensalia.di;

import A4.d_2;

import K2.g_2;

import com.rensalia.network.ConnectivityInterceptor;
import com.rensalia.network.NetworkInterceptor;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideHttpClientFactory implements d_2 {
  private final d_2 networkInterceptorProvider;

  private final d_2 connectivityInterceptorProvider;

  public NetworkModule_ProvideHttpClientFactory(d_2 networkInterceptorProvider,
      d_2 connectivityInterceptorProvider) {
    this.networkInterceptorProvider = networkInterceptorProvider;
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the network interceptor provider is queried
    // first. A wrong type from either provider throws ClassCastException.
    return provideHttpClient((NetworkInterceptor) networkInterceptorProvider.get(),
        (ConnectivityInterceptor) connectivityInterceptorProvider.get());
  }

  public static NetworkModule_ProvideHttpClientFactory create(
      d_2 networkInterceptorProvider,
      d_2 connectivityInterceptorProvider) {
    return new NetworkModule_ProvideHttpClientFactory(networkInterceptorProvider, connectivityInterceptorProvider);
  }

  public static OkHttpClient provideHttpClient(NetworkInterceptor networkInterceptor,
      ConnectivityInterceptor connectivityInterceptor) {
    OkHttpClient client = NetworkModule.INSTANCE.provideHttpClient(networkInterceptor, connectivityInterceptor);
    g_2.b(client);
    return client;
  }
}
