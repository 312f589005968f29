/*
 * Exposes KeyModule's constant true as a Factory<Boolean>. create() returns one shared instance
 * kept in a nested holder class, which the JVM initializes only on first access.
 */
package com.rensalia.ui.card_reader;

import dagger.internal.Factory;

public final class CardReaderViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true from provide().
    return provide();
  }

  public static CardReaderViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardReaderViewmodel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CardReaderViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardReaderViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
