/*
 * Hands out NotificationViewmodel instances through ObjectProvider. create returns one shared
 * factory, while get and newInstance each build a new view model.
 */
package com.rensalia.ui.notification;

import di.ObjectProvider;

public final class NotificationViewmodel_Factory implements ObjectProvider {
  public static NotificationViewmodel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationViewmodel newInstance() {
    return new NotificationViewmodel();
  }

  @Override
  public NotificationViewmodel get() {
    return newInstance();
  }

  /**
   * The JVM initializes this holder on first access, which creates INSTANCE once.
   */
  public static final class InstanceHolder {
    static final NotificationViewmodel_Factory INSTANCE = new NotificationViewmodel_Factory();

    private InstanceHolder() {}
  }
}
