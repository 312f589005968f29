/*
 * No-argument Dagger factory. create() always returns the one instance held by the nested Holder,
 * which the JVM builds on first access. get() delegates to ArmadaModule.requestContextProvider and
 * rejects null.
 */
package com.s.v;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestContextProviderFactory implements Factory {
    public static RequestContextProviderFactory create() {
        return Holder.INSTANCE;
    }

    @Override
    public Object get() {
        return Preconditions.checkNotNullFromProvides(ArmadaModule.INSTANCE.requestContextProvider());
    }

    static final class Holder {
        private static final RequestContextProviderFactory INSTANCE = new RequestContextProviderFactory();
    }
}
