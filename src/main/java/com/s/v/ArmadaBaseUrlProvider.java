/*
 * Supplies the base URL for CrpcClient calls. It asks the EnvironmentProvider for the current
 * environment's Armada API URL on every call instead of caching it at construction, so each call
 * reflects the environment current at that moment.
 */
package com.s.v;

import com.stripe.jvmcore.crpcclient.CrpcClient;
import com.stripe.jvmcore.environment.EnvironmentProvider;

final class ArmadaBaseUrlProvider implements CrpcClient.BaseUrlProvider {
   private final EnvironmentProvider environmentProvider;

   public ArmadaBaseUrlProvider(EnvironmentProvider environmentProvider) {
      this.environmentProvider = environmentProvider;
   }

   @Override
   public String getBaseUrl() {
      return environmentProvider.getEnvironment().getArmadaApiUrl();
   }
}
