/*
 * Supplies a UserAgentProvider to Dagger by resolving an ApplicationInformationProvider and
 * handing it to the held ApplicationInfoModule's provideUserAgentProvider. Each get() resolves
 * that dependency again and calls the module again, and this class caches neither.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.jvmcore.environment.UserAgentProvider;
import com.stripe.terminal.appinfo.ApplicationInformationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationInfoModule_ProvideUserAgentProviderFactory implements Factory<UserAgentProvider> {
  private final ApplicationInfoModule module;

  private final Provider<ApplicationInformationProvider> applicationInformationProvider;

  public ApplicationInfoModule_ProvideUserAgentProviderFactory(ApplicationInfoModule module,
      Provider<ApplicationInformationProvider> applicationInformationProvider) {
    this.module = module;
    this.applicationInformationProvider = applicationInformationProvider;
  }

  @Override
  public UserAgentProvider get() {
    // The ApplicationInformationProvider is fetched eagerly on every get(), so building a user
    // agent provider always builds or fetches that dependency first.
    return provideUserAgentProvider(module, applicationInformationProvider.get());
  }

  public static ApplicationInfoModule_ProvideUserAgentProviderFactory create(
      ApplicationInfoModule module,
      Provider<ApplicationInformationProvider> applicationInformationProvider) {
    return new ApplicationInfoModule_ProvideUserAgentProviderFactory(module, applicationInformationProvider);
  }

  public static UserAgentProvider provideUserAgentProvider(ApplicationInfoModule instance,
      ApplicationInformationProvider applicationInformationProvider) {
    // If the module returns null, this throws a NullPointerException instead of letting a null be
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideUserAgentProvider(applicationInformationProvider));
  }
}
