/*
 * Pairs an abstract method typed to expose PinViewmodel as a ViewModel with a key provider whose
 * provide returns true.
 */
package com.rensalia.ui.pin;

import androidx.lifecycle.ViewModel;

public final class PinViewmodel_HiltModules {
  private PinViewmodel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(PinViewmodel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
