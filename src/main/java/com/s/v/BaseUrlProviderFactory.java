/*
 * Dagger factory for the @Armada base URL provider: each get() resolves an EnvironmentProvider and
 * has ArmadaModule wrap it in a new ArmadaBaseUrlProvider, rejecting a null result. Because that
 * module binding is unscoped, every call returns a separate instance.
 */
package com.s.v;

import com.stripe.jvmcore.environment.EnvironmentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseUrlProviderFactory implements Factory {
   private final Provider<EnvironmentProvider> environmentProvider;

   private BaseUrlProviderFactory(Provider<EnvironmentProvider> environmentProvider) {
      this.environmentProvider = environmentProvider;
   }

   public static BaseUrlProviderFactory create(Provider<EnvironmentProvider> environmentProvider) {
      return new BaseUrlProviderFactory(environmentProvider);
   }

   @Override
   public Object get() {
      return Preconditions.checkNotNullFromProvides(ArmadaModule.INSTANCE.baseUrlProvider(environmentProvider.get()));
   }
}
