/*
 * Builds a ReaderVersionCheckProvider on demand: get() takes a Context from the injected provider
 * and passes it with the held module to the static provision method, which calls the module's own
 * provider method. The static create() builds the factory from the same two inputs.
 */
package com.stripe.stripeterminal.handoffclient.dagger;

import android.content.Context;

import com.stripe.stripeterminal.handoffclient.ReaderVersionCheckProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HandoffClientModule_ProvideReaderAppVersionProvider$handoffclient_publishFactory implements Factory<ReaderVersionCheckProvider> {
  private final HandoffClientModule module;

  /**
   * Read on each get() call rather than once at construction.
   */
  private final Provider<Context> contextProvider;

  public HandoffClientModule_ProvideReaderAppVersionProvider$handoffclient_publishFactory(
      HandoffClientModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReaderVersionCheckProvider get() {
    return provideReaderAppVersionProvider$handoffclient_publish(module, contextProvider.get());
  }

  public static HandoffClientModule_ProvideReaderAppVersionProvider$handoffclient_publishFactory create(
      HandoffClientModule module, Provider<Context> contextProvider) {
    return new HandoffClientModule_ProvideReaderAppVersionProvider$handoffclient_publishFactory(module, contextProvider);
  }

  public static ReaderVersionCheckProvider provideReaderAppVersionProvider$handoffclient_publish(HandoffClientModule instance,
      Context context) {
    // Throws a NullPointerException if the module method returns null, because this Dagger
    // provision must not be null.
    return Preconditions.checkNotNullFromProvides(instance.provideReaderAppVersionProvider$handoffclient_publish(context));
  }
}
