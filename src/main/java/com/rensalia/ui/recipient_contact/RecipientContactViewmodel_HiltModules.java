/*
 * Groups two modules for RecipientContactViewmodel: BindsModule declares the view model as a W_2
 * binding, and KeyModule.provide returns the constant true.
 */
package com.rensalia.ui.recipient_contact;

import androidx.lifecycle.W_2;

public final class RecipientContactViewmodel_HiltModules {
  /**
   * Private constructors keep the outer holder and both modules from being instantiated.
   */
  private RecipientContactViewmodel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract W_2 binds(RecipientContactViewmodel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
