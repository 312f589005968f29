/*
 * Dagger factory that builds ZoneRichPrinter from a Context provider and a Preferences provider.
 * create stores both providers in a new factory. get takes one value from each and hands them to
 * newInstance, which calls the constructor.
 */
package com.rensalia.utils.printer;

import android.content.Context;

import com.rensalia.utils.Preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ZoneRichPrinter_Factory implements Factory<ZoneRichPrinter> {
  private final Provider<Context> activityProvider;

  private final Provider<Preferences> preferencesProvider;

  public ZoneRichPrinter_Factory(Provider<Context> activityProvider,
      Provider<Preferences> preferencesProvider) {
    this.activityProvider = activityProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ZoneRichPrinter get() {
    // activityProvider supplies a Context, which is passed as the first constructor argument. Both
    // providers are read again on every get, so each printer is a separate object.
    return newInstance(activityProvider.get(), preferencesProvider.get());
  }

  public static ZoneRichPrinter_Factory create(Provider<Context> activityProvider,
      Provider<Preferences> preferencesProvider) {
    return new ZoneRichPrinter_Factory(activityProvider, preferencesProvider);
  }

  /**
   * The activity and preferences arguments are forwarded to the constructor as given, with no
   * checks or caching.
   */
  public static ZoneRichPrinter newInstance(Context activity, Preferences preferences) {
    return new ZoneRichPrinter(activity, preferences);
  }
}
