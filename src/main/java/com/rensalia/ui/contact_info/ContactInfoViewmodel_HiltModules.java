/*
 * Pairs an abstract binding of ContactInfoViewmodel to the ViewModel type with a key provider that
 * always returns true; private constructors block construction from outside each class.
 */
package com.rensalia.ui.contact_info;

import androidx.lifecycle.ViewModel;

public final class ContactInfoViewmodel_HiltModules {
  private ContactInfoViewmodel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ContactInfoViewmodel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
