/*
 * Dagger factory for the @Armada CrpcClient. It holds one provider per dependency, and on each
 * get() it resolves all four and passes them to ArmadaModule.crpcClient, which builds a new
 * client.
 */
package com.s.v;

import com.stripe.jvmcore.crpcclient.CrpcClient;
import com.stripe.jvmcore.logwriter.LogWriter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CrpcClientFactory implements Factory {
   private final Provider<OkHttpClient> clientProvider;

   private final Provider<CrpcClient.BaseUrlProvider> baseUrlProvider;

   private final Provider<CrpcClient.CrpcRequestContextProvider> requestContextProvider;

   private final Provider<LogWriter> logWriterProvider;

   /**
    * The constructor is private, so instances come only from create.
    */
   private CrpcClientFactory(Provider<OkHttpClient> clientProvider,
         Provider<CrpcClient.BaseUrlProvider> baseUrlProvider,
         Provider<CrpcClient.CrpcRequestContextProvider> requestContextProvider,
         Provider<LogWriter> logWriterProvider) {
      this.clientProvider = clientProvider;
      this.baseUrlProvider = baseUrlProvider;
      this.requestContextProvider = requestContextProvider;
      this.logWriterProvider = logWriterProvider;
   }

   /**
    * Arguments must stay in the same order as crpcClient's parameters, because get() forwards them
    * by position to the module method.
    */
   public static CrpcClientFactory create(Provider<OkHttpClient> clientProvider,
         Provider<CrpcClient.BaseUrlProvider> baseUrlProvider,
         Provider<CrpcClient.CrpcRequestContextProvider> requestContextProvider,
         Provider<LogWriter> logWriterProvider) {
      return new CrpcClientFactory(clientProvider, baseUrlProvider, requestContextProvider, logWriterProvider);
   }

   @Override
   public Object get() {
      // Every provider is asked again on each call, so scoped dependencies come back shared while
      // unscoped ones, such as the base URL provider, are rebuilt. A null client fails through
      // Preconditions.
      return Preconditions.checkNotNullFromProvides(ArmadaModule.INSTANCE.crpcClient(clientProvider.get(),
            baseUrlProvider.get(), requestContextProvider.get(), logWriterProvider.get()));
   }
}
