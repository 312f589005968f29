/*
 * Dependency-injection factory for AuthRepo. create stores a provider of RemoteDataSource, and
 * newInstance builds from a data source the caller already holds. get resolves the provider, casts
 * the result and builds a new repository on every call.
 */
package com.rensalia.network.repo;

import di.Factory;

import com.rensalia.network.data_source.RemoteDataSource;

public final class AuthRepo_Factory implements Factory {
    private final Factory dataSourceProvider;

    public AuthRepo_Factory(Factory dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    public static AuthRepo_Factory create(Factory dataSourceProvider) {
        return new AuthRepo_Factory(dataSourceProvider);
    }

    public static AuthRepo newInstance(RemoteDataSource remoteDataSource) {
        return new AuthRepo(remoteDataSource);
    }

    @Override
    public AuthRepo get() {
        return newInstance((RemoteDataSource) dataSourceProvider.get());
    }
}
