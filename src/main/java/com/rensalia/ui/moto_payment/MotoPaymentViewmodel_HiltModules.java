/*
 * Registers MotoPaymentViewmodel with Hilt's view model lookup through two modules. BindsModule,
 * in the view model component, maps the class key to the instance typed as ViewModel. KeyModule,
 * in the activity-retained component, adds that same key to the key set.
 */
package com.rensalia.ui.moto_payment;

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
    topLevelClass = MotoPaymentViewmodel.class
)
public final class MotoPaymentViewmodel_HiltModules {
  private MotoPaymentViewmodel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MotoPaymentViewmodel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MotoPaymentViewmodel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MotoPaymentViewmodel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker, because the key's presence is what lists this view model as
      // available.
      return true;
    }
  }
}
