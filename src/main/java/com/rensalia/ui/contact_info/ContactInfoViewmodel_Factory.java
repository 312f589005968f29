/*
 * Supplies ContactInfoViewmodel objects: create returns one shared factory, while get builds a new
 * view model on every call through newInstance.
 */
package com.rensalia.ui.contact_info;

import inject.InstanceProvider;

public final class ContactInfoViewmodel_Factory implements InstanceProvider<ContactInfoViewmodel> {
  @Override
  public ContactInfoViewmodel get() {
    return newInstance();
  }

  public static ContactInfoViewmodel_Factory create() {
    // The shared factory is built once, on first access to the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static ContactInfoViewmodel newInstance() {
    return new ContactInfoViewmodel();
  }

  public static final class InstanceHolder {
    static final ContactInfoViewmodel_Factory INSTANCE = new ContactInfoViewmodel_Factory();

    private InstanceHolder() {
    }
  }
}
