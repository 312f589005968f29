/*
 * Builds VerifyDocumentViewmodel instances for dependency injection: get asks the held provider
 * for an AuthRepo on every call and passes it to newInstance, which calls the view model
 * constructor, so each call returns a new view model.
 */
package com.rensalia.ui.register.verify_document;

import com.rensalia.network.repo.AuthRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerifyDocumentViewmodel_Factory implements Factory<VerifyDocumentViewmodel> {
  /**
   * The repo is resolved only inside get, never at factory construction, so the provider's own
   * scoping decides whether view models share one repo.
   */
  private final Provider<AuthRepo> repoProvider;

  public VerifyDocumentViewmodel_Factory(Provider<AuthRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public VerifyDocumentViewmodel get() {
    return newInstance(repoProvider.get());
  }

  public static VerifyDocumentViewmodel_Factory create(Provider<AuthRepo> repoProvider) {
    return new VerifyDocumentViewmodel_Factory(repoProvider);
  }

  public static VerifyDocumentViewmodel newInstance(AuthRepo repo) {
    return new VerifyDocumentViewmodel(repo);
  }
}
