/*
 * Dagger factory that builds an As on each get by taking an SdkRegistry and an ErrorReporter from
 * their providers and passing them to ServiceModule.provideAs. Dagger's null check makes a null
 * result fail with an exception instead of being injected.
 */
package com.s.p;

import com.s.r.SdkRegistry;
import com.stripe.cots.aidlservice.As;
import com.stripe.sentry.http.ErrorReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AsFactory implements Factory<As> {

    private final Provider<ErrorReporter> reporterProvider;

    private final Provider<SdkRegistry> registryProvider;

    private AsFactory(Provider<SdkRegistry> registry, Provider<ErrorReporter> reporter) {
        this.registryProvider = registry;
        this.reporterProvider = reporter;
    }

    /**
     * Static entry point Dagger uses to wire the two providers.
     */
    public static AsFactory create(Provider<SdkRegistry> registry, Provider<ErrorReporter> reporter) {
        return new AsFactory(registry, reporter);
    }

    @Override
    public final As get() {
        return (As) Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideAs((SdkRegistry) this.registryProvider.get(), (ErrorReporter) this.reporterProvider.get()));
    }
}
