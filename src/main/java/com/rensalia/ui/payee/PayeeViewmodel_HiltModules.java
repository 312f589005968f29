/*
 * Registers PayeeViewmodel with Hilt's view model lookup through two map contributions keyed by
 * the same class. BindsModule, in ViewModelComponent, binds the instance into the ViewModel map.
 * KeyModule, in ActivityRetainedComponent, adds an entry to the key set of classes that have view
 * model bindings.
 */
package com.rensalia.ui.payee;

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
    topLevelClass = PayeeViewmodel.class
)
public final class PayeeViewmodel_HiltModules {
  /**
   * Private; the outer class only groups the two nested modules.
   */
  private PayeeViewmodel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PayeeViewmodel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PayeeViewmodel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PayeeViewmodel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A marker value; only the presence of the key matters.
      return true;
    }
  }
}
