/*
 * Supplies RecipientContactViewmodel objects: get builds a new one through newInstance on every
 * call, while create returns one shared factory.
 */
package com.rensalia.ui.recipient_contact;

import A4.d_2;

public final class RecipientContactViewmodel_Factory implements d_2 {
  @Override
  public RecipientContactViewmodel get() {
    return newInstance();
  }

  public static RecipientContactViewmodel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecipientContactViewmodel newInstance() {
    return new RecipientContactViewmodel();
  }

  public static final class InstanceHolder {
    /**
     * Built on first access to InstanceHolder; the JVM runs class initialization once and
     * thread-safely.
     */
    static final RecipientContactViewmodel_Factory INSTANCE = new RecipientContactViewmodel_Factory();

    private InstanceHolder() {
    }
  }
}
