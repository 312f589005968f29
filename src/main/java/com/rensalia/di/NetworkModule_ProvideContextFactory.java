/*
 * Supplies a Context: get reads one from contextProvider on every call and routes it through
 * NetworkModule.provideContext, and the result is passed to g_2.b before it is returned.
 */
package com.rensalia.di;

import A4.d_2;

import K2.g_2;

import android.content.Context;

public final class NetworkModule_ProvideContextFactory implements A4.d_2 {
  private final d_2 contextProvider;

  public NetworkModule_ProvideContextFactory(d_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    // The cast fails with a ClassCastException if the provider yields something other than a
    // Context.
    return provideContext((Context) contextProvider.get());
  }

  public static NetworkModule_ProvideContextFactory create(d_2 contextProvider) {
    return new NetworkModule_ProvideContextFactory(contextProvider);
  }

  public static Context provideContext(Context context) {
    Context providedContext = NetworkModule.INSTANCE.provideContext(context);
    g_2.b(providedContext);
    return providedContext;
  }
}
