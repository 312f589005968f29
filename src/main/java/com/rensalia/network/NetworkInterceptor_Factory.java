/*
 * Dependency-injection factory for NetworkInterceptor. create stores a provider of Preferences,
 * and newInstance builds from preferences the caller already holds. get resolves the provider,
 * casts the result to Preferences and builds a new interceptor on each call.
 */
package com.rensalia.network;

import di.Factory;

import com.rensalia.utils.Preferences;

public final class NetworkInterceptor_Factory implements Factory {
    private final Factory preferencesProvider;

    public NetworkInterceptor_Factory(Factory preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static NetworkInterceptor_Factory create(Factory preferencesProvider) {
        return new NetworkInterceptor_Factory(preferencesProvider);
    }

    public static NetworkInterceptor newInstance(Preferences preferences) {
        return new NetworkInterceptor(preferences);
    }

    @Override
    public NetworkInterceptor get() {
        return newInstance((Preferences) preferencesProvider.get());
    }
}
