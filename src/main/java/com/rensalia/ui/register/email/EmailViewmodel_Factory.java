/*
 * Creates EmailViewmodel objects for Dagger. Each get() call pulls an AuthRepo from the stored
 * provider and passes it through newInstance, so every call yields a separate view model.
 */
package com.rensalia.ui.register.email;

import com.rensalia.network.repo.AuthRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmailViewmodel_Factory implements Factory<EmailViewmodel> {
  private final Provider<AuthRepo> repoProvider;

  public EmailViewmodel_Factory(Provider<AuthRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public EmailViewmodel get() {
    return newInstance(repoProvider.get());
  }

  public static EmailViewmodel_Factory create(Provider<AuthRepo> repoProvider) {
    return new EmailViewmodel_Factory(repoProvider);
  }

  /**
   * Static path used when the AuthRepo is already in hand, skipping the provider.
   */
  public static EmailViewmodel newInstance(AuthRepo repo) {
    return new EmailViewmodel(repo);
  }
}
