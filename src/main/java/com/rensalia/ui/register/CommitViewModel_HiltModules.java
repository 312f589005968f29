/*
 * Registers CommitViewModel in two Dagger map multibindings, each keyed lazily by its class: one
 * maps the key to the view model instance, the other maps it to true.
 */
package com.rensalia.ui.register;

import androidx.lifecycle.ViewModel;

import com.rensalia.ui.register.commit.CommitViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CommitViewModel_HiltModules {
  /**
   * The private constructor keeps this class from being instantiated; it only holds the nested
   * modules.
   */
  private CommitViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CommitViewModel.class)
    public abstract ViewModel binds(CommitViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CommitViewModel.class)
    public static boolean provide() {

      return true;
    }
  }
}
