/*
 * Supplies PhoneNumberViewmodel instances: create() returns one shared factory, held lazily by
 * InstanceHolder, and each get() call builds a new view model through newInstance().
 */
package com.rensalia.ui.register.mobile;

public final class PhoneNumberViewmodel_Factory implements A4.d_2 {
  @Override
  public PhoneNumberViewmodel get() {
    return newInstance();
  }

  public static PhoneNumberViewmodel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhoneNumberViewmodel newInstance() {
    return new PhoneNumberViewmodel();
  }

  public static final class InstanceHolder {
    static final PhoneNumberViewmodel_Factory INSTANCE = new PhoneNumberViewmodel_Factory();

    private InstanceHolder() {}
  }
}
