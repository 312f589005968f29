/*
 * Dagger factory that builds a Billing on each get by taking a Build and an ErrorReporter from
 * their providers and passing them to ServiceModule.provideBilling. Dagger's null check makes a
 * null result fail with an exception instead of being injected.
 */
package com.s.p;

import com.stripe.cots.aidlservice.Billing;
import com.stripe.cots.aidlservice.Build;
import com.stripe.sentry.http.ErrorReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingFactory implements Factory<Billing> {

    private final Provider<Build> buildProvider;

    private final Provider<ErrorReporter> reporterProvider;

    private BillingFactory(Provider<Build> build, Provider<ErrorReporter> reporter) {
        this.buildProvider = build;
        this.reporterProvider = reporter;
    }

    /**
     * Static entry point Dagger uses to wire the two providers.
     */
    public static BillingFactory create(Provider<Build> build, Provider<ErrorReporter> reporter) {
        return new BillingFactory(build, reporter);
    }

    @Override
    public final Billing get() {
        return (Billing) Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideBilling((Build) this.buildProvider.get(), (ErrorReporter) this.reporterProvider.get()));
    }
}
