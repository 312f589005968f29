/*
 * Adapts NetworkModule.provideConnectivityInterceptor to the d_2 provider interface. On each get
 * it pulls a WifiService from the injected provider and builds a new interceptor from it. The
 * interceptor is passed to g_2.b before it is returned.
 */
package com.rensalia.di;

import A4.d_2;

import K2.g_2;

import com.rensalia.network.ConnectivityInterceptor;
import com.rensalia.network.WifiService;

public final class NetworkModule_ProvideConnectivityInterceptorFactory implements d_2 {
  private final d_2 wifiServiceProvider;

  public NetworkModule_ProvideConnectivityInterceptorFactory(d_2 wifiServiceProvider) {
    this.wifiServiceProvider = wifiServiceProvider;
  }

  @Override
  public ConnectivityInterceptor get() {
    // The cast throws ClassCastException if the provider yields anything other than a WifiService.
    return provideConnectivityInterceptor((WifiService) wifiServiceProvider.get());
  }

  public static NetworkModule_ProvideConnectivityInterceptorFactory create(d_2 wifiServiceProvider) {
    return new NetworkModule_ProvideConnectivityInterceptorFactory(wifiServiceProvider);
  }

  public static ConnectivityInterceptor provideConnectivityInterceptor(WifiService wifiService) {
    ConnectivityInterceptor interceptor = NetworkModule.INSTANCE.provideConnectivityInterceptor(wifiService);
    g_2.b(interceptor);
    return interceptor;
  }
}
