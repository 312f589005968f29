/*
 * Wraps NetworkModule.providePreferences as a d_2 provider. Each get fetches a Context from
 * contextProvider, builds a new Preferences from it and passes the result to g_2.b before
 * returning it.
 */
package com.rensalia.di;

import A4.d_2;

import K2.g_2;

import android.content.Context;

import com.rensalia.utils.Preferences;

public final class NetworkModule_ProvidePreferencesFactory implements d_2 {
  private final d_2 contextProvider;

  public NetworkModule_ProvidePreferencesFactory(d_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Preferences get() {
    // The cast throws ClassCastException if the provider yields something that is not a Context.
    return providePreferences((Context) contextProvider.get());
  }

  public static NetworkModule_ProvidePreferencesFactory create(d_2 contextProvider) {
    return new NetworkModule_ProvidePreferencesFactory(contextProvider);
  }

  public static Preferences providePreferences(Context context) {
    Preferences preferences = NetworkModule.INSTANCE.providePreferences(context);
    g_2.b(preferences);
    return preferences;
  }
}
