/*
 * Exposes an SdkLoggerFactoryProvider as the LoggerFactoryProvider type for Dagger by passing it
 * through LogModule's provideLoggerFactoryProvider. The module is reached through the static
 * LogModule.INSTANCE, so unlike the ApplicationInfoModule factories this one stores no module
 * object and create takes none.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.logging.terminal.log.LoggerFactoryProvider;
import com.stripe.stripeterminal.SdkLoggerFactoryProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
public final class LogModule_ProvideLoggerFactoryProviderFactory implements Factory<LoggerFactoryProvider> {
  private final Provider<SdkLoggerFactoryProvider> sdkLoggerFactoryProvider;

  public LogModule_ProvideLoggerFactoryProviderFactory(
      Provider<SdkLoggerFactoryProvider> sdkLoggerFactoryProvider) {
    this.sdkLoggerFactoryProvider = sdkLoggerFactoryProvider;
  }

  @Override
  public LoggerFactoryProvider get() {
    return provideLoggerFactoryProvider(sdkLoggerFactoryProvider.get());
  }

  public static LogModule_ProvideLoggerFactoryProviderFactory create(
      Provider<SdkLoggerFactoryProvider> sdkLoggerFactoryProvider) {
    return new LogModule_ProvideLoggerFactoryProviderFactory(sdkLoggerFactoryProvider);
  }

  public static LoggerFactoryProvider provideLoggerFactoryProvider(
      SdkLoggerFactoryProvider sdkLoggerFactoryProvider) {
    // Calls the shared LogModule.INSTANCE and throws a NullPointerException if it returns null.
    return Preconditions.checkNotNullFromProvides(LogModule.INSTANCE.provideLoggerFactoryProvider(sdkLoggerFactoryProvider));
  }
}
