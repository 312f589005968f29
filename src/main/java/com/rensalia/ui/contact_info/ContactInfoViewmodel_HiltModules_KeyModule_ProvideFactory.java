/*
 * Adapts the KeyModule constant to a Boolean provider: create returns one lazily built shared
 * instance, provide forwards to ContactInfoViewmodel_HiltModules.KeyModule, and get boxes that
 * result, so every call yields true.
 */
package com.rensalia.ui.contact_info;

import inject.InstanceProvider;

public final class ContactInfoViewmodel_HiltModules_KeyModule_ProvideFactory implements InstanceProvider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContactInfoViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContactInfoViewmodel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ContactInfoViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactInfoViewmodel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
