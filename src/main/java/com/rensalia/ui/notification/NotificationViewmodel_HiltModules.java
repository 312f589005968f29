/*
 * Groups two nested holders: an abstract method that exposes NotificationViewmodel as a ViewModel,
 * and a key provider whose provide returns true.
 */
package com.rensalia.ui.notification;

import androidx.lifecycle.ViewModel;

public final class NotificationViewmodel_HiltModules {
  private NotificationViewmodel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(NotificationViewmodel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
