/*
 * Dependency-injection factory for ConnectivityInterceptor. create stores a provider of
 * WifiService, and newInstance builds from a service the caller already holds. get resolves the
 * provider and passes the result to newInstance, so each get returns a new interceptor.
 */
package com.rensalia.network;

import di.Factory;

public final class ConnectivityInterceptor_Factory implements Factory {
    private final Factory wifiServiceProvider;

    public ConnectivityInterceptor_Factory(Factory wifiServiceProvider) {
        this.wifiServiceProvider = wifiServiceProvider;
    }

    public static ConnectivityInterceptor_Factory create(Factory wifiServiceProvider) {
        return new ConnectivityInterceptor_Factory(wifiServiceProvider);
    }

    public static ConnectivityInterceptor newInstance(WifiService wifiService) {
        return new ConnectivityInterceptor(wifiService);
    }

    @Override
    public ConnectivityInterceptor get() {
        return newInstance((WifiService) wifiServiceProvider.get());
    }
}
