/*
 * Supplies a HealthLogger typed by ConnectivityDomain and MposScope, each with its Builder, by
 * passing a resolved HealthLoggerBuilder to
 * LogModule.INSTANCE.provideMposConnectivityHealthLogger. Each get() takes a builder from the
 * provider and calls the module anew. Whether callers share one logger therefore depends on
 * scoping outside this class. No module object is held, because the module is reached statically.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.jvmcore.logging.HealthLogger;
import com.stripe.jvmcore.logging.HealthLoggerBuilder;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.ConnectivityDomain;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.MposScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LogModule_ProvideMposConnectivityHealthLoggerFactory implements Factory<HealthLogger<ConnectivityDomain, ConnectivityDomain.Builder, MposScope, MposScope.Builder>> {
  // This is the only dependency. The domain and scope types of the logger are fixed by the module
  // method's return type, not chosen here.
  private final Provider<HealthLoggerBuilder> healthLoggerBuilderProvider;

  public LogModule_ProvideMposConnectivityHealthLoggerFactory(
      Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
    this.healthLoggerBuilderProvider = healthLoggerBuilderProvider;
  }

  @Override
  public HealthLogger<ConnectivityDomain, ConnectivityDomain.Builder, MposScope, MposScope.Builder> get(
      ) {
    return provideMposConnectivityHealthLogger(healthLoggerBuilderProvider.get());
  }

  public static LogModule_ProvideMposConnectivityHealthLoggerFactory create(
      Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
    return new LogModule_ProvideMposConnectivityHealthLoggerFactory(healthLoggerBuilderProvider);
  }

  public static HealthLogger<ConnectivityDomain, ConnectivityDomain.Builder, MposScope, MposScope.Builder> provideMposConnectivityHealthLogger(
      HealthLoggerBuilder healthLoggerBuilder) {
    // A null result from the module becomes a NullPointerException rather than a null logger.
    return Preconditions.checkNotNullFromProvides(LogModule.INSTANCE.provideMposConnectivityHealthLogger(healthLoggerBuilder));
  }
}
