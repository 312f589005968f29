/*
 * Registers CardReaderViewmodel in two Dagger map multibindings under a lazy class key. KeyModule
 * puts a Boolean true under that key. BindsModule binds the view model itself into a ViewModel map
 * under the same key. Private constructors stop these holders from being instantiated.
 */
package com.rensalia.ui.card_reader;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CardReaderViewmodel_HiltModules {
  private CardReaderViewmodel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CardReaderViewmodel.class)
    public static boolean provide() {
      // The constant true is the only value ever stored under this key.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CardReaderViewmodel.class)
    public abstract ViewModel binds(CardReaderViewmodel vm);
  }
}
