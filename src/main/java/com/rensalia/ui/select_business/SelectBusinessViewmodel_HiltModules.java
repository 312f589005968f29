/*
 * Registers SelectBusinessViewmodel in two Dagger multibinding maps, both keyed lazily by its
 * class. BindsModule maps the key to the instance typed as ViewModel, and KeyModule maps the same
 * key to the boolean true.
 */
package com.rensalia.ui.select_business;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectBusinessViewmodel_HiltModules {
  private SelectBusinessViewmodel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectBusinessViewmodel.class)
    public abstract ViewModel binds(SelectBusinessViewmodel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectBusinessViewmodel.class)
    public static boolean provide() {
      return true;
    }
  }
}
