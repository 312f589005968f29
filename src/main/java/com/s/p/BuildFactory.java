/*
 * Dagger factory that builds a Build on each get by taking an As from its provider and passing it
 * to ServiceModule.provideBuild, rejecting a null result.
 */
package com.s.p;

import com.stripe.cots.aidlservice.As;
import com.stripe.cots.aidlservice.Build;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuildFactory implements Factory<Build> {

    private final Provider<As> asProvider;

    private BuildFactory(Provider<As> provider) {
        this.asProvider = provider;
    }

    public static BuildFactory create(Provider<As> provider) {
        return new BuildFactory(provider);
    }

    @Override
    public final Build get() {
        return (Build) Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideBuild((As) this.asProvider.get()));
    }
}
