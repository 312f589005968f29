/*
 * Dagger factory for ArmadaSession: get() resolves the ArmadaApi and the request context provider
 * and passes both to ArmadaModule.provideService, which supplies the IO dispatcher itself.
 */
package com.s.v;

import com.stripe.jvmcore.crpcclient.CrpcClient;
import com.stripe.proto.api.armada.ArmadaApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceFactory implements Factory {
   private final Provider<ArmadaApi> apiProvider;

   private final Provider<CrpcClient.CrpcRequestContextProvider> requestContextProvider;

   private ServiceFactory(Provider<ArmadaApi> apiProvider,
         Provider<CrpcClient.CrpcRequestContextProvider> requestContextProvider) {
      this.apiProvider = apiProvider;
      this.requestContextProvider = requestContextProvider;
   }

   public static ServiceFactory create(Provider<ArmadaApi> apiProvider,
         Provider<CrpcClient.CrpcRequestContextProvider> requestContextProvider) {
      return new ServiceFactory(apiProvider, requestContextProvider);
   }

   @Override
   public Object get() {
      // Called directly, this builds a new ArmadaSession on every get(). The single instance
      // implied by @Singleton comes from whatever caching provider the component wraps around this
      // factory.
      return Preconditions.checkNotNullFromProvides(
            ArmadaModule.INSTANCE.provideService(apiProvider.get(), requestContextProvider.get()));
   }
}
