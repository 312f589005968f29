/*
 * Dagger module supplying As, Build and Billing as singletons in a chain: As needs the registry
 * and reporter, Build wraps As, and Billing needs Build and the reporter. The generated factories
 * call these methods through the shared INSTANCE.
 */
package com.s.p;

import com.s.r.SdkRegistry;
import com.stripe.cots.aidlservice.As;
import com.stripe.cots.aidlservice.Billing;
import com.stripe.cots.aidlservice.Build;
import com.stripe.cots.aidlservice.Dashboard;
import com.stripe.sentry.http.ErrorReporter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public final class ServiceModule {
    public static final ServiceModule INSTANCE = new ServiceModule();

    private ServiceModule() {
    }

    @Provides
    @Singleton
    public final As provideAs(SdkRegistry registry, ErrorReporter errorReporter) {
        // The registry is cast to Dashboard, so an SdkRegistry that does not also implement
        // Dashboard makes this throw ClassCastException.
        return new As((Dashboard) registry, errorReporter);
    }

    @Provides
    @Singleton
    public final Build provideBuild(As asVar) {
        return new Build(asVar);
    }

    @Provides
    @Singleton
    public final Billing provideBilling(Build build, ErrorReporter errorReporter) {
        return new Billing(build, errorReporter);
    }
}
