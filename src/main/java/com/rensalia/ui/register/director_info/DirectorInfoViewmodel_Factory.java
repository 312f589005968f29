/*
 * Supplies DirectorInfoViewmodel instances through d_2. get() delegates to newInstance(), which
 * builds a new view model on every call. create() always hands back one shared factory.
 */
package com.rensalia.ui.register.director_info;

import A4.d_2;

public final class DirectorInfoViewmodel_Factory implements d_2 {
  @Override
  public DirectorInfoViewmodel get() {
    return newInstance();
  }

  public static DirectorInfoViewmodel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DirectorInfoViewmodel newInstance() {
    return new DirectorInfoViewmodel();
  }

  /**
   * INSTANCE is built when the JVM first initialises this holder class, which happens on the first
   * create() call.
   */
  public static final class InstanceHolder {
    static final DirectorInfoViewmodel_Factory INSTANCE = new DirectorInfoViewmodel_Factory();

    private InstanceHolder() {
    }
  }
}
