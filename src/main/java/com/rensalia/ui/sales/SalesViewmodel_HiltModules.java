/*
 * Registers SalesViewmodel with Hilt's view model lookup. BindsModule, in the view model
 * component, maps the class key to the injected instance as a ViewModel. KeyModule, in the
 * activity-retained component, adds the same key to the key set, and Hilt checks that set before a
 * view model component is created.
 */
package com.rensalia.ui.sales;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = SalesViewmodel.class
)
public final class SalesViewmodel_HiltModules {
  private SalesViewmodel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SalesViewmodel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SalesViewmodel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SalesViewmodel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence counts; the boolean is never consulted.
      return true;
    }
  }
}
