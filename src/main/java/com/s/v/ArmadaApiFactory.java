/*
 * Dagger factory for the ArmadaApi binding: each get() pulls a CrpcClient from the injected
 * provider, passes it to ArmadaModule.armadaApi, and fails through Preconditions if that method
 * returns null.
 */
package com.s.v;

import com.stripe.jvmcore.crpcclient.CrpcClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArmadaApiFactory implements Factory {
   private final Provider<CrpcClient> crpcClientProvider;

   private ArmadaApiFactory(Provider<CrpcClient> crpcClientProvider) {
      this.crpcClientProvider = crpcClientProvider;
   }

   public static ArmadaApiFactory create(Provider<CrpcClient> crpcClientProvider) {
      return new ArmadaApiFactory(crpcClientProvider);
   }

   @Override
   public Object get() {
      return Preconditions.checkNotNullFromProvides(ArmadaModule.INSTANCE.armadaApi(crpcClientProvider.get()));
   }
}
