/*
 * Registers the status change view model with Hilt's view model lookup using two modules keyed by
 * the same class. KeyModule, in the activity-retained component, adds the class to the key set.
 * BindsModule, in the view model component, maps that key to the concrete instance typed as
 * ViewModel.
 */
package com.rensalia.ui.customer_invoice.add_invoice;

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
    topLevelClass = StatusChangeViewmodel.class
)
public final class StatusChangeViewmodel_HiltModules {
  /**
   * Private, so only the nested modules are used and the outer class is never instantiated.
   */
  private StatusChangeViewmodel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StatusChangeViewmodel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StatusChangeViewmodel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StatusChangeViewmodel vm);
  }
}
