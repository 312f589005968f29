/*
 * Registers DirectDebitViewModel with Hilt's view-model lookup through two modules. KeyModule,
 * installed in the activity-retained component, adds the class key to the key set Hilt uses to
 * recognise its view models. BindsModule, installed in the view-model component, maps the same
 * class key to the DirectDebitViewModel binding, so Hilt can return it as a plain ViewModel.
 */
package com.rensalia.ui.direct_debit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = DirectDebitViewModel.class
)
public final class DirectDebitViewModel_HiltModules {
  private DirectDebitViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DirectDebitViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DirectDebitViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DirectDebitViewModel vm);
  }
}
