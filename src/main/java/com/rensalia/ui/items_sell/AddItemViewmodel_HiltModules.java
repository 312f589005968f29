/*
 * Registers AddItemViewmodel with Hilt's view-model lookup through two modules. KeyModule, in the
 * activity-retained component, adds the class key to the key set Hilt checks to recognise its view
 * models. BindsModule, in the view-model component, maps that same class key to the
 * AddItemViewmodel binding, which is returned as a ViewModel.
 */
package com.rensalia.ui.items_sell;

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
    topLevelClass = AddItemViewmodel.class
)
public final class AddItemViewmodel_HiltModules {
  private AddItemViewmodel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddItemViewmodel.class)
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
    @LazyClassKey(AddItemViewmodel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddItemViewmodel vm);
  }
}
