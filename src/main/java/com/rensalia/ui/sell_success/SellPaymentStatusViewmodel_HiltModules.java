/*
 * Registers SellPaymentStatusViewmodel with Hilt's view model lookup. BindsModule, installed in
 * the view model component, maps the class key to the injected instance typed as ViewModel.
 * KeyModule, installed in the activity-retained component, enters the same key into the key set
 * that Hilt checks before building a view model component.
 */
package com.rensalia.ui.sell_success;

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
    topLevelClass = SellPaymentStatusViewmodel.class
)
public final class SellPaymentStatusViewmodel_HiltModules {
  private SellPaymentStatusViewmodel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SellPaymentStatusViewmodel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SellPaymentStatusViewmodel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SellPaymentStatusViewmodel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key's presence is what registers the class; the returned value itself is not used.
      return true;
    }
  }
}
