/*
 * Supplies an ApplicationInformationProvider to Dagger by calling the held ApplicationInfoModule's
 * provideApplicationInformationProvider$sdkmanager_publish. The SdkApplicationInformationFactory
 * is passed as a Lazy rather than resolved here. This code never asks for the factory itself; it
 * is built only when something calls get() on the Lazy the module receives.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.internal.common.appinfo.SdkApplicationInformationFactory;
import com.stripe.terminal.appinfo.ApplicationInformationProvider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationInfoModule_ProvideApplicationInformationProvider$sdkmanager_publishFactory implements Factory<ApplicationInformationProvider> {
  private final ApplicationInfoModule module;

  private final Provider<SdkApplicationInformationFactory> sdkApplicationInformationFactoryProvider;

  public ApplicationInfoModule_ProvideApplicationInformationProvider$sdkmanager_publishFactory(
      ApplicationInfoModule module,
      Provider<SdkApplicationInformationFactory> sdkApplicationInformationFactoryProvider) {
    this.module = module;
    this.sdkApplicationInformationFactoryProvider = sdkApplicationInformationFactoryProvider;
  }

  @Override
  public ApplicationInformationProvider get() {
    // DoubleCheck.lazy wraps the provider so that the first Lazy.get() creates the
    // SdkApplicationInformationFactory and later calls on that same Lazy reuse it. Each call to
    // this get() makes a fresh Lazy, so nothing is shared between calls.
    return provideApplicationInformationProvider$sdkmanager_publish(module, DoubleCheck.lazy(sdkApplicationInformationFactoryProvider));
  }

  public static ApplicationInfoModule_ProvideApplicationInformationProvider$sdkmanager_publishFactory create(
      ApplicationInfoModule module,
      Provider<SdkApplicationInformationFactory> sdkApplicationInformationFactoryProvider) {
    return new ApplicationInfoModule_ProvideApplicationInformationProvider$sdkmanager_publishFactory(module, sdkApplicationInformationFactoryProvider);
  }

  public static ApplicationInformationProvider provideApplicationInformationProvider$sdkmanager_publish(
      ApplicationInfoModule instance,
      Lazy<SdkApplicationInformationFactory> lazySdkApplicationInformationFactory) {
    // A null from the module method becomes a NullPointerException here rather than an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationInformationProvider$sdkmanager_publish(lazySdkApplicationInformationFactory));
  }
}
